/*
 * Shows the player's notifications in a dialog and turns taps on each row into actions. When the
 * view is built, the fragment attaches the adapter and observers, then asks NotificationsViewModel
 * to load the list; the list LiveData fills the adapter and switches the empty-state label. Friend
 * request approvals and rejections go through FriendViewModel, and notificationId holds the tapped
 * row across that call so the row is deleted once the reply reads "OK". Game invitations are
 * accepted by a direct HTTP post, and the room key it returns starts WebGameActivity after an
 * analytics event is logged.
 */
package com.bralalio.game.ui.fragmentdialog.notification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.data.model.notification.NotificationInfo
import com.bralalio.game.databinding.FragmentNotificationsBinding
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.main.friend.FriendViewModel
import com.bralalio.game.ui.main.notifications.NotificationsAdapter
import com.bralalio.game.ui.main.notifications.NotificationsViewModel
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import org.json.JSONTokener

@AndroidEntryPoint
class NotificationDialog :
    Hilt_NotificationDialog<FragmentNotificationsBinding>(
        R.layout.fragment_notifications,
        true
    ),
    NotificationsAdapter.NotificationListenerInterface {

    /**
     * Created in onViewCreated before startObserver runs, so the list observer always finds it
     * set.
     */
    private lateinit var notificationsAdapter: NotificationsAdapter

    @Inject
    lateinit var userManager: UserManager
    private val notificationsViewModel by viewModels<NotificationsViewModel>()
    private val friendViewModel by viewModels<FriendViewModel>()
    /**
     * Id of the notification whose friend request reply is pending; 0 means none, so an "OK" reply
     * deletes a row only after a tap has set it. Cleared when the notifications view model posts a
     * message.
     */
    private var notificationId = 0

    companion object {
        /**
         * Takes no arguments, so the dialog reads nothing from a Bundle.
         */
        fun newInstance(): NotificationDialog {
            return NotificationDialog()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets a back press or an outside tap dismiss the dialog.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        notificationsAdapter = NotificationsAdapter()
        binding.rvNotifications.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvNotifications.adapter = notificationsAdapter

        binding.btnBack.setOnClickListener {
            dismiss()
        }
        // Observers are registered before initialize() starts the load, and all use
        // viewLifecycleOwner, so they stop with the view rather than the fragment.
        startObserver()
        initialize()
    }

    private fun initialize() {
        notificationsViewModel.setNotifications()
    }

    private fun startObserver() {
        notificationsViewModel.notifications.observe(viewLifecycleOwner) {

            // Passing this as the listener routes row button taps to the overrides below.
            notificationsAdapter.setData(it, this)

            // An empty list shows the label and hides the RecyclerView; otherwise the reverse.
            if (it.isEmpty()) {
                binding.tvEmptyNotification.visibility = View.VISIBLE
                binding.rvNotifications.visibility = View.GONE
            } else {
                binding.tvEmptyNotification.visibility = View.GONE
                binding.rvNotifications.visibility = View.VISIBLE
            }
        }

        // Reply to an approve or reject request: every non-null reply is toasted, but only "OK"
        // with a pending id deletes the notification.
        friendViewModel.message_2.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it == "OK") {
                    makeToast(it)
                    if (notificationId != 0) {
                        notificationsViewModel.deleteNotifications(this.notificationId)
                    }
                } else {
                    makeToast(it)
                }

            }
        }

        // Any non-null message, such as the result of a delete, clears the pending id and reloads
        // the list through initialize().
        notificationsViewModel.message_2.observe(viewLifecycleOwner) {
            if (it != null) {
                notificationId = 0
                makeToast(it)
                initialize()
            }
        }
    }

    private fun joinGameInvitation(
        invitationSignature: String, gameUrl: String, gameId: Int
    ) {
        // The body marks the invitation as accepted; an exception while building it is only
        // logged, and the post still runs.
        val jsonBody = JSONObject()
        try {
            jsonBody.put("invitation_signature", invitationSignature)
            jsonBody.put("accept_invitation", true)
        } catch (e: Exception) {
            Log.e("ERROR_MESSAGE", e.message.toString())
        }
        val response: HttpManager = object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                Log.d("ERROR", "responseSuccess: $response")
                if (response != null) {
                    // Success expects a payload object holding room_key; an empty key means no
                    // redirect.
                    val jsonObject =
                        JsonParser.parseString(response).asJsonObject["payload"].asJsonObject
                    val roomCode = jsonObject["room_key"].asString

                    if (roomCode.isNotEmpty()) {
                        // handleUrl picks the language-specific URL before the game starts.
                        redirectToGame(handleUrl(gameUrl), roomCode, gameId)
                    }
                }
            }

            override fun responseError(response: String?) {
                Log.d("ERROR", "responseError: $response")
                // The error body is read as an object with http_code and a string payload; only
                // code 500 shows the payload to the user, and other codes are only logged.
                val jsonObject = JsonParser.parseString(response).asJsonObject
                val httpCode = jsonObject["http_code"].asInt
                val payload = jsonObject["payload"].asString

                if (httpCode == 500) {
                    Helper.showShortToast(mContext, payload)
                }
            }
        }
        // The request carries the current user's token from UserManager.
        response.postWithUser(
            "https://api.gameapp.example/api/game-session/invite-player/interact", jsonBody.toString(),
            userManager.userToken
        )
    }

    private fun redirectToGame(url: String, roomCode: String, gameId: Int) {
        // The analytics event is sent first; startActivity does not wait for its result.
        postToAppsFlyer(gameId, url.toString())
        val intent = Intent(mContext, WebGameActivity::class.java)
        intent.putExtra("game_Url", url)
        intent.putExtra("room_code", roomCode)
        intent.putExtra("game_id", gameId)
        // The player count passed to the game is fixed at 2.
        intent.putExtra("max_player", 2)
        // If WebGameActivity is already in the task, the activities above it are cleared before it
        // receives the intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mContext.startActivity(intent)
    }

    override fun addFriends(notification: NotificationInfo) {
        // custom_payload is a JSON string; only friend_request_id is read from it.
        val notifObj = JSONObject(notification.custom_payload)
        if (notifObj.has("friend_request_id")) {
            val friendReqId = notifObj.getInt("friend_request_id")
            friendViewModel.friendRequestResponse(
                friendReqId,
                "https://api.gameapp.example/api/player/friend/request/approve"
            )
            // Set after the request is sent, so the later "OK" reply deletes this row.
            this.notificationId = notification.id
        } else makeToast(getString(R.string.no_value_for_friend_request_id))
    }

    override fun denyFriendsReq(notification: NotificationInfo) {
        // Any parse failure is logged as a warning, and the tap then does nothing.
        try {
            val notifObj = JSONObject(notification.custom_payload)
            Log.e("deny request", notification.custom_payload)
            if (notifObj.has("friend_request_id")) {
                val friendReqId = notifObj.getInt("friend_request_id")
                friendViewModel.friendRequestResponse(
                    friendReqId,
                    "https://api.gameapp.example/api/player/friend/request/reject"
                )
                notificationId = notification.id
            } else makeToast(getString(R.string.no_value_for_friend_request_id))
        } catch (e: Exception) {
            Log.w("NotificationDialog", "Error deny friend request", e)
        }

    }

    override fun joinInvitation(notification: NotificationInfo) {//join invitation dari user lain
        // getString and getInt throw JSONException when one of these four keys is missing.
        val notifObj = JSONObject(notification.custom_payload)
        val sendingKey = notifObj.getString("sending_key")
        val gameId = notifObj.getInt("game_id")
        val gameUrl = notifObj.getString("game_url")
        val invitationSignature = notifObj.getString("invitation_signature")
        // When the invitation's sending key equals the current user's sendingKey, no join request
        // is sent and a toast is shown instead.
        if (sendingKey != userManager.sendingKey) {
            joinGameInvitation( invitationSignature, gameUrl, gameId)
        } else {
            makeToast(getString(R.string.game_room_key_has_been_used))
        }

    }

    override fun cancelInvitation(notification: NotificationInfo) {
        // Only the local notification is deleted; the inviter is not contacted from here.
        notificationsViewModel.deleteNotifications(notification.id)

    }

    override fun playReminder(notification: NotificationInfo) {
        // Shows a toast only; the notification stays.
        makeToast(getString(R.string.game_url_here))
    }

    override fun hideReminder(notification: NotificationInfo) {
        notificationsViewModel.deleteNotifications(notification.id)
    }

    // A game URL may be a JSON object holding one URL per language
    private fun handleUrl(url: String): String {
        // nextValue returns a JSONObject only when the text is a JSON object, so a plain URL takes
        // the else branch unchanged.
        return if (JSONTokener(url).nextValue() is JSONObject) {
            val jsonObject = JsonParser.parseString(url).asJsonObject
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(mContext)
            // An unset preference gives "", and it falls to "en" like any unmatched value; e.g.
            // "zh_rTW" selects key "zh-TW", while "fr" selects "en".
            val languageValue =
                sharedPreferences.getString("Locale.Helper.Selected.Language", "").toString()

            val key = when (languageValue) {
                "zh_rCN", "zh" -> "zh-CN"
                "zh_rTW" -> "zh-TW"
                "es" -> "es"
                "ko" -> "ko"
                "pt" -> "pt"
                "in" -> "in"
                else -> "en"
            }

            // Returns the entry stored under the chosen language key.
            jsonObject[key].asString
        } else {
            url
        }
    }

    private fun postToAppsFlyer(gameId: Int, gameUrl: String) {
        // A JSON-object URL is replaced by its "en" entry; a plain or empty string is used as it
        // is.
        var gameTitle = gameUrl
        if (gameTitle.isNotEmpty()) {
            if (JSONTokener(gameTitle).nextValue() is JSONObject) {
                gameTitle = JsonParser.parseString(gameTitle).asJsonObject["en"].asString
            }
        }

        val eventValues = HashMap<String, Any>()
        // Keeps digits only, e.g. "game12" becomes "12", and this is what is reported as the
        // title.
        val filteredString = gameTitle.filter { it.isDigit() }

        eventValues["game_id"] = gameId
        eventValues["game_title"] = filteredString

        // The event name carries the id, e.g. game 7 gives "af_7".
        val eventName = "af_${gameId}"

        Log.e("apsvalue", filteredString)

        // The listener only logs the outcome; nothing else depends on it.
        AppsFlyerLib.getInstance().logEvent(mContext, eventName, eventValues, object :
            AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d(
                    "AppsFlyer",
                    "Event af_${filteredString} sent successfully"
                )
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Log.e(
                    "AppsFlyer", "Event Login fail ed to be sent:\n" +
                            "Error code: $errorCode\n" + "Error description: $errorDesc"
                )
            }
        })
    }

}
