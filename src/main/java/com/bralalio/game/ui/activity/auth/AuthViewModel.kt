/*
 * Runs the login, registration and profile-completion requests for the auth screens. Each method
 * builds a JSON body, sends it through an anonymous HttpManager subclass and handles the reply in
 * its responseSuccess and responseError overrides. Successful logins and registrations store the
 * returned token, user detail and id in userManager. The update and avatar calls later read that
 * tempToken and tempId back. Next-screen choices go out as string codes on redirectAuthCallback,
 * status or error text goes to the inherited message LiveData, and avatars go to
 * avatarListCallback.
 */
package com.bralalio.game.ui.activity.auth

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.data.model.Avatar
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import com.bralalio.game.utils.Helper
import org.json.JSONObject

class AuthViewModel(val userManager: UserManager) : BaseViewModel() {

	/**
	 * Carries one of three redirect codes, "redirect_pict_profile_pict",
	 * "redirect_input_extra_data" or "redirect_homepage"; the observing screen picks its next step
	 * from it.
	 */
	private val redirectAuth = MutableLiveData<String>()
	private val avatarList = MutableLiveData<ArrayList<Avatar>>()

	/**
	 * Exposed as read-only LiveData, so only this view model can post values.
	 */
	val avatarListCallback: LiveData<ArrayList<Avatar>> get() = avatarList
	val redirectAuthCallback: LiveData<String> get() = redirectAuth

	/**
	 * Logs in with a Firebase token and chooses the next screen from how complete the returned
	 * profile is.
	 */
	fun loginUserWithFirebase(
		firebaseToken: String,
		failedLoginMessage: String
	) {
		// Besides the token, the body carries the OS version, a fixed client version label and the
		// device model, the same metadata the other login and register calls send.
		val request = JsonObject().apply {
			addProperty("token", firebaseToken)
			addProperty("system_os", Helper.currentVersion())
			addProperty("client_version", "2.8.1 Release")
			addProperty("system_device", Build.MODEL.toString())
		}

		// The empty token passed to postWithUser below reflects that no user is logged in yet when
		// this request goes out.
		object : HttpManager() {
			override fun responseSuccess(response: String?) {
				super.responseSuccess(response)
				if (response != null) {
					// Expects a body shaped like {"payload":{"token":...,"user":{...}}}; a missing
					// key makes Gson's accessors throw inside this callback.
					val jsonResponse =
						JsonParser.parseString(response).asJsonObject["payload"].asJsonObject
					val token = jsonResponse["token"].asString

					val userResponse = jsonResponse["user"].asJsonObject
					val userDetail =
						Gson().fromJson(userResponse.toString(), PlayerDetail::class.java)

					// Clearing first keeps fields from an earlier session from mixing with the new
					// user's data.
					userManager.clearUserInfo()
					userManager.apply {
						tempToken = token
						setUserInfo(userDetail)
						tempId = userDetail.id
					}

					when {

						// check user profile picture
						userDetail.profile_picture.isNullOrEmpty() -> {
							// This check runs first, so a user missing both a picture and a
							// birthday goes to the picture step; extra data is checked only once a
							// picture exists.
							redirectAuth.postValue("redirect_pict_profile_pict")
						}

						// check that the extra data is complete
						userDetail.birthday == "null" || userDetail.birthday.isNullOrEmpty() || userDetail.gender == 0 -> {
							// A birthday counts as missing when it is null, empty or the literal
							// text "null"; a gender of 0 counts as unset.
							redirectAuth.postValue("redirect_input_extra_data")
						}

						else -> {
							redirectAuth.postValue("redirect_homepage")
						}
					}
				}
			}

			override fun responseError(response: String?) {
				super.responseError(response)
				// A null error body posts nothing, so the screen gets no message in that case.
				if (response != null) {
					message.postValue(failedLoginMessage)
				}
			}
		}.postWithUser(
			url = "https://api.gameserver.example/api/auth/firebase/login",
			json = request.toString(),
			token = ""
		)
	}

	/**
	 * Logs in with a username and password. Unlike the Firebase login, this path does not clear
	 * the stored user info first, and it reports success as "Login Success" on message instead of
	 * a redirect code.
	 */
	fun loginUserManual(username: String, password: String, failedLoginMessage: String) {

		val request = JSONObject(
			mapOf(
				"username" to username,
				"password" to password,
				"system_os" to Helper.currentVersion(),
				"client_version" to "2.8.1 Release",
				"system_device" to Build.MODEL.toString()
			)
		)

		object : HttpManager() {
			override fun responseSuccess(response: String?) {
				super.responseSuccess(response)
				if (response != null) {
					val jsonObject = JsonParser.parseString(response).asJsonObject
					val jsonResponse = jsonObject["payload"].asJsonObject
					val token = jsonResponse["token"].asString

					val userResponse = jsonResponse["user"].asJsonObject

					// The id is read straight from the raw user JSON instead of from the parsed
					// PlayerDetail.
					val id = userResponse["id"].asInt

					val userDetail =
						Gson().fromJson(userResponse.toString(), PlayerDetail::class.java)
					userManager.apply {
						tempToken = token
						setUserInfo(userDetail)
						tempId = id
					}

					message.postValue("Login Success")
				}
			}

			override fun responseError(response: String?) {
				super.responseError(response)
				if (response != null) {
					message.postValue(failedLoginMessage)
				}
			}
		}.postWithoutToken("https://api.gameserver.example/api/auth/login", request.toString())
	}

