/*
 * Receives Firebase Cloud Messaging pushes, turns each data payload into a Gson JsonObject and
 * dispatches it by its topic or type field to one handler per message kind. Each handler publishes
 * an event on a shared EventViewModel field so open screens can react. The chat, friend-request
 * and game-invitation handlers also post a system notification through NotificationUtilsNew, but
 * only while the app process is neither foreground nor visible and the notifications preference is
 * on. A malformed payload is caught in onMessageReceived and only logged.
 */
package com.bralalio.game.services

import android.app.ActivityManager
import android.content.Intent
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.FriendRequest
import com.bralalio.game.data.model.game.GameInvitationInfo
import com.bralalio.game.data.model.game.GameInvitationInfoPostProcess
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.utils.NotificationUtilsNew

class FirebaseMessaging : FirebaseMessagingService() {
    companion object {
        const val FCM = "firebase_messaging"
    }

    /**
     * The new token is only logged; it is neither stored nor sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("New Token", "onNewToken: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.d(FCM, "message: ${message.data}")
        try {
            // The String-to-String data map is round-tripped through Gson so fields can be read
            // with JsonObject accessors; every value arrives as a JSON string, which is why ids
            // are later converted with toInt or toLong.
            val dataJson = Gson().toJson(message.data)
            val jsonObject = JsonParser.parseString(dataJson).asJsonObject

            // A topic field wins over type, so a payload carrying both is routed only by topic,
            // and unknown topic or type values fall through with no effect.
            if (jsonObject.has("topic")) {
                when (jsonObject["topic"].asString) {
                    "friend_request_sent" -> {
                        notificationNewFriendRequest(jsonObject)
                    }
                    "friend_request_approved" -> {
                        notificationFriendRequestApprove(jsonObject)
                    }
                }
            } else if (jsonObject.has("type")) {
                // Only the lowercase topic form of an approved friend request triggers a refresh;
                // the FRIEND_REQUEST_APPROVED type is matched and ignored.
                when (jsonObject["type"].asString) {
                    "CHAT_MSG" -> {
                        notificationChat(jsonObject)
                    }
                    "GAME_INVITATION" -> {
                        notificationGameInvitation(jsonObject)
                    }
                    "GAME_INVITATION_CANCELLATION" -> {
                        notificationGameInvitationCancel(jsonObject)
                    }
                    "GAME_INVITATION_POST_PROCESS" -> {
                        notificationGameInvitationPostProcess(jsonObject)
                    }
                    "FRIEND_REQUEST_APPROVED" -> {}
                }
            }
        } catch (e: Exception) {
            // A missing key makes the lookup return null and asString throw, and a non-numeric id
            // makes toInt or toLong throw; either way the handler stops before any later event or
            // notification is posted.
            e.printStackTrace()
            Log.e(FCM, "Exception", e)
        }
    }

    /**
     * Builds an intent to the sender's chat detail screen and always posts the chat refresh event,
     * even when no notification is shown.
     */
    private fun notificationChat(jsonObject: JsonObject) {
        val notificationUtils = NotificationUtilsNew(
            applicationContext,
            "id_chat",
            "Chat Notifications"
        )
        val senderId = jsonObject["sender_id"].asString
        val senderName = jsonObject["sender_name"].asString
        val senderImage = jsonObject["sender_profile_picture"].asString
        val senderMessage = jsonObject["message"].asString
        val resultIntent = MainActivityNew.goToChatDetail(
            this,
            senderId.toInt(),
            senderImage,
            fromGame = false
        )

        val message = "$senderName: $senderMessage"

        // update layout
        EventViewModel.refreshLayout.postValue("refresh_layout_chat")

        // Both checks must pass, e.g. a backgrounded app with the preference never set shows the
        // notification, while a visible app only gets the refresh event.
        if (!foregrounded()) {
            if (isNotificationOn()) {
                notificationUtils.showChatNotification(
                    "Pesan Baru",
                    message,
                    senderId.toInt(),
                    resultIntent
                )
            }
        }
    }

    /**
     * Posts a FriendRequest event built from request_id, username and profile_picture; the
     * notification opens MainActivityNew with the intent_to_friend extra set.
     */
    private fun notificationNewFriendRequest(jsonObject: JsonObject) {
        val notificationUtils = NotificationUtilsNew(
            applicationContext,
            "id_friend_request",
            "Friend Request"
        )
        val username = jsonObject["username"].asString
        val friendRequestId = jsonObject["request_id"].asString
        val userImage = jsonObject["profile_picture"].asString
        val title = getString(R.string.new_friend_request)
        val message = "$username ${getString(R.string.wants_to_be_friends_with_you)}"
        val resultIntent = MainActivityNew.newInstance(
            this,
            intent = Intent().apply {
                putExtra("intent_to_friend", true)
            }
        )

        EventViewModel.newRequestFriend.postValue(
            FriendRequest(
                friendRequestId.toInt(),
                username,
                userImage
            )
        )

        if (!foregrounded()) {
            if (isNotificationOn()) {
                notificationUtils.showSmallNotification(title, message, resultIntent)
            }
        }
    }

