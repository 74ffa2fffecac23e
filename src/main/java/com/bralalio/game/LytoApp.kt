/*
 * The application class sets up the tracking, networking, Firebase, image viewer, emoji, ad and
 * Paper storage libraries in onCreate. startServiceRefreshOnline runs a repeating online check for
 * a logged-in user. Each check is a 45-second CountDownTimer whose onFinish posts to the
 * online-user endpoint. A non-null response, whether success or error, calls
 * startServiceRefreshOnline again, so the loop runs until the user is logged out or a null
 * response arrives. The companion's shared OkHttpClient can rewrite backend hosts to an address
 * set in a system property.
 */
package com.bralalio.game

import android.os.CountDownTimer
import android.util.Log

import com.androidnetworking.AndroidNetworking
import com.appsflyer.AppsFlyerLib
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider

import dagger.hilt.android.HiltAndroidApp

import io.paperdb.Paper

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

@HiltAndroidApp
open class LytoApp : Hilt_LytoApp() {

    @Inject
    lateinit var userManager: UserManager
    /**
     * Holds the one running timer, so a restart can cancel it before replacing it.
     */
    private var refreshOnline: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()

        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_key), null, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().setDebugLog(true)

        AndroidNetworking.initialize(applicationContext, client)
        FirebaseApp.initializeApp(this)
        BigImageViewer.initialize(GlideImageLoader.with(this))
        EmojiManager.install(GoogleEmojiProvider())
        MobileAds.initialize(this)
        Paper.init(applicationContext)

    }

    companion object {
        // One client with 60-second limits on every phase. AndroidNetworking is initialised with
        // it, so its requests use these timeouts; both WebSockets are opened with it too.
        val client: OkHttpClient by lazy {
            OkHttpClient().newBuilder()
                .callTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor { chain -> chain.proceed(toBackend(chain.request())) }
                .build()
        }

        /**
         * The setting "backend.url" (a system property holding an address, e.g. http://host:8080)
         * sends every request for the backend's hosts (api.*.example, over https or wss) to that
         * address, path and query kept. Without the setting the app's own URLs stay.
         */
        private fun toBackend(request: Request): Request {
            // A missing property leaves the request unchanged, and so does a value that
            // HttpUrl.parse cannot read, because parse returns null.
            val backend = System.getProperty("backend.url")?.let { HttpUrl.parse(it) } ?: return request
            val url = request.url()
            if (!url.host().startsWith("api.") || !url.host().endsWith(".example")) return request
            return request.newBuilder()
                .url(url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build())
                .build()
        }
    }

    /**
     * When the user is logged out, nothing happens and any running timer is left as it is; this
     * check on every restart is what ends the loop after logout.
     */
    fun startServiceRefreshOnline() {
        if (userManager.isUserLoggedIn()) {
            // Cancels the previous timer first, so an earlier timer cannot also finish and post a
            // second request.
            stopServiceRefreshOnline()
            refreshOnline = countDownBuilder()
            refreshOnline?.start()

        }
    }

    private fun stopServiceRefreshOnline() {
        refreshOnline?.cancel()
    }

    private fun countDownBuilder(): CountDownTimer {
        // The timer runs 45000 ms with 1000 ms ticks, and only onFinish does work, so one request
        // goes out 45 s after each start.
        return object : CountDownTimer(45000, 1000) {

            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                // If the user token is null or empty, the temporary token is used instead.
                val userToken = if (userManager.getUserToken().isNullOrEmpty()) {
                    userManager.getTempToken()
                } else {
                    userManager.getUserToken()
                }

                object : HttpManager() {
                    override fun responseSuccess(response: String?) {
                        super.responseSuccess(response)
                        response?.let {
                            Log.d("TEST", "responseSuccess: refresh online success")

                            // Restarting from the response means the next 45 s wait begins only
                            // after the previous request has answered.
                            startServiceRefreshOnline()
                        }
                    }

                    override fun responseError(response: String?) {
                        super.responseError(response)
                        response?.let {
                            Log.e("TEST", "responseError: refresh online failed")

                            startServiceRefreshOnline()
                        }
                    }
                }.postWithUser("https://api.game.example/api/user/online-user/check-online", null, userToken)
            }
        }
    }
}
