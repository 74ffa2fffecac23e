package backend

import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

// The two WebSocket protocols. Frames in both directions are text: "/command {json}".

private fun splitFrame(text: String): Pair<String, JsonObject> {
    val t = text.trim()
    val i = t.indexOf(' ')
    return if (i < 0) t to JsonObject() else t.substring(0, i) to parseObject(t.substring(i + 1))
}

private fun stripBearer(token: String?) = token?.trim()?.removePrefix("Bearer")?.trim().orEmpty()

/** /api/ws/in-app-handler: presence, invitations and their replies. */
class InAppSocket(private val w: World, private val api: Api, private val base: String) : WebSocketListener() {
    private var conn: AppConn? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        synchronized(w) { conn = AppConn(webSocket).also { w.appConns += it } }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        synchronized(w) { handle(webSocket, text) }
    }

    private fun handle(webSocket: WebSocket, text: String) {
        val c = conn ?: return
        val (cmd, body) = splitFrame(text)
        when (cmd) {
            "/login" -> {
                // The app sends the raw token here (no "Bearer "); accept both.
                val user = w.jwt.verify(stripBearer(body.str("user_token")))?.let { w.users[it] }
                if (user == null) {
                    webSocket.send("/login ${obj("status" to "UNAUTHORIZED", "message" to "Invalid or expired token")}")
                } else {
                    c.userId = user.id
                    w.setOnline(user, true)
                    webSocket.send("/login ${obj("status" to "OK", "user_id" to user.id)}")
                }
            }
            "/invite" -> {
                val me = c.userId?.let { w.users[it] } ?: return reply(webSocket, cmd, "Not logged in")
                val target = body.int("target_id")?.let { w.users[it] } ?: return reply(webSocket, cmd, "Player not found")
                val game = Catalog.game(body.int("game_id")) ?: return reply(webSocket, cmd, "Game not found")
                api.inviteCheck(me, target, game)?.let { return reply(webSocket, cmd, it.second) }
                // Same sending_key as the HTTP call before it: the invitation is not sent twice.
                val inv = w.invite(me, target, game, body.str("sending_key").orEmpty(), base)
                webSocket.send("/invite ${obj("status" to "SENT", "invitation_id" to inv.id)}")
            }
            "/handle-invitation" -> {
                val me = c.userId?.let { w.users[it] } ?: return reply(webSocket, cmd, "Not logged in")
                val sig = body.str("invitation_signature").orEmpty()
                val inv = w.invitations.firstOrNull { it.signature == sig && sig.isNotEmpty() }
                    ?: return reply(webSocket, cmd, "Invitation not found")
                val accept = body.bool("accept_invitation") ?: false
                w.answerInvitation(me, inv, accept, base).fold(
                    { webSocket.send("/handle-invitation ${obj("status" to inv.status, "room_key" to it)}") },
                    { reply(webSocket, cmd, it.message ?: "Invitation is not available") })
            }
            else -> reply(webSocket, "/error", "Unknown command $cmd")
        }
    }

    private fun reply(ws: WebSocket, cmd: String, message: String) {
        ws.send("$cmd ${obj("status" to "ERROR", "message" to message)}")
    }

    private fun gone() {
        synchronized(w) { release() }
    }

    private fun release() {
        val c = conn ?: return
        conn = null
        w.appConns.remove(c)
        val uid = c.userId ?: return
        if (w.appConns.none { it.userId == uid }) w.users[uid]?.let { w.setOnline(it, false) }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); gone() }
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { gone() }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { gone() }
}

/** /api/ws/game-session-rooms: one game screen; join, room pairing, in-game chat, leaving. */
class GameSocket(private val w: World) : WebSocketListener() {
    private var conn: GameConn? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        synchronized(w) { conn = GameConn(webSocket).also { w.gameConns += it } }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        synchronized(w) { handle(webSocket, text) }
    }

    private fun handle(webSocket: WebSocket, text: String) {
        val c = conn ?: return
        val (cmd, body) = splitFrame(text)
        when (cmd) {
            "/join" -> {
                // The app sends "Bearer <token>" here.
                val user = w.jwt.verify(stripBearer(body.str("user_token")))?.let { w.users[it] }
                if (user == null) {
                    w.pushGame(c, "/quit-matchmaking", obj("reason" to "Invalid or expired token"))
                    return
                }
                c.userId = user.id
                c.gameToken?.let { w.gameTokens.remove(it) }
                val token = randomKey("gt-", 32)
                c.gameToken = token
                w.gameTokens[token] = c
                w.pushGame(c, "/join", obj("game_token" to token))
            }
            "/register-room-code" -> {
                if (c.userId == null || !w.registerRoom(c, body.str("room_code").orEmpty())) {
                    w.pushGame(c, "/quit-matchmaking", obj("reason" to "Room not found"))
                }
            }
            "/send-chat" -> {
                val uid = c.userId ?: return
                val msg = obj("message" to body.str("message").orEmpty(), "sender_id" to uid,
                    "message_type" to (body.int("message_type") ?: 1), "resource_url" to body.str("resource_url").orEmpty())
                val targets = c.room?.joined?.values?.toList() ?: listOf(c)
                targets.forEach { w.pushGame(it, "/new-chat", msg) }
            }
            "/leave-game" -> w.leaveGame(c)
            else -> w.pushGame(c, "/error", obj("message" to "Unknown command $cmd"))
        }
    }

    private fun gone() {
        synchronized(w) { release() }
    }

    private fun release() {
        val c = conn ?: return
        conn = null
        c.closed = true
        w.gameConns.remove(c)
        c.gameToken?.let { w.gameTokens.remove(it) }
        val room = c.room ?: return
        val uid = c.userId ?: return
        if (room.started && !room.finished) w.finishRoom(room, leaver = uid) // leaving a running game forfeits it
        else if (!room.started && room.joined[uid] === c) room.joined.remove(uid)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); gone() }
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { gone() }
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { gone() }
}
