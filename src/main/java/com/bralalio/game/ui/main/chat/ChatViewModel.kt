/*
 * Holds the chat screen's state and makes its REST calls: the chat list, a conversation's
 * messages, unread entries, sending text, sticker and image messages, marking messages seen, and
 * the win count against an opponent. Each call builds an anonymous HttpManager, overrides its
 * success and error callbacks, and sends the request with the token from UserManager. Replies are
 * parsed with JsonParser and Gson and published with postValue into private MutableLiveData, which
 * is exposed as read-only LiveData. A single MutableLiveData backs both chatResponse and
 * sendStickerResponse, so send results, list fallbacks and error payloads reach observers of
 * either.
 */
package com.bralalio.game.ui.main.chat

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.data.model.WinCount
import com.bralalio.game.data.model.chat.ChatDetailInfo
import com.bralalio.game.data.model.chat.ChatInfo
import com.bralalio.game.data.model.chat.Sticker
import com.bralalio.game.data.model.chat.UnReadChatInfo
import com.bralalio.game.data.model.game.InviteGameResponse
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import java.util.ArrayList
import org.json.JSONObject

class ChatViewModel(private val userManager: UserManager) : BaseViewModel() {

    /**
     * Holds the chats in reverse server order, or an empty list when the payload is null.
     */
    private var _chatList = MutableLiveData<ArrayList<ChatInfo>>()
    val chatList: LiveData<ArrayList<ChatInfo>> get() = _chatList

    private var _chatDetail = MutableLiveData<ArrayList<ChatDetailInfo>>()
    private var _stickers = MutableLiveData<ArrayList<Sticker>>()
    /**
     * Shared outcome channel carrying "OK" from successful sends, or else raw responses and error
     * payloads; LiveData keeps only the latest value.
     */
    private var _responseCallback = MutableLiveData<String>()
    private val chatTAG = "ChatRequest"
    val chatDetail: LiveData<ArrayList<ChatDetailInfo>> get() = _chatDetail

    val stickers: LiveData<ArrayList<Sticker>> get() = _stickers

    private val inviteFriends = MutableLiveData<InviteGameResponse>()
    private val _winCounts = MutableLiveData<WinCount>()
    private val _unreadChat = MutableLiveData<ArrayList<UnReadChatInfo>>()
    /**
     * Plain read-only alias of _unreadChat.
     */
    private val _unReadChatCallback: LiveData<ArrayList<UnReadChatInfo>> = _unreadChat
    val winCount: LiveData<WinCount> get() = _winCounts
    val unReadChatCallback: LiveData<ArrayList<UnReadChatInfo>> get() = _unReadChatCallback

    val chatResponse: LiveData<String> get() = _responseCallback
    val sendStickerResponse: LiveData<String> get() = _responseCallback