    /**
     * All nine fields must be present, and gameId is parsed to Int and invitationId to Long before
     * anything is posted, so a bad number stops both the event and the notification.
     */
    private fun notificationGameInvitation(jsonObject: JsonObject) {
        val notificationUtils = NotificationUtilsNew(
            applicationContext,
            "id_game_invite",
            "Game Invitation"
        )

        val senderId = jsonObject["sender_id"].asString
        val senderUsername = jsonObject["sender_username"].asString
        val gameId = jsonObject["game_id"].asString
        val gameName = jsonObject["game_name"].asString
        val gameUrl = jsonObject["game_url"].asString
        val roomCode = jsonObject["sending_key"].asString
        val senderImage = jsonObject["sender_profile_picture"].asString
        val invitationSignature = jsonObject["invitation_signature"].asString
        val invitationId = jsonObject["invitation_id"].asString
        val title = resources.getString(R.string.new_game_invitation)

        val gameDesc = resources.getString(R.string.someone_invite_you, senderUsername, gameName)

        val game = GameInvitationInfo(
            senderId = senderId,
            senderName = senderUsername,
            gameId = gameId.toInt(),
            gameName = gameName,
            invitationSignature = invitationSignature,
            gameUrl = gameUrl,
            sendingKey = roomCode,
            senderProfile = senderImage,
            invitationId = invitationId.toLong()
        )

        val resultIntent = MainActivityNew.newInstance(
            this,
            intent = Intent().apply {
                putExtra("intent_to_game", true)
                // The whole GameInvitationInfo travels as the dataGame extra, so it has to be a
                // type an Intent can carry, such as Parcelable or Serializable.
                putExtra("dataGame", game)
            }
        )

        EventViewModel.gameInvitation.postValue(game)

        if (!foregrounded()) {
            if (isNotificationOn()) {
                notificationUtils.showSmallNotification(title, gameDesc, resultIntent)
            }
        }
    }

    /**
     * Only an event is posted here, never a notification; since dispatch matched on type, the type
     * value read below is always GAME_INVITATION_POST_PROCESS.
     */
    private fun notificationGameInvitationPostProcess(jsonObject: JsonObject) {
        val senderId = jsonObject["sender_id"].asString
        val senderUsername = jsonObject["sender_username"].asString
        val roomCode = jsonObject["sending_key"].asString
        val roomName = jsonObject["room_code"].asString
        val gameId = jsonObject["game_id"].asString
        val gameUrl = jsonObject["game_url"].asString
        val gameStatus = jsonObject["status"].asString
        val gameType = jsonObject["type"].asString

        EventViewModel.gameInvitationPostProcess.postValue(
            GameInvitationInfoPostProcess(
                game_id = gameId,
                game_url = gameUrl,
                room_code = roomName,
                sender_id = senderId,
                sending_key = roomCode,
                sender_username = senderUsername,
                status = gameStatus,
                type = gameType
            )
        )
    }

    /**
     * sender_id is parsed as Long, so a non-numeric id throws and the cancel event is not posted.
     */
    private fun notificationGameInvitationCancel(jsonObject: JsonObject) {
        val senderId = jsonObject["sender_id"].asString
        EventViewModel.gameInvitationCancel.postValue(senderId.toLong())
    }

    /**
     * The payload is not read; the friend layout refresh is posted every time.
     */
    private fun notificationFriendRequestApprove(jsonObject: JsonObject) {
        // update layout
        EventViewModel.refreshLayout.postValue("refresh_layout_friend")
    }

    /**
     * getMyMemoryState fills the fresh RunningAppProcessInfo for this process, and either
     * foreground or visible importance counts as in use, which suppresses notifications.
     */
    private fun foregrounded(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
    }

    /**
     * to check notifications enabled or not
     *
     */
    private fun isNotificationOn(): Boolean {
        // A missing notifications key counts as enabled, so notifications show until the user
        // turns the preference off.
        return PreferenceManager.getDefaultSharedPreferences(this)
            .getBoolean("notifications", true)
    }
}
