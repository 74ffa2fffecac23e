/*
 * Keeps a WebSocket to the in-app event handler, logs in with the user token once the socket
 * opens, and routes incoming text frames by command prefix into shared EventViewModel LiveData.
 * startWebSocket creates the socket on a shared OkHttp client with the inner SocketListener and
 * stores it. sendToWebSocket writes through that stored socket. Incoming frames are a command
 * prefix followed by JSON. The listener strips the prefix, parses the rest and maps the fields
 * into invitation models.
 */
package com.bralalio.game.ui.activity.main

import android.content.Context
import android.util.Log

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralalio.game.data.model.game.GameInvitationInfo
import com.bralalio.game.data.model.game.GameInvitationInfoPostProcess
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.manager.user.UserManager

import com.bralalio.game.LytoApp
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketEvent(val context: Context, private val userManager: UserManager) {

    /**
     * Null until startWebSocket runs. Until then, sendToWebSocket quietly drops every payload.
     */
    private var webSocket: WebSocket? = null

    fun startWebSocket(){
        val request = Request.Builder()
            .url("wss://api.app-backend.example:5011/api/ws/in-app-handler")
            .build()
        val listener = SocketListener()
        // This local shadows the field and is copied into it on the next line.
        val webSocket = LytoApp.client.newWebSocket(request, listener)
        this.webSocket = webSocket
    }

    /**
     * The payload is sent unchanged. The log fires only when a socket exists.
     */
    fun sendToWebSocket(payload: String){
        if (webSocket != null){
            Log.d("SocketEvent", "sendToWebSocket: NOTNULL")
        }
        webSocket?.send(payload)
    }

    inner class SocketListener: WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            val data = JsonObject()
            data.addProperty("user_token", userManager.userToken)
            // The login frame is the command followed by the JSON, for example /login
            // {"user_token":"abc"}.
            webSocket.send("/login $data")
            Log.d("SocketEvent", "onOpen")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Log.d("SocketEvent", "onMessage: $text")
            // The reply prefix also contains the invitation prefix, so it is checked first
            when {
                // contains matches the prefix anywhere in the frame. The body of this frame is not
                // parsed; it only triggers an online-user refresh.
                text.contains("/user-log-activity-change") -> {
                    EventViewModel.refreshLayout.postValue("refresh_online_user")
                }
                text.contains("/game-invitation-reply")    -> {
                        // Only the first occurrence of the prefix is removed. For example,
                        // "/game-invitation-reply {...}" leaves " {...}", which must parse as a
                        // JSON object or the parse throws.
                        val jsonElement = JsonParser.parseString(text.replaceFirst("/game-invitation-reply", ""))
                        val jsonObject = jsonElement.asJsonObject

                        handleInvitationGameReply(jsonObject)
                }
                text.contains("/game-invitation")          -> {
                    val jsonElement = JsonParser.parseString(text.replaceFirst("/game-invitation", ""))
                    val jsonObject = jsonElement.asJsonObject

                    handleInvitationGame(jsonObject)
                }
            }
        }

        /**
         * All nine fields must be present, because a missing key makes asString fail. game_id and
         * invitation_id arrive as strings and are converted, for example "42" becomes 42.
         * Non-numeric text throws NumberFormatException.
         */
        private fun handleInvitationGame(dataObject: JsonObject) {
            val senderId = dataObject.get("sender_id").asString
            val senderUsername = dataObject.get("sender_username").asString
            val gameId = dataObject.get("game_id").asString
            val gameName = dataObject.get("game_name").asString
            val gameUrl = dataObject.get("game_url").asString
            val sendingKey = dataObject.get("sending_key").asString
            val senderPicture = dataObject.get("sender_profile_picture").asString
            val invitationSignature = dataObject.get("invitation_signature").asString
            val invitationId = dataObject.get("invitation_id").asString

            val gameInvitationInfo = GameInvitationInfo(
                senderId = senderId,
                senderName = senderUsername,
                gameId = gameId.toInt(),
                gameName = gameName,
                invitationSignature = invitationSignature,
                gameUrl = gameUrl,
                sendingKey = sendingKey,
                senderProfile = senderPicture,
                invitationId = invitationId.toLong()
            )
            // Posted to a shared LiveData so any screen observing invitations receives it.
            EventViewModel.gameInvitation.postValue(gameInvitationInfo)
        }

        /**
         * Unlike the invitation handler, every field stays a string with no numeric conversion.
         * All eight keys must still be present.
         */
        private fun handleInvitationGameReply(dataObject:JsonObject) {
            val senderId = dataObject.get("sender_id").asString
            val senderUsername = dataObject.get("sender_username").asString
            val sendingKey = dataObject.get("sending_key").asString
            val roomCode = dataObject.get("room_code").asString
            val gameId = dataObject.get("game_id").asString
            val gameUrl = dataObject.get("game_url").asString
            val status = dataObject.get("status").asString
            val type = dataObject.get("type").asString

            val gameInvitationInfoPostProcess = GameInvitationInfoPostProcess(
                game_id = gameId,
                game_url = gameUrl,
                room_code = roomCode,
                sender_id = senderId,
                sending_key = sendingKey,
                sender_username = senderUsername,
                status = status,
                type = type
            )

            Log.e("wb invite reply", gameUrl)

            // Delivered through its own LiveData, kept separate from new invitations.
            EventViewModel.gameInvitationPostProcess.postValue(gameInvitationInfoPostProcess)

        }
    }
}
