/*
 * Registers a guest account with the backend and deletes it again, turning each HTTP reply into
 * session updates and one-shot UI signals. Each method builds a JSON body and sends it through an
 * anonymous HttpManager subclass whose responseSuccess and responseError overrides parse the reply
 * text. On success, the session state in userManager is rewritten and redirectGuest posts a route
 * string for the screen to observe. Failures and error payloads go to the inherited message
 * LiveData. Registration sends an empty token, while deletion authenticates with
 * userManager.tempToken.
 */
package com.bralalio.game.ui.activity.guest

import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import com.bralalio.game.utils.Helper

class GuestViewModel(
    val userManager: UserManager
): BaseViewModel() {
    /**
     * Only this class posts to it; observers read it through redirectGuestCallback. The posted
     * values are "redirect_pict_profile_pict" and "redirect_login_page".
     */
    private val redirectGuest = MutableLiveData<String>()
    val redirectGuestCallback: LiveData<String> = redirectGuest

    /**
     * userName fills both username and first_name. failedCreateAccMessage is shown only when the
     * server replies with a non-OK http_message.
     */
    fun createGuestUser(userName:String,email:String,gender:Int,birthDay:String,failedCreateAccMessage: String){
        val createGuestJson = JsonObject()
        createGuestJson.addProperty("username", userName)
        createGuestJson.addProperty("first_name", userName)
        createGuestJson.addProperty("email", email)
        createGuestJson.addProperty("birth_day", birthDay)
        createGuestJson.addProperty("gender", gender)
        createGuestJson.addProperty("system_os", Helper.currentVersion())
        createGuestJson.addProperty("client_version", "2.8.1 Release")
        createGuestJson.addProperty("system_device", Build.MODEL.toString())

        // postValue works from any thread, so these callbacks need not run on the main thread.
        object :HttpManager(){
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                // A null response is dropped, so neither a redirect nor a message reaches the UI.
                response?.let {
                    val obj = JsonParser.parseString(response).asJsonObject
                    val httpMessage = obj.get("http_message").asString

                    // Only the exact string "OK" counts as success.
                    if ( httpMessage == "OK" ){
                        val payload = obj.get("payload").asJsonObject
                        // The token is read from the same payload that Gson then maps whole into
                        // PlayerDetail.
                        val tempToken = payload.get("token").asString
                        val playerDetail: PlayerDetail =
                            Gson().fromJson(payload.toString(), PlayerDetail::class.java)
                        Log.e("player_detail", playerDetail.toString())
                        userManager.setGuestUser(true)
                        // Old user info is cleared before the new token, player detail and id are
                        // stored.
                        userManager.clearUserInfo()
                        userManager.setTempToken(tempToken)
                        userManager.setUserInfo(playerDetail)
                        userManager.setTempId(playerDetail.id)

                        // A null or empty profile_picture, for example "", triggers the redirect.
                        // Otherwise nothing is posted at all.
                        if (playerDetail.profile_picture.isNullOrEmpty()){
                            redirectGuest.postValue("redirect_pict_profile_pict")
                        }

                    } else {
                        message.postValue(failedCreateAccMessage)
                    }
                }
            }
            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    val obj = JsonParser.parseString(response).asJsonObject
                    // The error payload must be a JSON string, which is shown to the user as-is.
                    val payload = obj.get("payload").asString
                    message.postValue(payload)
                }
            }
        }.postWithUser("https://api.app-backend.example/api/auth/register", createGuestJson.toString(),"")
    }

    /**
     * The guest id goes in the request body, not the URL.
     */
    fun deleteGuestUser(id:Int){
        val deleteGuestJson = JsonObject()
        deleteGuestJson.addProperty("id", id)

        object :HttpManager(){
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val obj = JsonParser.parseString(response).asJsonObject
                    val httpMessage = obj.get("http_message").asString

                    if ( httpMessage == "OK" ){
                        // The session is ended before the login redirect is posted, so the login
                        // screen starts logged out.
                        userManager.setGuestUser(false)
                        userManager.logOut()
                        redirectGuest.postValue("redirect_login_page")
                    } else {
                        message.postValue("Failed delete guest account")
                    }
                }
            }
            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    val obj = JsonParser.parseString(response).asJsonObject
                    val payload = obj.get("payload").asString
                    message.postValue(payload)
                }
            }
        }.deleteWithUser("https://api.app-backend.example/api/user/", deleteGuestJson.toString(),userManager.tempToken)
    }

}