	/**
	 * Creates an account from Firebase sign-in data; lastName defaults to an empty string when the
	 * caller has none.
	 */
	fun registerUserWithFirebase(
		firebaseToken: String,
		firebaseUID: String,
		profilePict: String,
		email: String,
		firstName: String,
		lastName: String = "",
		serverConnectionMessage: String
	) {

		val request = JsonObject().apply {
			addProperty("firebase_uid", firebaseUID)
			addProperty("firebase_token", firebaseToken)
			addProperty("profile_picture", profilePict)
			addProperty("first_name", firstName)
			addProperty("last_name", lastName)
			addProperty("email", email)
			addProperty("system_os", Helper.currentVersion())
			addProperty("client_version", "2.8.1 Release")
			addProperty("system_device", Build.MODEL.toString())
		}

		object : HttpManager() {
			override fun responseSuccess(response: String?) {
				super.responseSuccess(response)
				if (response != null) {
					val jsonResponse =
						JsonParser.parseString(response).asJsonObject["payload"].asJsonObject
					val token = jsonResponse["token"].asString

					val userResponse = jsonResponse["user"].asJsonObject
					val userDetail =
						Gson().fromJson(userResponse.toString(), PlayerDetail::class.java)

					userManager.clearUserInfo()
					userManager.apply {
						tempToken = token
						setUserInfo(userDetail)
						tempId = userDetail.id
					}
					when {
						// A new Firebase account goes to the picture step or the extra-data step,
						// never straight to the homepage.
						userDetail.profile_picture.isNullOrEmpty() -> {
							redirectAuth.postValue("redirect_pict_profile_pict")
						}
						else -> {
							redirectAuth.postValue("redirect_input_extra_data")
						}
					}
				}
			}

			override fun responseError(response: String?) {
				super.responseError(response)
				if (response != null) {
					message.postValue(serverConnectionMessage)
				}
			}
		}.postWithUser(
			url = "https://api.gameserver.example/api/auth/firebase/register",
			json = request.toString(),
			token = ""
		)
	}

	/**
	 * Registers a manual account; userName is sent both as username and as first_name.
	 */
	fun registerUserManual(
		userName: String,
		email: String,
		password: String,
		gender: Int,
		birthDay: String,
		failedCreateAccMessage: String
	) {
		val request = JsonObject().apply {
			addProperty("username", userName)
			addProperty("first_name", userName)
			addProperty("email", email)
			addProperty("password", password)
			addProperty("birth_day", birthDay)
			addProperty("gender", gender)
			addProperty("system_os", Helper.currentVersion())
			addProperty("client_version", "2.8.1 Release")
			addProperty("system_device", Build.MODEL.toString())
		}

		object : HttpManager() {
			override fun responseSuccess(response: String?) {
				super.responseSuccess(response)
				if (response != null) {
					val jsonObject = JsonParser.parseString(response).asJsonObject
					// The server's http_message must be exactly "OK" for the account to count as
					// created; any other text posts failedCreateAccMessage.
					val httpMessage = jsonObject["http_message"].asString
					val jsonResponse = jsonObject["payload"].asJsonObject
					val token = jsonResponse["token"].asString

					if (httpMessage == "OK") {

						// Here PlayerDetail is parsed from the payload object itself, not from a
						// nested "user" object as in the login replies.
						val userDetail =
							Gson().fromJson(jsonResponse.toString(), PlayerDetail::class.java)

						userManager.clearUserInfo()
						userManager.apply {
							tempToken = token
							setUserInfo(userDetail)
							tempId = userDetail.id
						}
						// A freshly registered manual account always goes to the profile-picture
						// step next.
						redirectAuth.postValue("redirect_pict_profile_pict")
					} else {
						message.postValue(failedCreateAccMessage)
					}
				}
			}

			override fun responseError(response: String?) {
				super.responseError(response)
				if (response != null) {
					// On error, the payload is expected to be a plain string, which is shown to
					// the user as-is.
					val jsonObject = JsonParser.parseString(response).asJsonObject
					val jsonResponse = jsonObject["payload"].asString

					message.postValue(jsonResponse)
				}
			}
		}.postWithUser(
			url = "https://api.gameserver.example/api/auth/register",
			json = request.toString(),
			token = ""
		)
	}

