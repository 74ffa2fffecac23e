/*
 * Shows a frameless, non-cancelable dialog telling the user that another player has sent a friend
 * request, and lets them accept or ignore it. newInstance packs the request id, name and picture
 * URL into the fragment arguments, and onCreate reads them back. onViewCreated then fills the text
 * and image and wires up the two buttons. Accepting posts the request id with the user's token
 * through an HttpManager subclass; its callbacks either toast and dismiss, or toast the server's
 * message. Ignoring only dismisses and makes no network call.
 */
package com.bralalio.game.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.bralalio.game.R
import com.bralalio.game.databinding.InvitationDialogBinding
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RequestFriendDialog : Hilt_RequestFriendDialog() {
    private lateinit var binding : InvitationDialogBinding

    @Inject
    lateinit var userManager: UserManager

    /**
     * Defaults to 0 when the argument is missing, and that 0 is then sent unchanged in the approve
     * request.
     */
    private var requestId: Int = 0
    private var userName: String = ""
    private var profilePict: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it ends only through Ignore or
        // a successful accept.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.AppFragmentDialogTheme)

        arguments?.let {
            requestId = it.getInt("requestId", 0)
            userName = it.getString("userName", "")
            profilePict = it.getString("profilePict", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvitationDialogBinding.inflate(layoutInflater, container, false)
        // The window background is made transparent so the layout's own shape shows instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name is joined straight to the string resource with no separator, so any space
        // between them has to come from the resource.
        binding.tvName.text = "$userName${getString(R.string.wants_to_be_friends_with_you)}"

        Glide.with(this)
            .load(profilePict)
            .into(binding.imageLayout)

        binding.btnDecline.text = getString(R.string.ignore)
        binding.btnDecline.setOnClickListener {
            dismiss()
        }

        binding.btnAccept.setOnClickListener {
            confirmAction()
        }
    }

    private fun confirmAction(){
        val jsonObject = JsonObject()
        // The request body is a single-field JSON object, for example {"friend_request_id":42}.
        jsonObject.addProperty("friend_request_id", requestId)

        val confirmUrl = "https://api.game-backend.example/api/player/friend/request/approve"
        val postConfirmAction = object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                // The toast and dismiss happen only when the body is non-null, so a null success
                // body leaves the dialog open.
                response?.let {
                    Toast.makeText(requireContext(), getString(R.string.successfully_accepted_friendship), Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    Toast.makeText(requireContext(), response, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The call is only launched here; the callbacks above run later, and the token comes from
        // the injected UserManager.
        postConfirmAction.postWithUser(confirmUrl, jsonObject.toString(), userManager.getUserToken())
    }

    companion object {
        /**
         * These keys must match the ones read in onCreate, or the dialog falls back to 0 and empty
         * strings.
         */
        fun newInstance(requestId: Int, userName: String, profilePict: String): RequestFriendDialog {
            val fragment = RequestFriendDialog()
            val args = Bundle()
            args.putInt("requestId", requestId)
            args.putString("userName", userName)
            args.putString("profilePict", profilePict)
            fragment.arguments = args
            return fragment
        }
    }
}
