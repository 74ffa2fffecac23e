/*
 * Shows an incoming game invitation as a dialog fragment that cannot be cancelled, with the
 * sender's name and picture and the game title, all taken from the GameInvitationInfo in its
 * arguments. Accept or decline posts the invitation signature, the choice and the sending key to
 * an HTTP endpoint with the user's token. On success the same body is sent over the websocket, and
 * a room key is read from the response. The finish listener then gets the game data, or nulls when
 * the key is empty, and the dialog closes. A 65-second timer set in onViewCreated closes the
 * dialog unless onDestroyView cancels it first.
 */
package com.bralalio.game.ui.dialog

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.data.model.game.GameInvitationInfo
import com.bralalio.game.databinding.InvitationDialogBinding
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.WebSocketEvent
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import org.json.JSONTokener
import javax.inject.Inject
import androidx.preference.PreferenceManager

@AndroidEntryPoint
class InvitationDialog : Hilt_InvitationDialog() {
    private lateinit var binding: InvitationDialogBinding
    private var gameInvitation: GameInvitationInfo? = null
    private var gameUrl: String = ""
    private val expiryHandler = Handler(Looper.getMainLooper())

    /**
     * Parses the invitation's string senderId, giving 0 when there is no invitation; a non-numeric
     * id throws NumberFormatException.
     */
    val senderId: Long
        get() = gameInvitation?.let { java.lang.Long.parseLong(it.senderId) } ?: 0L

    /**
     * Receives game URL, room key, game id and sender id after a successful response, or four
     * nulls when the room key is empty.
     */
    private var finishListener: ((String?, String?, Int?, Long?) -> Unit)? = null

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var webSocketEvent: WebSocketEvent

    fun setFinishListener(callback: (String?, String?, Int?, Long?) -> Unit) {
        finishListener = callback
    }

    companion object {
        /**
         * The invitation travels in the fragment arguments under "gameInvitation", the key
         * onCreate reads back, so it is restored when the fragment is recreated.
         */
        fun newInstance(gameInvitation: GameInvitationInfo): InvitationDialog {
            val dialog = InvitationDialog()
            val args = Bundle().apply {
                putParcelable("gameInvitation", gameInvitation)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches do nothing, so only the buttons, a server response or the
        // expiry timer close the dialog.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.AppFragmentDialogTheme)

        arguments?.let {
            // API 33 added the typed getParcelable overload; older versions use the untyped one.
            gameInvitation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("gameInvitation", GameInvitationInfo::class.java)
            } else {
                it.getParcelable("gameInvitation")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InvitationDialogBinding.inflate(layoutInflater, container, false).apply {
            // A transparent window lets only the inflated layout's own background show.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The invitation expires on its own after 65 seconds, also while the app is in the
        // background; the timer is dropped with the view.
        expiryHandler.postDelayed({
            dismissAllowingStateLoss()
        }, 65000)
        handleGameTitle()
        Glide.with(this)
            .load(gameInvitation?.senderProfile)
            .into(binding.imageLayout)
        // Accept does not dismiss here; the dialog stays open until a successful response or the
        // timer.
        binding.btnAccept.setOnClickListener { postInvitationProcess(true) }
        binding.btnDecline.setOnClickListener {
            postInvitationProcess(false)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Clears the pending expiry so dismissAllowingStateLoss is not called after the view is
        // gone.
        expiryHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun handleGameTitle(){
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val selectedLanguage: String = sharedPreferences.getString("Locale.Helper.Selected.Language", "").toString()
        // The game name is either plain text or a JSON object of localized names
        if (JSONTokener(gameInvitation?.gameName).nextValue() is JSONObject) {
            val jsonObject = JsonParser.parseString(gameInvitation?.gameName).asJsonObject
            // The stored locale tag is mapped to a key in the name object, e.g. "zh_rCN" becomes
            // "zh-CN" and "ko" stays "ko"; any other value, including empty, falls back to "en", as
            // does a language the name object lacks.
            val language = when (selectedLanguage) {
                "zh", "zh_rCN" -> "zh-CN"
                "zh_rTW" -> "zh-TW"
                "ko", "in", "es", "pt" -> selectedLanguage
                else -> "en"
            }
            // With language "ko" and no "ko" key, the "en" entry is shown; if "en" is also missing
            // the value is null and asString throws.
            binding.tvName.text =
                getString(R.string.invitation, gameInvitation?.senderName, (jsonObject[language] ?: jsonObject["en"]).asString)
        }else {
            binding.tvName.text =
                getString(R.string.invitation, gameInvitation?.senderName, gameInvitation?.gameName)
        }
    }

    private fun postInvitationProcess(isAccepted: Boolean) {
        // Without a signature nothing is sent, though the decline button still closes the dialog.
        val invitationSignature = gameInvitation?.invitationSignature ?: return
        // Decline closes the dialog at once, so an error toast uses the application's context.
        val appContext = requireContext().applicationContext
        val jsonObject = JsonObject().apply {
            addProperty("invitation_signature", invitationSignature)
            addProperty("accept_invitation", isAccepted)
            addProperty("sending_key", gameInvitation?.sendingKey)
        }

        val getHttp = object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    Log.d("TEST", "responseSuccess: /handle-invitation")
                    // The websocket message is the request body prefixed with "/handle-invitation
                    // ".
                    webSocketEvent.sendToWebSocket("/handle-invitation $jsonObject")

                    val jsonObjectResponse = JsonParser.parseString(it).asJsonObject
                    // Expects payload.room_key in the response; if either is missing, this line
                    // throws inside the callback.
                    val roomKey = jsonObjectResponse.get("payload").asJsonObject.get("room_key").asString

                    // An empty room key sends the listener nulls, so the caller can tell that no
                    // game room opened.
                    if (roomKey.isNotEmpty()) {
                        Log.e("InvitationDialog", gameUrl)
                        finishListener?.invoke(gameInvitation?.gameUrl, roomKey, gameInvitation?.gameId, gameInvitation?.senderId?.toLong())
                        dismiss()
                    } else {
                        finishListener?.invoke(null, null, null, null)
                        dismiss()
                    }
                }
            }

            override fun responseError(response: String?) {
                Log.d("ERROR", "responseError: $response")
                response?.let {
                    val jsonObjectResponse = JsonParser.parseString(response).asJsonObject
                    // The error payload is read as a plain string and shown as a toast.
                    val payload = jsonObjectResponse.get("payload").asString
                    Helper.showShortToast(appContext, payload.toString())
                }
            }
        }
        // The user's token comes from userManager and is sent with the JSON body.
        getHttp.postWithUser(
            "https://api.invite-host.example/api/game-session/invite-player/interact",
            jsonObject.toString(),
            userManager.userToken
        )
    }
}
