/*
 * Holds all server state in memory and runs the flows on it: accounts, friend requests and blocks,
 * notices, and pushes to app and game sockets as "command json" text frames. An invitation moves
 * from PENDING to ACCEPTED, DECLINED or CANCELLED. Accepting one creates a Room, and registerRoom
 * starts that room once every player's game socket has joined. submitScore or leaveGame then ends
 * the room through finishRoom, which records Plays, adds experience and sends the summary to the
 * joined sockets. Random matches and solo games reach the same finish paths through matchRandom
 * and finishSolo.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.WebSocket

// The in-memory world: every account, friendship, message, invitation and room lives here.
// All access goes through one lock (the World instance itself).

class User(val id: Int, var username: String, var email: String) {
    var firstName = ""
    var lastName = ""
    var phone = ""
    var salt = randomKey("", 8)
    var passwordHash = ""
    var profilePicture = ""
    var bio = ""
    var badge = ""
    var birthDay = "" // "YYYY-MM-DDT00:00:00Z" or ""
    var gender = 0
    var experience = 0
    var accountStatus = 0
    var lat: Double? = null
    var lng: Double? = null
    var location = ""
    var fcmToken = ""
    var firebaseUid = ""
    var authProvider = "manual"
    var isGuest = false
    var isOnline = false
    var lastSeen = now()
    val createdAt = now()
    var updatedAt = now()
    val registerId get() = "SR" + id.toString().padStart(7, '0')
    fun checkPassword(p: String) = passwordHash.isNotEmpty() && hashPassword(salt, p) == passwordHash
    fun setPassword(p: String) { passwordHash = hashPassword(salt, p) }
}

class FriendRequest(val id: Int, val from: Int, val to: Int) {
    var status = "PENDING" // PENDING | APPROVED | REJECTED
    val createdAt = now()
    var updatedAt = now()
    var approvedAt: Long? = null
}

class ChatMessage(val id: Int, val sender: Int, val receiver: Int, val message: String, val type: Int) {
    var resourceUrl: String? = null
    var gameId = 0
    var resultData: JsonArray? = null
    var invitationId: Long? = null
    var seen = false
    val createdAt = now()
}

class Notice(val id: Int, val userId: Int, val senderId: Int, val refCode: String, val customPayload: String) {
    var title = ""
    var description = ""
    var thumbnailUrl = ""
    var callbackUrl = ""
    val receivedAt = now()
}

class Invitation(val id: Long, val sender: Int, val target: Int, val gameId: Int, val sendingKey: String) {
    val signature = randomKey("sig-", 24)
    val createdAt = now()
    val expiresAt = createdAt + 120_000
    var status = "PENDING" // PENDING | ACCEPTED | DECLINED | CANCELLED
    var roomKey = ""
}

class Room(val key: String, val gameId: Int, val players: List<Int>) {
    val joined = linkedMapOf<Int, GameConn>() // user id -> game socket registered in the room
    val scores = linkedMapOf<Int, Int>()
    var started = false
    var finished = false
}

class Play(val userId: Int, val gameId: Int, val score: Int, val win: Int, val at: Long = now()) // win: 1 won, 0 lost, 2 draw, -1 solo

/** One connection on the in-app socket. */
class AppConn(val ws: WebSocket) { var userId: Int? = null }

/** One connection on the game-room socket. */
class GameConn(val ws: WebSocket) {
    var userId: Int? = null
    var gameToken: String? = null
    var room: Room? = null
    var soloGameId: Int? = null
    var matchGameId: Int? = null // waiting for a random opponent in this game
    var closed = false
}