	/**
	 * Sends the chosen picture with the stored tempId as a PUT authorised by tempToken, so it
	 * needs a prior login or registration.
	 */
	fun updateUserAvatar(
		profilePicture: String,
		failedUpdateAvatar: String
	) {
		var request = JSONObject()
		// A failure while filling the body is only logged; the request still goes out with
		// whatever fields were added.
		try {
			request.put("profile_picture", profilePicture)
			request.put("id", userManager.tempId)
		} catch (e: Exception) {
			Log.w("updateUserAvatar", "exception: ", e)
		}

		object : HttpManager() {
			override fun responseSuccess(response: String?) {
				super.responseSuccess(response)
				if (response != null) {
					val jsonObject = JsonParser.parseString(response).asJsonObject
					val httpMessage = jsonObject["http_message"].asString
					val jsonResponse = jsonObject["payload"].asJsonObject

					if (httpMessage == "OK") {

						val userDetail =
							Gson().fromJson(jsonResponse.toString(), PlayerDetail::class.java)

						// Only the user info is replaced; the stored token and id stay as they
						// were.
						userManager.apply {
							setUserInfo(userDetail)
						}
						message.postValue("Updated")
					} else {
						message.postValue(failedUpdateAvatar)
					}
				}
			}

			override fun responseError(response: String?) {
				super.responseError(response)
				if (response != null) {
					message.postValue(failedUpdateAvatar)
				}
			}
		}.putWithUser(
			url = "https://api.gameserver.example/api/user",
			json = request.toString(),
			token = userManager.tempToken
		)
	}

	/**
	 * Sends the username, birthday and gender for the stored tempId, completing the profile that
	 * the redirect codes asked for.
	 */
	fun updateExtraData(
		userName: String,
		birthday: String,
		gender: Int,
		failedUpdateDataMessage: String
	) {

		var request = JSONObject()
		// Same as in updateUserAvatar: an exception here is logged, and the partly filled body is
		// still sent.
		try {
			request.put("id", userManager.tempId)
			request.put("username", userName)
			request.put("birth_day", birthday)
			request.put("gender", gender)
		} catch (e: Exception) {
			Log.d("RegisterUser", "registerUser: " + e.message)
		}

		object : HttpManager() {
			override fun responseSuccess(response: String?) {
				super.responseSuccess(response)

				val jsonObject = JsonParser.parseString(response).asJsonObject
				val httpMessage = jsonObject["http_message"].asString
				val jsonResponse = jsonObject["payload"].asJsonObject

				if (httpMessage == "OK") {

					val userDetail =
						Gson().fromJson(jsonResponse.toString(), PlayerDetail::class.java)

					userManager.apply {
						setUserInfo(userDetail)
					}
					message.postValue("Updated")
				} else {
					message.postValue(failedUpdateDataMessage)
				}
			}

			override fun responseError(response: String?) {
				super.responseError(response)
				if (response != null) {
					// Prefers the server's own payload.message text. If the body cannot be parsed,
					// has no object payload or has no message, it falls back to
					// failedUpdateDataMessage.
					try {
						val jsonObject = JsonParser.parseString(response).asJsonObject
						val jsonResponse = jsonObject["payload"].asJsonObject
						if (jsonResponse.has("message")) {
							message.postValue(jsonResponse["message"].asString)
							return
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}

					message.postValue(failedUpdateDataMessage)
				}
			}
		}.putWithUser(
			url = "https://api.gameserver.example/api/user",
			json = request.toString(),
			token = userManager.tempToken
		)
	}

	/**
	 * Fetches the selectable avatars with the stored token and posts them to avatarListCallback.
	 */
	fun getAvatarList() {
		object : HttpManager() {
			override fun responseSuccess(response: String?) {
				super.responseSuccess(response)
				if (response != null) {
					val jsonArray =
						JsonParser.parseString(response).asJsonObject["payload"].asJsonArray
					// The TypeToken keeps the ArrayList's Avatar element type at runtime, which
					// Gson needs to build Avatar objects instead of generic maps.
					val param = Gson().fromJson<ArrayList<Avatar>>(
						jsonArray,
						object : TypeToken<ArrayList<Avatar>>() {}.type
					)
					avatarList.postValue(param)
				} else {
					message.postValue(response)
				}
			}

			override fun responseError(response: String?) {
				super.responseError(response)
				if (response != null) {
					message.postValue(response)
				}
			}
		}.getWithAuth("https://api.gameserver.example/api/user/avatar/list", null, userManager.tempToken)
	}

}
