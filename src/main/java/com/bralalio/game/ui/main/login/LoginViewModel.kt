/*
 * Sends a username and password login request with device details, then either stores the returned
 * user, token and id in the UserManager or posts the error text. loginWithUsername builds the JSON
 * body and hands it to an anonymous HttpManager, whose overridden callbacks parse the reply.
 * message, from BaseViewModel, is the only channel back to the UI.
 */
package com.bralalio.game.ui.main.login

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import com.bralalio.game.utils.Helper
import org.json.JSONObject

class LoginViewModel(val userManager: UserManager) : BaseViewModel() {

    fun loginWithUsername(username: String, password: String) {
        val requestBody = JSONObject()
        requestBody.put("username", username)
        requestBody.put("password", password)
        requestBody.put("system_os", Helper.currentVersion())
        requestBody.put("client_version", "2.8.1 Release")
        requestBody.put("system_device", "${Build.MODEL.toString()}")

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    // Every lookup below expects payload.token, payload.user.id and http_message;
                    // JsonObject.get returns null for a missing key, so an absent field throws
                    // here.
                    val rootData = JsonParser.parseString(it).asJsonObject
                    val dataValue = rootData["payload"].asJsonObject
                    val tokenString = dataValue["token"].asString
                    val userObject = dataValue["user"].asJsonObject
                    val id: Int = userObject["id"].asInt
                    val successResponse: String = rootData["http_message"].asString

                    // Only an http_message of exactly OK posts the success text; the three
                    // UserManager writes below run whatever its value.
                    if (successResponse == "OK") {
                        message.postValue("Login Success")
                    }
                    val gson = Gson()
                    // The TypeToken resolves to plain PlayerDetail, so Gson maps the user object's
                    // fields straight onto it.
                    val listType = object : TypeToken<PlayerDetail>() {}.type
                    val user: PlayerDetail = gson.fromJson(userObject.toString(), listType)
                    userManager.setUserInfo(user)
                    userManager.setTempToken(tokenString)
                    userManager.setTempId(id)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    val rootData = JsonParser.parseString(it).asJsonObject
                    // An error body is read with payload as a plain string, which is posted
                    // unchanged as the message.
                    val dataValue = rootData["payload"].asString
                    message.postValue(dataValue)
                }
            }
        }.postWithoutToken("https://api.game.example/api/auth/login", requestBody.toString())
    }
}
