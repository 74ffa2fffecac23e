/*
 * Sends a visitor-log record containing the client version, device model and OS version as JSON
 * through an anonymous HttpManager. The raw body of a success or an error response is pushed into
 * the inherited message LiveData. postValue lets the callbacks run off the main thread, and a null
 * body is dropped in both cases.
 */
package com.bralalio.game.ui.activity.splash

import android.os.Build
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.ui.base.viewmodel.BaseViewModel
import com.bralalio.game.utils.Helper
import org.json.JSONObject

class SplashViewModel : BaseViewModel() {
    fun hitDailyVisitor() {
        val visitorData = JSONObject()
        visitorData.put("client_version", "2.8.1 Release")
        visitorData.put("system_device", Build.MODEL.toString())
        visitorData.put("system_os", Helper.currentVersion())

        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                if (response != null) {
                    message.postValue(response)
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                if (response != null) {
                    message.postValue(response)
                }
            }
        }.postWithUser(
            "https://api.game.example/api/analytics/track/visitor/log",
            visitorData.toString(),
            null,
        )
    }
}