class World {
    val jwt = Jwt()
    val users = linkedMapOf<Int, User>()
    val requests = mutableListOf<FriendRequest>()
    val blocks = mutableSetOf<Pair<Int, Int>>() // blocker -> blocked
    val messages = mutableListOf<ChatMessage>()
    val notices = mutableListOf<Notice>()
    val invitations = mutableListOf<Invitation>()
    val rooms = linkedMapOf<String, Room>()
    val plays = mutableListOf<Play>()
    val uploads = hashMapOf<String, Pair<String, ByteArray>>() // name -> (content type, bytes)
    val reports = mutableListOf<JsonObject>()
    val appConns = mutableListOf<AppConn>()
    val gameConns = mutableListOf<GameConn>()
    val gameTokens = hashMapOf<String, GameConn>()
    var visits = 0
    private var nextUserId = 1
    private var nextId = 1
    private var nextInvitationId = 9001L

    fun newId() = nextId++

    // -------------------------------------------------------------------------------- users

    fun createUser(username: String, email: String): User {
        val u = User(nextUserId++, username, email)
        users[u.id] = u
        return u
    }

    fun byUsername(name: String) = users.values.firstOrNull { it.username.equals(name, ignoreCase = true) }
    fun byEmail(email: String) = users.values.firstOrNull { email.isNotBlank() && it.email.equals(email, ignoreCase = true) }

    fun deleteUser(id: Int) {
        users.remove(id)
        requests.removeAll { it.from == id || it.to == id }
        blocks.removeAll { it.first == id || it.second == id }
        messages.removeAll { it.sender == id || it.receiver == id }
        notices.removeAll { it.userId == id || it.senderId == id }
        invitations.removeAll { it.sender == id || it.target == id }
        appConns.filter { it.userId == id }.forEach { it.userId = null }
    }

    fun level(exp: Int) = 1 + exp / 100
    fun levelName(level: Int) = when {
        level <= 2 -> "Rookie"; level <= 5 -> "Amateur"; level <= 9 -> "Pro"; else -> "Master"
    }

    fun setOnline(u: User, online: Boolean) {
        u.lastSeen = now()
        if (u.isOnline == online) return
        u.isOnline = online
        friendsOf(u.id).forEach { pushApp(it, "/user-log-activity-change", obj("user_id" to u.id, "is_online" to online)) }
    }

    // -------------------------------------------------------------------------------- friends/blocks

    fun friendRequestsBetween(a: Int, b: Int) = requests.filter { (it.from == a && it.to == b) || (it.from == b && it.to == a) }
    fun friendship(a: Int, b: Int) = friendRequestsBetween(a, b).firstOrNull { it.status == "APPROVED" }
    fun areFriends(a: Int, b: Int) = friendship(a, b) != null
    fun friendsOf(id: Int): List<Int> = requests.filter { it.status == "APPROVED" && (it.from == id || it.to == id) }
        .map { if (it.from == id) it.to else it.from }.filter { users.containsKey(it) }.distinct()

    fun blocked(a: Int, b: Int) = (a to b) in blocks || (b to a) in blocks

    // -------------------------------------------------------------------------------- notifications

    fun notify(userId: Int, sender: User, refCode: String, custom: JsonObject, title: String, description: String, thumb: String): Notice {
        val n = Notice(newId(), userId, sender.id, refCode, custom.toString())
        n.title = title; n.description = description; n.thumbnailUrl = thumb
        notices += n
        return n
    }

    // -------------------------------------------------------------------------------- sockets

    fun pushApp(userId: Int, command: String, body: JsonObject) {
        val frame = "$command $body"
        appConns.filter { it.userId == userId }.forEach { it.ws.send(frame) }
    }

    fun pushGame(conn: GameConn, command: String, body: JsonObject) {
        if (!conn.closed) conn.ws.send("$command $body")
    }

    // -------------------------------------------------------------------------------- invitations & rooms

