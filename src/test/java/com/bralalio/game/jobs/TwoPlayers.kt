package com.bralalio.game.jobs

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.services.FirebaseMessaging
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.waitFor
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.CopyOnWriteArrayList

/** A socket of the other player, driven as the app drives it: the hello frame on open, every frame kept. */
class Socket(url: String, private val hello: String) : WebSocketListener() {
    val frames = CopyOnWriteArrayList<String>()
    private val ws = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), this)

    override fun onOpen(webSocket: WebSocket, response: Response) { webSocket.send(hello) }
    override fun onMessage(webSocket: WebSocket, text: String) { frames += text }

    fun send(frame: String) = ws.send(frame)
    fun close() = ws.close(1000, null)

    /** The body of the latest frame with this command, once one has come. */
    fun frame(command: String): JsonObject {
        waitFor(command) { frames.any { it.startsWith("$command ") } }
        return JsonParser.parseString(frames.last { it.startsWith("$command ") }.substringAfter(' ')).asJsonObject
    }
}

private fun TestBackend.ws(path: String) = server.baseUrl.replace("http", "ws") + path

/** The player's in-app socket, logged in. */
fun TestBackend.appSocket(player: TestBackend.Player) =
    Socket(ws("/api/ws/in-app-handler"), "/login {\"user_token\":\"${player.token}\"}").also { it.frame("/login") }

/** A finished two-player game the winner invited the loser to, played as the game screens and pages play it. */
fun TestBackend.playGame(winner: TestBackend.Player, loser: TestBackend.Player, gameId: Int = 3) {
    val invitation = call("POST", "/api/game-session/invite-player", winner.token, mapOf("target_id" to loser.id, "game_id" to gameId))
    val room = call("POST", "/api/game-session/invite-player/interact", loser.token, mapOf(
        "invitation_signature" to invitation["payload"].asJsonObject["invitation_signature"].asString, "accept_invitation" to true
    ))["payload"].asJsonObject["room_key"].asString
    val sockets = listOf(winner, loser).map { Socket(ws("/api/ws/game-session-rooms"), "/join {\"user_token\":\"Bearer ${it.token}\"}") }
    sockets.forEach { it.frame("/join"); it.send("/register-room-code {\"room_code\":\"$room\"}") }
    sockets.zip(listOf(20, 10)).forEach { (socket, score) ->
        socket.frame("/joined-room")
        call("POST", "/api/game-session/submit-score", body = mapOf("game_token" to socket.frame("/join")["game_token"].asString, "game_id" to gameId, "score" to score))
    }
    sockets.forEach { it.frame("/room-session-finish"); it.close() }
}

private val screens = mutableListOf<ActivityController<MainActivityNew>>()

/**
 * MainActivityNew as a signed-in player starts it, once its in-app socket has logged in. Animators
 * are off, as on a device with animations turned off: the host runs a running animator's frames all
 * at once, which would move the clock by the animation's length (the waiting dialog's is 60 s).
 */
fun TestBackend.openMain(player: TestBackend.Player): MainActivityNew {
    ValueAnimator.setDurationScale(0f)
    val main = Robolectric.buildActivity(MainActivityNew::class.java).setup().also { screens += it }.get()
    waitFor("the app's socket") { synchronized(server.world) { server.world.appConns.any { it.userId == player.id } } }
    return main
}

/** Closes the screens a test opened, and with them their observers of the app-wide events. */
fun closeScreens() {
    screens.forEach { it.pause().stop().destroy() }
    screens.clear()
    EventViewModel.refreshLayout.value = null // the app-wide events start empty in the next test's app
}

/** A push message with this data, delivered to the app's messaging service (the host's media player plays any sound). */
fun push(data: Map<String, String>) {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    Robolectric.buildService(FirebaseMessaging::class.java).create().get().onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
}

/** Runs the main looper, frames included, until the condition holds. */
fun settle(what: String, condition: () -> Boolean) = waitFor(what) { advanceBy(20); condition() }

/** The row views the list with this id shows now (none while there is no such list). */
fun Activity.rows(listId: Int): List<View> =
    findViewById<RecyclerView>(listId)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

fun Activity.count(listId: Int): Int = findViewById<RecyclerView>(listId)?.adapter?.itemCount ?: 0

/** The texts shown in this view and its children. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()
