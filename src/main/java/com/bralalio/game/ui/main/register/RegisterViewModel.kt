/*
 * Registers an account and then updates its profile through a REST API. Results reach the UI
 * through the inherited `message` LiveData and the `avatars` list. `registerUser` stores the
 * returned token, id and parsed `PlayerDetail` in `UserManager`. `updateUserAvatar`,
 * `updateBirthdayAndGender` and `setAvatarList` then send `userManager.tempToken`, and the two
 * updates also send `tempId`, so they rely on a successful registration first. Each request builds
 * an anonymous `HttpManager` whose success and error callbacks parse JSON with Gson and publish
 * results with `postValue`.
 */
package com.bralalio.game.ui.main.register

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.R
import com.bralalio.game.data.model.Avatar
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import com.bralalio.game.utils.Helper
import org.json.JSONObject

class RegisterViewModel(val userManager: UserManager) : BaseViewModel() {

    /**
     * Filled only by `setAvatarList`. Observers see it through the read-only `avatars` property.
     */
    private val _avatars = MutableLiveData<ArrayList<Avatar>>()
    val avatars: LiveData<ArrayList<Avatar>>
        get() = _avatars

    fun registerUser(
        username: String? = null,
        email: String? = null,
        bio: String? = null,
        password: String? = null,
        birthday: String? = null,
        gender: Int? = null,
        profilePicture: String? = null,
        context: Context
    ) {
        // Device and client details sent with every registration request, whichever branch fills
        // the rest.
        val data = mapOf(
            "system_os" to Helper.currentVersion(),
            "client_version" to "2.8.1 Release",
            "system_device" to Build.MODEL.toString()
        )
        val json = JSONObject(data)
        try {

            // If username, email, password and bio are all null or empty, only birthday, gender
            // and picture are sent. Otherwise every field is sent, and the username is also sent
            // as `first_name`. `JSONObject.put` with a null value removes the key, so null
            // arguments are left out of the body.
            if (username.isNullOrEmpty() && email.isNullOrEmpty() &&
                password.isNullOrEmpty() && bio.isNullOrEmpty()
            ) {
                json.put("birth_day", birthday)
                json.put("gender", gender)
                json.put("profile_picture", profilePicture)
            } else {
                json.put("username", username)
                json.put("first_name", username)
                json.put("email", email)
                json.put("password", password)
                json.put("bio", bio)
                json.put("birth_day", birthday)
                json.put("gender", gender)
                json.put("profile_picture", profilePicture)
            }
        } catch (e: Exception) {
            // A failed `put` is only logged, and the request is still sent with the fields added
            // so far.
            Log.d("RegisterUser", "registerUser: ${e.message}")
        }

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    // The body is expected to be a JSON object with an `http_message` string.
                    val jsonResponse = JsonParser.parseString(response).asJsonObject
                    val message = jsonResponse.get("http_message").asString

                    // Only the exact text "OK" counts as success. Anything else falls through to
                    // post the raw response.
                    if (message == "OK") {
                        val payload = jsonResponse.get("payload").asJsonObject
                        val token = payload.get("token").asString
                        this@RegisterViewModel.message.postValue(
                            context.resources.getString(R.string.registered_success)
                        )
                        val type = object : TypeToken<PlayerDetail>() {}.type
                        val result = Gson().fromJson<PlayerDetail>(payload.toString(), type)
                        // The old user info is cleared before the new token, id and profile are
                        // stored.
                        userManager.clearUserInfo()
                        userManager.tempToken = token
                        userManager.tempId = result.id
                        userManager.userInfo = result
                        // Skips the fallback post below, so a success posts only the localized
                        // success string.
                        return
                    }
                }
                // Reached when the response is null or not "OK", and posts the raw body (null if
                // there was none).
                this@RegisterViewModel.message.postValue(response)
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    val jsonResponse = JsonParser.parseString(response).asJsonObject
                    // On error, `payload` is expected to be a plain string message, which is
                    // posted as-is.
                    val message = jsonResponse.get("payload").asString
                    this@RegisterViewModel.message.postValue(message)
                }
            }
        }
            .postWithUser(
                url = "https://api.host.example/api/auth/register",
                json = json.toString(),
                null
            )
    }

    /**
     * Identifies the user by `tempId` and authenticates with `tempToken`, both stored by
     * `registerUser`.
     */
    fun updateUserAvatar(profilePicture: String? = null) {
        val json = JSONObject()
        try {
            json.put("profile_picture", profilePicture)
            json.put("id", userManager.tempId)
        } catch (e: Exception) {
            Log.d("RegisterUser", "registerUser: ${e.message}")
        }

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                val jsonResponse = JsonParser.parseString(response).asJsonObject
                val message = jsonResponse.get("http_message").asString

                // If the message is not "OK", nothing is posted and `userInfo` stays unchanged.
                if (message == "OK") {
                    val payload = jsonResponse.get("payload").asJsonObject
                    this@RegisterViewModel.message.postValue("Updated")
                    val type = object : TypeToken<PlayerDetail>() {}.type
                    val result = Gson().fromJson<PlayerDetail>(payload.toString(), type)
                    // Replaces the stored profile with the server's updated copy.
                    userManager.userInfo = result
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                this@RegisterViewModel.message.postValue(response)
            }
        }
            .putWithUser(
                url = "https://api.host.example/api/user",
                json = json.toString(),
                userManager.tempToken
            )
    }

    /**
     * Follows the same request and response handling as `updateUserAvatar`, but sends birthday and
     * gender instead.
     */
    fun updateBirthdayAndGender(
        birthday: String,
        gender: Int
    ) {
        val json = JSONObject()
        try {
            json.put("birth_day", birthday)
            json.put("id", userManager.tempId)
            json.put("gender", gender)
        } catch (e: Exception) {
            Log.d("RegisterUser", "registerUser: ${e.message}")
        }

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                val jsonResponse = JsonParser.parseString(response).asJsonObject
                val message = jsonResponse.get("http_message").asString

                if (message == "OK") {
                    val payload = jsonResponse.get("payload").asJsonObject
                    // The fixed text "Updated" is posted instead of any server text.
                    this@RegisterViewModel.message.postValue("Updated")
                    val type = object : TypeToken<PlayerDetail>() {}.type
                    val result = Gson().fromJson<PlayerDetail>(payload.toString(), type)
                    userManager.userInfo = result
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                this@RegisterViewModel.message.postValue(response)
            }
        }
            .putWithUser(
                url = "https://api.host.example/api/user",
                json = json.toString(),
                userManager.tempToken
            )
    }

    /**
     * Fetches the avatar choices with `tempToken` and publishes them to `avatars`.
     */
    fun setAvatarList() {
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    val jsonResponse = JsonParser.parseString(it).asJsonObject
                    // `payload` must be a JSON array. Gson maps each element to an `Avatar`.
                    val payload = jsonResponse.get("payload").asJsonArray
                    val type = object : TypeToken<ArrayList<Avatar>>() {}.type
                    val result = Gson().fromJson<ArrayList<Avatar>>(payload, type)
                    _avatars.postValue(result)
                } ?: this@RegisterViewModel.message.postValue(response)
            }

            override fun responseError(response: String?) {
                // Here the message is posted before the parent's error handling runs, the reverse
                // of the other callbacks.
                this@RegisterViewModel.message.postValue(response)
                super.responseError(response)
            }
        }
            .getWithAuth(
                url = "https://api.host.example/api/user/avatar/list",
                null,
                userManager.tempToken
            )
    }
}