    /** Creates an invitation, unless this sender already made one with this sending key. */
    fun invite(sender: User, target: User, game: Game, sendingKey: String, base: String): Invitation {
        invitations.firstOrNull { it.sender == sender.id && it.sendingKey == sendingKey && sendingKey.isNotEmpty() }?.let { return it }
        val inv = Invitation(nextInvitationId++, sender.id, target.id, game.id, sendingKey.ifEmpty { randomKey("key-", 12) })
        invitations += inv
        val enName = game.names["en"] ?: ""
        messages += ChatMessage(newId(), sender.id, target.id, "${sender.username} invites you to play $enName", 4).also {
            it.gameId = game.id; it.invitationId = inv.id
        }
        val custom = obj(
            "sending_key" to inv.sendingKey, "game_id" to game.id, "game_url" to Views.gameUrl(game, base),
            "invitation_signature" to inv.signature, "invitation_id" to inv.id,
        )
        notify(target.id, sender, "PN_GI_001", custom, "<b>${sender.username}</b> invites you to play $enName",
            "Join the game before the invitation expires.", sender.profilePicture)
        pushApp(target.id, "/game-invitation", obj(
            "sender_id" to sender.id.toString(), "sender_username" to sender.username,
            "game_id" to game.id.toString(), "game_name" to localized(game.names),
            "game_url" to Views.gameUrl(game, base), "sending_key" to inv.sendingKey,
            "sender_profile_picture" to sender.profilePicture, "invitation_signature" to inv.signature,
            "invitation_id" to inv.id.toString(),
        ))
        return inv
    }

    /**
     * Accepts or declines. Repeating the same answer (HTTP call then WS frame) changes nothing and
     * sends nothing twice. Returns the room key ("" on decline) or an error message.
     */
    fun answerInvitation(me: User, inv: Invitation, accept: Boolean, base: String): Result<String> {
        if (inv.target != me.id) return Result.failure(IllegalStateException("This invitation is not for you"))
        if (inv.status == "ACCEPTED" && accept) return Result.success(inv.roomKey)
        if (inv.status == "DECLINED" && !accept) return Result.success("")
        if (inv.status == "CANCELLED") return Result.failure(IllegalStateException("The invitation was cancelled"))
        if (inv.status != "PENDING") return Result.failure(IllegalStateException("The invitation was already answered"))
        if (now() > inv.expiresAt) return Result.failure(IllegalStateException("The invitation has expired"))
        val game = Catalog.game(inv.gameId)!!
        if (accept) {
            val room = Room(randomKey("room-", 12), game.id, listOf(inv.sender, inv.target))
            rooms[room.key] = room
            inv.status = "ACCEPTED"; inv.roomKey = room.key
        } else {
            inv.status = "DECLINED"
        }
        notices.removeAll { it.refCode == "PN_GI_001" && it.userId == me.id && parseObject(it.customPayload).long("invitation_id") == inv.id }
        pushApp(inv.sender, "/game-invitation-reply", obj(
            "sender_id" to me.id.toString(), "sender_username" to me.username, "sending_key" to inv.sendingKey,
            "room_code" to inv.roomKey, "game_id" to game.id.toString(), "game_url" to Views.gameUrl(game, base),
            "status" to inv.status, "type" to "GAME_INVITATION_POST_PROCESS",
        ))
        return Result.success(inv.roomKey)
    }

    fun cancelInvitation(me: User, inv: Invitation): String? {
        if (inv.sender != me.id) return "Only the sender can cancel this invitation"
        if (inv.status != "PENDING") return "The invitation was already answered"
        inv.status = "CANCELLED"
        notices.removeAll { it.refCode == "PN_GI_001" && parseObject(it.customPayload).long("invitation_id") == inv.id }
        return null
    }

    /** A game socket registers for a room; when every player is there the room starts. */
    fun registerRoom(conn: GameConn, roomKey: String): Boolean {
        val uid = conn.userId ?: return false
        val room = rooms[roomKey] ?: return false
        if (uid !in room.players || room.finished) return false
        conn.room = room
        conn.soloGameId = null
        room.joined[uid] = conn
        if (room.started) { // a player whose socket reconnected
            pushGame(conn, "/joined-room", obj("room_code" to room.key, "game_id" to room.gameId, "player_ids" to room.players))
            return true
        }
        if (room.joined.size == room.players.size && !room.started) {
            room.started = true
            val body = obj("room_code" to room.key, "game_id" to room.gameId, "player_ids" to room.players)
            room.joined.values.forEach { pushGame(it, "/joined-room", body) }
        }
        return true
    }

