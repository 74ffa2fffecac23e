/*
 * Sends the current user's profile, online status, location, push token and friend requests to the
 * game API and publishes the results as LiveData. Each method builds a JSON body, then starts a
 * request on an anonymous HttpManager whose success and error callbacks parse the reply with Gson
 * and post to authUser, playerInfoById, friendRequestResult or the inherited message stream.
 * setPlayerInfo saves the fetched user detail through userManager.setUserInfo. updateOnlineStatus
 * and updatePlayerInfo read userManager.userInfo for the id and for change checks, while the
 * location and FCM updates use userManager.tempId instead.
 */
package com.bralalio.game.ui.base.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.R
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.data.model.playerinfo.PlayerInfo
import com.bralalio.game.data.model.user.UserInfo
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager

import org.json.JSONObject

class UserViewModel (val userManager: UserManager) : BaseViewModel() {

    /**
     * Public and mutable, and the same instance that getPlayerInfo returns; only setPlayerInfo's
     * success path posts to it.
     */
    val authUser = MutableLiveData<PlayerInfo>()
    private val playerInfoById = MutableLiveData<UserInfo>()
    private val friendRequestResult = MutableLiveData<String>()
    /**
     * Written together with userId only after a successful setPlayerInfo; both stay null until
     * then.
     */
    var temporaryToken: String? = null
    var userId: Int? = null

