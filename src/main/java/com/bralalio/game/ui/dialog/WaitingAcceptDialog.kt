/*
 * Shows a non-cancelable dialog while a sent game invitation waits for an answer, with a 60-second
 * countdown and a progress ring that fills over the same time. When the countdown finishes,
 * showDeclineAnimation hides both timers and plays a decline animation. When that animation ends,
 * a "not accepted" toast is shown and the dialog is dismissed. The Cancel button posts the
 * invitation id to the backend and dismisses straight away. The game title argument is either
 * plain text or a JSON object of per-language titles, picked using a saved locale preference.
 */
package com.bralalio.game.ui.dialog

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.databinding.DialogGameInvitationBinding
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import org.json.JSONTokener

@AndroidEntryPoint
class WaitingAcceptDialog : Hilt_WaitingAcceptDialog() {

    private lateinit var binding: DialogGameInvitationBinding

    @Inject
    lateinit var userManager: UserManager
    private var gameTitle: String = ""
    private var invitationId: Long = 0

    /**
     * Public, so code holding the dialog can start the same decline path before the countdown runs
     * out.
     */
    fun showDeclineAnimation(){
        // binding only exists after onCreateView, and the showing check keeps the views untouched
        // when the dialog is not on screen.
        if (dialog != null && dialog?.isShowing == true) {
            binding.countDown.clearAnimation()
            binding.cProgressBar.clearAnimation()
            binding.countDown.visibility = View.GONE
            binding.cProgressBar.visibility = View.GONE
            binding.declineAnimation.visibility = View.VISIBLE
            binding.declineAnimation.playAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.AppFragmentDialogTheme)

        arguments?.let {
            gameTitle = it.getString("gameTitle", "")
            invitationId = it.getLong("invitationId", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGameInvitationBinding.inflate(layoutInflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleGameTitle()
        binding.cProgressBar.apply {
            indeterminateMode = false
            // Reaching 100% over 60000 ms (60 s) keeps the ring in step with the 60-to-0 countdown
            // below.
            setProgressWithAnimation(100f, 60000L)
        }

        binding.countDown.apply {
            setEndValue(0)
            setStartValue(60)
        }

        // The lambda passed to start is the only place in this class that begins the decline
        // animation on its own.
        binding.countDown.start(listener = {
            showDeclineAnimation()
        })

        // Dismiss dialog when animation ends
        binding.declineAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Only the end of the animation leads to the toast and dismiss; start and cancel do
            // nothing.
            override fun onAnimationEnd(animation: Animator) {
                Helper.showShortToast(requireContext(), resources.getString(R.string.player_does_not_accept_invitation))
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {
                TODO("Not yet implemented")
            }
        })

        // The dialog is dismissed without waiting for the cancel request, so its callbacks may run
        // after the fragment has gone.
        binding.btnCancel.setOnClickListener {
            cancelInvitation()
            dismiss()
        }
    }

    private fun handleGameTitle() {
        // Takes the JSON branch only when the title is non-blank and parses to an object. For
        // example, {"en":"Chess","es":"Ajedrez"} with the saved language "es" shows "Ajedrez".
        if(gameTitle.isNotBlank() && JSONTokener(gameTitle).nextValue() is JSONObject){
            val jsonGameTitle = JsonParser.parseString(gameTitle).asJsonObject
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing preference gives "", which falls through to the else branch and so to the
            // "en" title.
            val selectedLanguage = preferences.getString("Locale.Helper.Selected.Language","").toString()
            when(selectedLanguage){
                "zh_rCN" -> binding.tvGameTitle.text = jsonGameTitle.get("zh-CN").asString
                "zh" -> binding.tvGameTitle.text = jsonGameTitle.get("zh-CN").asString
                "en" -> binding.tvGameTitle.text = jsonGameTitle.get("en").asString
                "es" -> binding.tvGameTitle.text = jsonGameTitle.get("es").asString
                "in" -> binding.tvGameTitle.text = jsonGameTitle.get("in").asString
                "ko" -> binding.tvGameTitle.text = jsonGameTitle.get("ko").asString
                "pt" -> binding.tvGameTitle.text = jsonGameTitle.get("pt").asString
                "zh_rTW" -> binding.tvGameTitle.text = jsonGameTitle.get("zh-TW").asString
                else -> binding.tvGameTitle.text = jsonGameTitle.get("en").asString
            }
        } else {
            // A blank or non-JSON title is shown exactly as it was passed in.
            binding.tvGameTitle.text = gameTitle
        }
    }

    private fun cancelInvitation(){
        val jsonObject = JsonObject()
        // The id is sent as a number in a single-field JSON body, matching the Long read in
        // onCreate.
        jsonObject.addProperty("invitation_id", invitationId)

        val cancelInvitationUrl = "https://api.game-backend.example/api/game-session/invite/cancel"
        val cancelAction = object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)

                response?.let {
                    dismiss()
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    // The context is checked because the dialog has usually been dismissed already
                    // when this error arrives.
                    context?.let { ctx -> Helper.showShortToast(ctx, response) }
                }
            }
        }

        cancelAction.postWithUser(cancelInvitationUrl, jsonObject.toString(), userManager.getUserToken())
    }

    companion object {
        /**
         * The keys written here are the ones onCreate reads back, with "" and 0 as fallbacks.
         */
        fun newInstance(gameTitle: String, invitationId: Long): WaitingAcceptDialog {
            val fragment = WaitingAcceptDialog()
            val args = Bundle()
            args.putString("gameTitle", gameTitle)
            args.putLong("invitationId", invitationId)
            fragment.arguments = args
            return fragment
        }
    }
}