    /** Random match: a page waiting for a two-player game meets the next one; both join one room. */
    fun matchRandom(conn: GameConn, game: Game) {
        val other = gameConns.firstOrNull { it !== conn && !it.closed && it.room == null && it.matchGameId == game.id && it.userId != conn.userId }
            ?: return run { conn.matchGameId = game.id }
        val room = Room(randomKey("room-", 12), game.id, listOf(other.userId!!, conn.userId!!))
        rooms[room.key] = room
        registerRoom(other, room.key)
        registerRoom(conn, room.key)
    }

    /** Records a score from the game page; a room finishes once every player has sent one. */
    fun submitScore(conn: GameConn, gameId: Int?, score: Int) {
        val uid = conn.userId ?: return
        val room = conn.room
        if (room == null) {
            val game = Catalog.game(gameId ?: conn.soloGameId) ?: return
            finishSolo(conn, uid, game, score)
            return
        }
        if (room.finished) return
        room.scores[uid] = score
        if (room.players.all { it in room.scores }) finishRoom(room, leaver = null)
    }

    fun finishSolo(conn: GameConn, uid: Int, game: Game, score: Int) {
        plays += Play(uid, game.id, score, -1)
        users[uid]?.let { it.experience += 10 + score / 10 }
        val u = users[uid]
        pushGame(conn, "/room-session-finish", obj(
            "player_ids" to listOf(uid),
            "player_score_summaries" to listOf(obj("score" to score, "user_id" to uid, "win_status" to 1)),
            "players" to listOf(obj("id" to uid, "profile_picture" to (u?.profilePicture ?: ""))),
        ))
    }

    /** Ends a room: a leaver loses; otherwise the higher score wins (equal scores draw). */
    fun finishRoom(room: Room, leaver: Int?) {
        if (room.finished) return
        room.finished = true
        val best = room.scores.values.maxOrNull() ?: 0
        val allEqual = room.players.map { room.scores[it] ?: 0 }.distinct().size == 1
        val win = room.players.associateWith { p ->
            when {
                leaver != null -> if (p == leaver) 0 else 1
                allEqual -> 2
                (room.scores[p] ?: 0) == best -> 1
                else -> 0
            }
        }
        for (p in room.players) {
            val s = room.scores[p] ?: 0
            plays += Play(p, room.gameId, s, win[p]!!)
            users[p]?.let { it.experience += when (win[p]) { 1 -> 30; 2 -> 15; else -> 10 } }
        }
        val summaries = room.players.map { obj("score" to (room.scores[it] ?: 0), "user_id" to it, "win_status" to win[it]) }
        if (room.players.size == 2) {
            val (a, b) = room.players
            messages += ChatMessage(newId(), a, b, "Hasil Bermain", 5).also { m ->
                m.gameId = room.gameId
                m.resultData = arr(room.players.map {
                    obj("player_id" to it, "playerId" to it, "game_win_status" to win[it], "gameWinStatus" to win[it],
                        "score" to (room.scores[it] ?: 0), "user_id" to it, "win_status" to win[it])
                })
            }
        }
        val body = obj(
            "player_ids" to room.players,
            "player_score_summaries" to summaries,
            "players" to room.players.map { obj("id" to it, "profile_picture" to (users[it]?.profilePicture ?: "")) },
        )
        room.joined.values.forEach { pushGame(it, "/room-session-finish", body) }
    }

    fun leaveGame(conn: GameConn) {
        val uid = conn.userId ?: return
        val room = conn.room
        if (room != null) {
            if (!room.finished) finishRoom(room, leaver = uid)
        } else {
            val game = Catalog.game(conn.soloGameId)
            if (game != null) finishSolo(conn, uid, game, 0) else pushGame(conn, "/quit-matchmaking", obj("reason" to "left"))
        }
    }
}
