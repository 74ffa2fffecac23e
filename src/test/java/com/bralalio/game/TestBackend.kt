package com.bralalio.game

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.BackendServer
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.event.EventViewModel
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
import java.util.Locale

/**
 * The backend stand-in for one test, started in-process, with the app pointed at it through its
 * backend.url setting; and plain HTTP calls to it, made as the app makes them, for the other
 * players of a test.
 */
class TestBackend : ExternalResource() {
    lateinit var server: BackendServer
    private val http = OkHttpClient()
    private val locale = Locale.getDefault()

    override fun before() {
        server = BackendServer().start()
        System.setProperty("backend.url", server.baseUrl)
    }

    override fun after() {
        closeActivities()
        EventViewModel.refreshLayout.value = null // the app-wide events start empty in the next test's app
        Locale.setDefault(locale) // a language chosen in the app sets the process's locale
        System.clearProperty("backend.url")
        server.stop()
    }

    fun call(method: String, path: String, token: String? = null, body: Any? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl + path)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), Gson().toJson(it)) })
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /**
     * Registers a player with a complete profile (and, when given, this phone number and location);
     * returns the token and the stored user.
     */
    fun register(username: String, gender: Int = 1, phone: String? = null, lat: Double? = null, lng: Double? = null): Player {
        val payload = call("POST", "/api/auth/register", body = mapOf(
            "username" to username, "first_name" to username, "email" to "$username@mail.test",
            "password" to "secret", "birth_day" to "2001-01-06", "gender" to gender
        ))["payload"].asJsonObject
        val token = payload["token"].asString
        val id = payload["id"].asInt
        val avatar = call("GET", "/api/user/avatar/list", token)["payload"].asJsonArray[0].asJsonObject["url"].asString
        call("PUT", "/api/user", token, listOfNotNull("id" to id, "profile_picture" to avatar,
            phone?.let { "phone" to it }, lat?.let { "lat" to it }, lng?.let { "lng" to it }).toMap())
        return Player(id, username, token)
    }

    /**
     * Ends the screens the test left open: the app's events (EventViewModel) live as long as the
     * process, so a screen left open would still react to the next test's events.
     */
    private fun closeActivities() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        monitor.getActivitiesInStage(Stage.RESUMED).toList().forEach { instrumentation.callActivityOnPause(it) }
        listOf(Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED)
            .flatMap { monitor.getActivitiesInStage(it).toList() }.forEach { instrumentation.callActivityOnDestroy(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    data class Player(val id: Int, val username: String, val token: String)
}

val app: LytoApp get() = ApplicationProvider.getApplicationContext()
val userManager: UserManager get() = app.userManager

/** Stores the player's session the way the app does after a sign-in. */
fun TestBackend.signIn(player: TestBackend.Player) {
    val detail = userDetail(player.token)
    userManager.tempToken = player.token
    userManager.userInfo = Gson().fromJson(detail, PlayerDetail::class.java).apply { userToken = player.token }
}

/** The stored detail of the player with this token, as GET /api/user/detail answers it. */
fun TestBackend.userDetail(token: String): JsonObject = call("GET", "/api/user/detail", token)["payload"].asJsonObject["user_detail"].asJsonObject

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

/** Waits with the clock running, so that frames (layout passes, pagers creating their pages) and delayed work happen. */
fun waitForFrames(what: String, condition: () -> Boolean) = waitFor(what) { advanceBy(20); condition() }

/** How many "METHOD /path" requests the server got, once the app's HTTP calls are done. */
fun TestBackend.sent(request: String): Int {
    val calls = LytoApp.client.dispatcher()
    waitFor("HTTP calls done") { calls.queuedCallsCount() == 0 && calls.runningCalls().all { "/ws/" in it.request().url().encodedPath() } }
    return server.requests.count { it == request }
}

/**
 * Google's FCM token service can't be reached from the host: with
 * @Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
 * FirebaseMessaging hands out this registration token.
 */
@org.robolectric.annotation.Implements(com.google.firebase.messaging.FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    @org.robolectric.annotation.Implementation
    fun getToken(): com.google.android.gms.tasks.Task<String> = com.google.android.gms.tasks.Tasks.forResult("fcm-token-1")
}