    /**
     * A blank argument, such as "" or "   ", falls back to userManager.userToken before the
     * request is made.
     */
    fun setPlayerInfo(tokenFromActivity: String){
        var token = tokenFromActivity
        // Fall back to the stored token when none is passed in
        if (token.isNullOrEmpty() || token.isBlank() || token.equals(null)) {
            token = userManager.userToken
        }
        object : HttpManager(){
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject

                    if (jsonObject.isJsonNull){
                        return
                    }
                    else {
                        val data = Gson().fromJson(jsonObject.toString(), PlayerInfo::class.java)
                        // The token that authorised this request is copied into the detail before
                        // it is stored, so UserManager keeps a working token alongside the
                        // profile.
                        data.payload.user_detail.userToken = token
                        temporaryToken = token
                        userId = data.payload.user_detail.id
                        userManager.setUserInfo(data.payload.user_detail)
                        authUser.postValue(data)
                    }
                }
            }
            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    // Error bodies are expected to carry a string "payload"; that string goes to
                    // the message observers.
                    val errorMessage = JsonParser.parseString(it).asJsonObject.get("payload").asString
                    message.postValue(errorMessage)
                }
            }
        }.getWithAuth("https://api.game.example/api/user/detail", null, token)
    }

    fun getPlayerInfo(): MutableLiveData<PlayerInfo> {
        return authUser
    }

    fun updateOnlineStatus(isOnline: Boolean) {
        val bodyPost = JSONObject()
        // If building the body throws, the failure is only logged and the request below is still
        // sent with whatever fields were added.
        try {
            bodyPost.put("id", userManager.userInfo.id)
            bodyPost.put("is_online", isOnline)
        }
        catch (e: Exception){
            Log.d(USER_REQUEST, "updateOnlineStatus: ${e.message}")
        }

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                val jsonObject = response?.let { JsonParser.parseString(it).asJsonObject }
                if (jsonObject != null) {
                    // A reply other than "OK" is only logged; no observer is told.
                    if (jsonObject.get("http_message").asString == "OK") {
                        Log.i(USER_REQUEST, "responseSuccess: status updated")
                    }
                    else {
                        Log.e(USER_REQUEST, "responseSuccess: $jsonObject" )
                    }
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                val errorMessage = response?.let { JsonParser.parseString(it).asJsonObject.get("payload").asString }
                errorMessage?.let { message.postValue(it) }
            }

        }.putWithUser("https://api.game.example/api/user", bodyPost.toString(), userManager.userToken)
    }

    /**
     * Sends only the fields that changed; context is used only to look up the success text.
     */
    fun updatePlayerInfo(
        username: String? = null,
        bio: String? = null,
        phoneNumber: String? = null,
        birthday: String? = null,
        gender: Int? = null,
        profilePicture: String? = null,
        context: Context
    ) {
        val bodyPost = JSONObject()

        try {
            // A birthday containing "/" is dropped rather than sent, as is a null or empty one.
            if (!birthday.isNullOrEmpty() && !birthday.contains("/")) {
                bodyPost.put("birth_day", birthday)
            }

            // A username equal to the stored one is omitted; passing null while a stored name
            // exists puts null, which org.json's put treats as removing the key.
            if (username != userManager.userInfo.username) {
                bodyPost.put("username", username)
            }

            // Only the empty string skips this line; a null picture reaches put and, as with any
            // null value here, leaves no key in the body.
            if (profilePicture != "") {
                bodyPost.put("profile_picture", profilePicture)
            }
            if (bio != userManager.userInfo.bio) {
                bodyPost.put("bio", bio)
            }
            bodyPost.put("id", userManager.userInfo.id)
            // Null phone or gender values likewise produce no key, so the server gets only
            // non-null fields plus id and is_online.
            bodyPost.put("phone", phoneNumber)
            bodyPost.put("gender", gender)
            bodyPost.put("is_online", true)
        }catch (e: Exception){
            Log.d(USER_REQUEST, "updatePlayerInfo: ${e.message}")
        }

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject
                    // The stored user info is replaced only on "OK".
                    if (jsonObject.get("http_message").asString == "OK") {
                        val jsonObjectPayload = jsonObject.get("payload").asJsonObject
                        val playerDetail = Gson().fromJson(jsonObjectPayload.toString(), PlayerDetail::class.java)
                        userManager.setUserInfo(playerDetail)
                        message.postValue(context.resources.getString(R.string.data_updated_successfully))
                    }
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                // This endpoint's error payload is read as an object with a "message" field,
                // unlike the plain string payload parsed in the other handlers.
                val errorMessage = response?.let { JsonParser.parseString(it).asJsonObject.get("payload").asJsonObject.get("message").asString }
                errorMessage?.let { message.postValue(it) }
            }
        }.putWithUser("https://api.game.example/api/user", bodyPost.toString(), userManager.userToken)
    }

    /**
     * No success override, so a successful reply gets only the base HttpManager handling; the id
     * comes from userManager.tempId.
     */
    fun updatePlayerLocation(lat: Double, lng: Double, location: String) {
        val bodyPost = JSONObject()
        bodyPost.put("id", userManager.tempId)
        bodyPost.put("lat", lat)
        bodyPost.put("lng", lng)
        bodyPost.put("location", location)
        bodyPost.put("is_online", true)

        object : HttpManager() {
            override fun responseError(response: String?) {
                super.responseError(response)
                val errorMessage = response?.let { JsonParser.parseString(it).asJsonObject.get("payload").asString }
                errorMessage?.let { message.postValue(it) }
            }

        }.putWithUser("https://api.game.example/api/user", bodyPost.toString(), userManager.userToken)
    }

    /**
     * The id is appended directly to the profile path; the parsed UserInfo is posted before the
     * base success handler runs.
     */
    fun setPlayerInfoById(id: Int?){
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject
                    val listType = object : TypeToken<UserInfo?>() {}.type
                    val data = Gson().fromJson<UserInfo>(jsonObject.toString(), listType)
                    playerInfoById.postValue(data)
                }
                super.responseSuccess(response)
            }

            override fun responseError(response: String?) {
                // The base error handler runs only when the response is null, and then the method
                // returns; a non-null body is parsed here without calling it.
                response?:let {
                    super.responseError(response)
                    return
                }
                val errorMessage = response.let { JsonParser.parseString(it).asJsonObject.get("payload").asString }
                errorMessage?.let { message.postValue(it) }
            }

        }.getWithAuth("https://api.game.example/api/user/profile/".plus(id), null, userManager.userToken)
    }

    fun getPlayerInfoById(): LiveData<UserInfo> {
        return playerInfoById
    }

    /**
     * Uses userManager.tempId and tempToken rather than userInfo.id and userToken.
     */
    fun updateFCM(fcmToken: String) {
        val bodyPost = JSONObject()
        bodyPost.put("fcm_token", fcmToken)
        bodyPost.put("id", userManager.tempId)
        bodyPost.put("is_online", true)
        val token = userManager.tempToken

        object : HttpManager() {

            /**
             * Neither callback calls the base handler; the outcome is only logged here.
             */
            override fun responseSuccess(response: String?) {
                if (JsonParser.parseString(response).asJsonObject.get("http_message").asString == "OK") {
                    Log.d(USER_REQUEST, "responseSuccess: message sent")
                }
                else Log.d(USER_REQUEST, "responseSuccess: $response")
            }

            override fun responseError(response: String?) {
                Log.d(USER_REQUEST, "responseError: $response")
                // The raw error body, not a parsed payload, is posted as the user message.
                message.postValue(response)
            }
        }.putWithUser("https://api.game.example/api/user", bodyPost.toString(), token)
    }

    fun sendFriendRequest(friendId: Int) {
        val bodyPost = JSONObject()
        bodyPost.put("friend_id", friendId)

        object : HttpManager() {
            // On success, message receives the numeric http_code as text, for example "200", and
            // responseFriendRequest receives http_message.
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val jsonObject = JsonParser.parseString(it).asJsonObject
                    val httpMessage = jsonObject.get("http_message").asString
                    val code = jsonObject.get("http_code").asInt
                    message.postValue(code.toString())
                    friendRequestResult.postValue(httpMessage)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    // The raw error body goes to the message observers first; observers of
                    // responseFriendRequest then get the payload string.
                    message.postValue(it)
                    // The error body must contain a string "payload"; otherwise parsing throws
                    // after the raw body has already been posted.
                    val errorMessage = JsonParser.parseString(it).asJsonObject.get("payload").asString
                    friendRequestResult.postValue(errorMessage)
                }
            }
        }.postWithUser("https://api.game.example/api/player/friend/request" , bodyPost.toString(), userManager.userToken)
    }

    /**
     * Read-only view of friendRequestResult, fed both by success and by error replies of
     * sendFriendRequest.
     */
    val responseFriendRequest: LiveData<String> get() {
        return friendRequestResult
    }

    companion object {
        /**
         * Log tag used by most of this class's request logging.
         */
        const val USER_REQUEST = "user_request"
    }

    /**
     * Posts with a null body; both outcomes are only logged under the "TEST" tag and no LiveData
     * is updated.
     */
    fun updateUserOnlineStatus() {
        object: HttpManager(){
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    Log.d("TEST", "responseSuccess: refresh online success")
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    Log.e("TEST", "responseError: refresh online failed" )
                }
            }

        }.postWithUser("https://api.game.example/api/user/online-user/check-online",null,userManager.userToken)
    }

}
