/*
 * Fetches and deletes the current user's push notifications over HTTP. It exposes the list through
 * the notifications LiveData and server text through the message value inherited from
 * BaseViewModel. Each call first chooses a token and stores it in the shared token field. Results
 * arrive in HttpManager callbacks and are sent with postValue, so observers receive them on the
 * main thread.
 */
package com.bralalio.game.ui.main.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.bralalio.game.data.model.notification.NotificationInfo
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import org.json.JSONObject

class NotificationsViewModel(private val userManager: UserManager) : BaseViewModel() {

    private val mutableNotifications = MutableLiveData<ArrayList<NotificationInfo>>()
    val notifications: LiveData<ArrayList<NotificationInfo>>
        get() = mutableNotifications

    /**
     * Shared by both requests and overwritten at the start of each one.
     */
    private  var token: String = ""

    fun setNotifications(){
        // An empty user token string falls back to the temp token; otherwise the user token is
        // used.
        token = when(userManager.getUserToken().toString().isEmpty()){
            true-> {
                userManager.getTempToken().toString()
            }
            else -> {
                userManager.getUserToken().toString()
            }
        }

        object : HttpManager(){
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let {
                    // The response must be a JSON object with a "payload" array; malformed JSON
                    // makes the parser throw inside this callback.
                    val payloadJsonArray = JsonParser.parseString(it).asJsonObject.getAsJsonArray("payload")
                    // The TypeToken gives Gson the element type that erasure would lose.
                    val notifications = Gson().fromJson<ArrayList<NotificationInfo>>(payloadJsonArray.toString(), NotificationsDataTypeToken().type)
                    // Reverses the server order in place, so [a, b, c] is shown as [c, b, a].
                    notifications.reverse()
                    mutableNotifications.postValue(notifications)
                }?: kotlin.run {
                    // Reached only when the response is null, so the posted message is null.
                    message.postValue(response)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                message.postValue(response)
            }
        }.getWithAuth("https://api.gameapp.example/api/push-notification/my", null, token)
    }


    fun deleteNotifications(notificationId: Int){
        token = when(userManager.getUserToken().toString().isEmpty()){
            true-> {
                userManager.getTempToken().toString()
            }
            else -> {
                userManager.getUserToken().toString()
            }
        }
        // For id 42, the request body is {"notification_id":42}.
        val obj = JSONObject()
        obj.put("notification_id",notificationId)
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                response?.let {
                    // Here "payload" is read as a plain string and shown as the message, not as a
                    // list.
                    val payload = JsonParser.parseString(it).asJsonObject.get("payload").asString
                    message.postValue(payload)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                message.postValue(response)
            }
        }.deleteWithUser("https://api.gameapp.example/api/push-notification/my", obj.toString(), token)
    }

}