    fun setChatList() {
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject

                    // A JSON null payload falls through and posts an empty list together with the
                    // raw response.
                    if (!jsonObject["payload"].isJsonNull) {
                        val payloadElement = jsonObject["payload"].asJsonArray

                        if (!payloadElement.isJsonNull) {
                            val chatListType = ChatListTypeToken().type
                            val chatList: ArrayList<ChatInfo> =
                                Gson().fromJson(payloadElement.toString(), chatListType)
                            // Reverses the server order before posting, so [A, B, C] reaches
                            // observers as [C, B, A].
                            chatList.reverse()
                            _chatList.postValue(chatList)
                            // Leaves only the let block, which skips the empty-list fallback
                            // below.
                            return@let
                        }
                    }
                    _chatList.postValue(arrayListOf())
                    // Posted only on the fallback path, so observers of chatResponse can react to
                    // a missing payload.
                    _responseCallback.postValue(it)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    _responseCallback.postValue(it)
                }
            }
        }.getWithAuth("https://api.chat-service.example/api/chat/chat-list", null, userManager.userToken)
    }

    /**
     * receiverId goes straight into the query string; a null id becomes the text "null".
     */
    fun setChatDetail(receiverId: String?) {
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject
                    val payloadElement = jsonObject["payload"]
                    // A non-null payload is parsed as a ChatDetailInfo list; a JSON null payload
                    // posts the raw response and leaves chatDetail unchanged.
                    if (!payloadElement.isJsonNull) {
                        val chatListType = ChatDetailListTypeToken().type
                        val chatList: ArrayList<ChatDetailInfo> =
                            Gson().fromJson(payloadElement.toString(), chatListType)
                        _chatDetail.postValue(chatList)
                    } else {
                        _responseCallback.postValue(it)
                    }
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    _responseCallback.postValue(it)
                }
            }
        }.getWithAuth(
            "https://api.chat-service.example/api/chat/my?receiver_id=$receiverId",
            null,
            userManager.userToken
        )
    }

    /**
     * Has no error override, so this ViewModel posts nothing when the request fails.
     */
    fun getUnReadChat() {
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val payload = JsonParser.parseString(it).asJsonObject["payload"]
                    // A JSON null payload still posts an empty list, so observers receive a value
                    // rather than nothing.
                    if (payload.isJsonNull) {
                        _unreadChat.postValue(arrayListOf())
                        return@let
                    }
                    val payloadElement = payload.asJsonArray
                    val unReadChatType = UnReadChatListTypeToken().type
                    val unReadChat: ArrayList<UnReadChatInfo> = Gson().fromJson(payloadElement.toString(), unReadChatType)
                    _unreadChat.postValue(unReadChat)
                }
            }
        }.getWithAuth("https://api.chat-service.example/api/chat/unread", null, userManager.userToken)
    }

    fun sendChat(message: String?, receiverId: Int?, messageType: Int) {
        val bodyMap = JSONObject().apply {
            put("message", message)
            put("receiver_id", receiverId)
            put("message_type", messageType)
        }
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val httpMessage = JsonParser.parseString(it).asJsonObject.get("http_message").asString

                    // Only an http_message of exactly "OK" counts as sent; any other value posts
                    // the whole raw response body.
                    if (httpMessage == "OK") {
                        Log.d(chatTAG, "responseSuccess: message sent")
                        _responseCallback.postValue(httpMessage)
                    } else {
                        _responseCallback.postValue(it)
                    }
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    // asString posts the plain text of a string payload.
                    val message = JsonParser.parseString(it).asJsonObject.get("payload").asString
                    _responseCallback.postValue(message)
                }
            }
        }.postWithUser(
            "https://api.chat-service.example/api/chat", bodyMap.toString(), userManager.userToken
        )
    }

    /**
     * The message text comes from R.string.stickers with the current username, which is the same
     * text ChatListAdapter compares against to show the sender wording.
     */
    fun sendSticker(receiverId: Int?, path: String, context: Context) {
        val bodyMap = JSONObject().apply {
            // getString and put can throw; the catch only logs, so any keys after the failing one
            // are left out and the request is still sent.
            try {
                put("message", context.resources.getString(R.string.stickers, userManager.userInfo.username))
                put("message_type", ChatDetailAdapter.MESSAGE_STICKER)
                put("receiver_id", receiverId)
                put("resource_url", path)
            } catch (e: Exception) {
                Log.e(chatTAG, "sendSticker: ${e.message}")
            }
        }
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val httpMessage = JsonParser.parseString(it).asJsonObject.get("http_message").asString

                    // A success reply that is not "OK" posts nothing, unlike sendChat.
                    if (httpMessage == "OK") {
                        Log.d(chatTAG, "responseSuccess: message sent")
                        _responseCallback.postValue(httpMessage)
                    }
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject.get("payload")
                    // toString keeps the JSON form, so a string payload Bad is posted with its
                    // quotes as "Bad", unlike sendChat's asString.
                    _responseCallback.postValue(jsonObject.toString())
                }
            }
        }.postWithUser(
            "https://api.chat-service.example/api/chat", bodyMap.toString(), userManager.userToken
        )
    }

    /**
     * Builds the fixed sticker set from four raw resources, pairing each with its name string by
     * index.
     */
    fun setStickers() {
        val getImages = intArrayOf(
            R.raw.laugh, R.raw.mocking, R.raw.sad, R.raw.thumb
        )
        val resUrl = arrayListOf(
            "R.raw.laugh", "R.raw.mocking", "R.raw.sad", "R.raw.thumb"
        )
        val stickerItems: ArrayList<Sticker> = ArrayList()
        // The bound 4 must match both arrays; index 0 pairs "R.raw.laugh" with the resource
        // R.raw.laugh.
        for (i in 0 until 4) {
            stickerItems.add(Sticker(resUrl[i], getImages[i]))
        }
        _stickers.postValue(stickerItems)
    }

    fun setMarkAsSeen(receiverId: Int?) {
        // The chat partner's id is sent under sender_id, the same key ChatListAdapter matches
        // unread entries by.
        val bodyMap = JSONObject(mapOf("sender_id" to receiverId))
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    // Posts to the inherited message LiveData rather than the shared response
                    // channel; there is no error override here.
                    message.postValue("SuccessSeenChat")
                }
                Log.d("MarkAsSeen", "responseSuccess: ")
            }
        }.postWithUser(
            "https://api.chat-service.example/api/chat/mark-as-seen",
            bodyMap.toString(),
            userManager.userToken
        )
    }

    fun winCount(opponentId: Int) {
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    // Expects the payload to be a JSON object, whose fields are mapped onto
                    // WinCount through WinCountTypeToken.
                    val payloadObject = JsonParser.parseString(it).asJsonObject["payload"].asJsonObject
                    val winsCountType = WinCountTypeToken().type
                    val result: WinCount = Gson().fromJson(payloadObject.toString(), winsCountType)
                    _winCounts.postValue(result)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    // Errors go to the inherited message LiveData as the raw response body.
                    message.postValue(it)
                }
            }
        }.getWithAuth(
            "https://api.chat-service.example/api/game-session/win-count/$opponentId", null, userManager.userToken
        )
    }

    /**
     * Uses the same body shape as sendSticker, but takes its text from R.string.send_image, sets
     * message type MESSAGE_IMAGE and sends imagePath as resource_url.
     */
    fun sendImage(receiverId: Int?, imagePath: String?, context: Context) {
        val bodyMap = JSONObject().apply {
            try {
                put("message", context.resources.getString(R.string.send_image, userManager.userInfo.username))
                put("message_type", ChatDetailAdapter.MESSAGE_IMAGE)
                put("receiver_id", receiverId)
                put("resource_url", imagePath)
            } catch (e: Exception) {
                Log.e(chatTAG, "sendImage: ${e.message}")
            }
        }
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val httpMessage = JsonParser.parseString(it).asJsonObject.get("http_message").asString

                    if (httpMessage == "OK") {
                        Log.d(chatTAG, "responseSuccess: image sent")
                        _responseCallback.postValue(httpMessage)
                    }
                } ?: run {
                    _responseCallback.postValue("response null")
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject.get("payload")
                    _responseCallback.postValue(jsonObject.toString())
                }
            }
        }.postWithUser(
            "https://api.chat-service.example/api/chat", bodyMap.toString(), userManager.userToken
        )
    }
}
