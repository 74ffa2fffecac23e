package com.bralalio.game

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.manager.user.UserManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The backend stand-in for one test, started in-process, with the app pointed at it through its
 * backend.url setting; and plain HTTP calls to it, made as the app makes them, for the other
 * players of a test.
 */
class TestBackend : ExternalResource() {
    lateinit var server: BackendServer
    private val http = OkHttpClient()
    private val screens = OpenScreens()

    override fun before() {
        server = BackendServer().start()
        System.setProperty("backend.url", server.baseUrl)
        app.registerActivityLifecycleCallbacks(screens)
    }

    override fun after() {
        screens.close()
        System.clearProperty("backend.url")
        server.stop()
    }

    fun call(method: String, path: String, token: String? = null, body: Any? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl + path)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), Gson().toJson(it)) })
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Registers a player with a complete profile; returns the token and the stored user. */
    fun register(username: String, gender: Int = 1): Player {
        val payload = call("POST", "/api/auth/register", body = mapOf(
            "username" to username, "first_name" to username, "email" to "$username@mail.test",
            "password" to "secret", "birth_day" to "2001-01-06", "gender" to gender
        ))["payload"].asJsonObject
        val token = payload["token"].asString
        val id = payload["id"].asInt
        val avatar = call("GET", "/api/user/avatar/list", token)["payload"].asJsonArray[0].asJsonObject["url"].asString
        call("PUT", "/api/user", token, mapOf("id" to id, "profile_picture" to avatar))
        return Player(id, username, token)
    }

    data class Player(val id: Int, val username: String, val token: String)
}

val app: LytoApp get() = ApplicationProvider.getApplicationContext()
val userManager: UserManager get() = app.userManager

/** Stores the player's session the way the app does after a sign-in. */
fun TestBackend.signIn(player: TestBackend.Player) {
    val detail = call("GET", "/api/user/detail", player.token)["payload"].asJsonObject["user_detail"]
    userManager.tempToken = player.token
    userManager.userInfo = Gson().fromJson(detail, PlayerDetail::class.java).apply { userToken = player.token }
}

/** Runs the main looper (the app's callbacks land there) until the condition holds. */
fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** Lets the app's delayed work (e.g. the splash delay) come due. */
fun advanceBy(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * The activities a test created. The app's event bus (EventViewModel) outlives a test, so after it
 * they are moved to DESTROYED, which ends their observers: the next test's events reach its own screens.
 */
private class OpenScreens : Application.ActivityLifecycleCallbacks {
    private val open = mutableListOf<ComponentActivity>()
    fun close() = open.forEach { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
    override fun onActivityCreated(activity: Activity, state: Bundle?) { (activity as? ComponentActivity)?.let { open += it } }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
