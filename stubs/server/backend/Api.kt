/*
 * Serves the JSON and asset routes of an in-memory game backend over a shared World. Api registers
 * each handler in init through on(), which turns every "{}" in a pattern into one path-segment
 * capture. handle() tries the routes in registration order and runs the first whose regex and
 * method fit, with HEAD also running GET routes; otherwise it answers 405 when some path matched,
 * else 404. Handlers read the request through Req, whose body text and JSON are parsed lazily on
 * first use, and mostly answer through ok, fail and failObj, which wrap the payload in the
 * envelope. Authenticated routes go through authed, which checks the bearer token with w.jwt,
 * looks the user up in w.users and answers 401 when either step gives null. Asset routes build
 * PNGs with solidPng once per request path and cache them in images under a lock, and /games
 * serves a page that posts its query's game token to the ready and submit-score routes.
 */
package backend

import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets

// REST handlers. Every JSON answer is the envelope {"http_code","http_message","payload"}.

class Req(
    val method: String,
    val path: String, // without query, without trailing slash
    val rawPath: String, // as sent, without query
    val query: Map<String, String>,
    private val headers: Map<String, String>, // lower-case names
    val body: ByteArray,
    val base: String,
) {
    val text: String by lazy { String(body, StandardCharsets.UTF_8) }
    val json: JsonObject by lazy { parseObject(text) }
    fun header(name: String) = headers[name.lowercase()]

    /** The bearer token, or null for a missing header, "Bearer ", "Bearer null". */
    val bearer: String?
        get() = header("Authorization")?.trim()?.removePrefix("Bearer")?.trim()
            ?.takeUnless { it.isEmpty() || it == "null" || it == "undefined" }
}

class Res(val code: Int, val contentType: String, val body: ByteArray) {
    companion object {
        fun json(code: Int, e: com.google.gson.JsonElement) =
            Res(code, "application/json; charset=utf-8", e.toString().toByteArray(StandardCharsets.UTF_8))
        fun text(code: Int, type: String, s: String) = Res(code, type, s.toByteArray(StandardCharsets.UTF_8))
    }
}

fun reason(code: Int) = when (code) {
    200 -> "OK"; 400 -> "Bad Request"; 401 -> "Unauthorized"; 403 -> "Forbidden"; 404 -> "Not Found"
    405 -> "Method Not Allowed"; 409 -> "Conflict"; 410 -> "Gone"; else -> "Internal Server Error"
}

fun ok(payload: Any?) = Res.json(200, obj("http_code" to 200, "http_message" to "OK", "payload" to payload))
fun fail(code: Int, message: String) = Res.json(code, obj("http_code" to code, "http_message" to reason(code), "payload" to message))
fun failObj(code: Int, message: String) =
    Res.json(code, obj("http_code" to code, "http_message" to reason(code), "payload" to obj("message" to message)))

private class Route(val method: String, val regex: Regex, val handler: (Req, List<String>) -> Res)

class Api(private val w: World) {
    private val routes = mutableListOf<Route>()
    private val images = hashMapOf<String, ByteArray>()

    private fun on(method: String, pattern: String, handler: (Req, List<String>) -> Res) {
        val rx = Regex("^" + pattern.split("{}").joinToString("([^/]+)") { Regex.escape(it) } + "$")
        routes += Route(method, rx, handler)
    }

    fun handle(req: Req): Res {
        var pathMatched = false
        for (r in routes) {
            val m = r.regex.find(req.path) ?: continue
            pathMatched = true
            if (r.method == req.method || (r.method == "GET" && req.method == "HEAD")) return r.handler(req, m.groupValues.drop(1))
        }
        return if (pathMatched) fail(405, "Method ${req.method} is not allowed on ${req.rawPath}")
        else fail(404, "No endpoint ${req.method} ${req.rawPath}")
    }

    private fun me(req: Req): User? = w.jwt.verify(req.bearer)?.let { w.users[it] }
    private val unauthorized get() = fail(401, "Invalid or expired token")
    private inline fun authed(req: Req, block: (User) -> Res): Res = me(req)?.let(block) ?: unauthorized

    private fun loginPayload(u: User) = obj("token" to w.jwt.issue(u.id), "user" to Views.user(u))

    init {
        authRoutes(); userRoutes(); gameRoutes(); sessionRoutes(); rankRoutes(); friendRoutes(); chatRoutes(); miscRoutes(); staticRoutes()
    }

    // ------------------------------------------------------------------------------------ auth

    private fun authRoutes() {
        on("GET", "/api/auth/firebase/check-uid") { req, _ ->
            val uid = req.query["firebase_uid"].orEmpty()
            val email = req.query["email"].orEmpty().takeUnless { it == "null" }.orEmpty()
            val u = w.users.values.firstOrNull { uid.isNotEmpty() && it.firebaseUid == uid } ?: w.byEmail(email)
            if (u == null) fail(404, "User not found") else ok(obj("exists" to true, "user_id" to u.id))
        }
        on("POST", "/api/auth/firebase/login") { req, _ ->
            val claims = jwtClaims(req.json.str("token")) ?: return@on fail(401, "Invalid Firebase token")
            val uid = claims.str("user_id") ?: claims.str("sub").orEmpty()
            val email = claims.str("email").orEmpty()
            val u = w.users.values.firstOrNull { uid.isNotEmpty() && it.firebaseUid == uid } ?: w.byEmail(email)
                ?: return@on fail(404, "User not registered")
            if (u.firebaseUid.isEmpty()) u.firebaseUid = uid
            ok(loginPayload(u))
        }
        on("POST", "/api/auth/firebase/register") { req, _ ->
            val b = req.json
            val claims = jwtClaims(b.str("firebase_token"))
            val uid = b.str("firebase_uid") ?: claims?.str("user_id") ?: claims?.str("sub")
                ?: return@on fail(400, "firebase_uid is required")
            val email = b.str("email")?.takeUnless { it == "null" } ?: claims?.str("email").orEmpty()
            w.users.values.firstOrNull { it.firebaseUid == uid }?.let { return@on ok(loginPayload(it)) }
            w.byEmail(email)?.let { it.firebaseUid = uid; return@on ok(loginPayload(it)) }
            val first = b.str("first_name").orEmpty().trim()
            val stem = first.lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "player" }
            val u = w.createUser(uniqueUsername(stem), email)
            u.firstName = first; u.lastName = b.str("last_name").orEmpty()
            u.profilePicture = b.str("profile_picture").orEmpty()
            u.firebaseUid = uid; u.authProvider = "firebase"
            ok(loginPayload(u))
        }
        on("POST", "/api/auth/login") { req, _ ->
            val name = req.json.str("username").orEmpty().trim()
            val pass = req.json.str("password").orEmpty()
            val u = w.byUsername(name) ?: w.byEmail(name)
            if (u == null || !u.checkPassword(pass)) fail(401, "Invalid username or password") else ok(loginPayload(u))
        }
        on("POST", "/api/auth/register") { req, _ -> register(req.json) }
    }

    private fun uniqueUsername(stem: String): String {
        if (w.byUsername(stem) == null) return stem
        var i = 2
        while (w.byUsername("$stem$i") != null) i++
        return "$stem$i"
    }

    private fun register(b: JsonObject): Res {
        var username = b.str("username").orEmpty().trim()
        var email = b.str("email").orEmpty().trim()
        val password = b.str("password").orEmpty()
        val guest = email.substringAfter("@", "").startsWith("guest.")
        if (username.isEmpty()) return fail(400, "Username is required")
        if (username.any { it.isWhitespace() }) return fail(400, "Username must not contain spaces")
        if (password.isEmpty() && !guest) return fail(400, "Password is required")
        if (email.isNotEmpty() && !Regex("^[^@\\s]+@[^@\\s]+$").matches(email)) return fail(400, "Invalid email address")
        val rawBirth = b.str("birth_day") ?: b.str("birthday")
        val birth = if (rawBirth.isNullOrBlank() || rawBirth == "null") "" else normalizeBirthDay(rawBirth)
            ?: return fail(400, "Invalid birth_day, expected yyyy-MM-dd")
        val gender = b.int("gender") ?: 0
        if (gender !in 0..2) return fail(400, "Invalid gender")
        if (guest) { // generated guest names may repeat: make them unique instead of failing
            username = uniqueUsername(username)
            if (w.byEmail(email) != null) email = "${username.lowercase()}-${randomKey("", 4)}@${email.substringAfter("@")}"
        } else {
            if (w.byUsername(username) != null) return fail(409, "Username already taken")
            if (w.byEmail(email) != null) return fail(409, "Email already registered")
        }
        val u = w.createUser(username, email)
        if (password.isNotEmpty()) u.setPassword(password)
        u.firstName = b.str("first_name") ?: username
        u.lastName = b.str("last_name").orEmpty()
        u.birthDay = birth
        u.gender = gender
        u.profilePicture = b.str("profile_picture").orEmpty()
        u.isGuest = guest
        u.authProvider = if (guest) "guest" else "manual"
        val p = Views.user(u)
        p.addProperty("token", w.jwt.issue(u.id))
        p.add("user", Views.user(u))
        return ok(p)
    }

    // ------------------------------------------------------------------------------------ user

    private fun userRoutes() {
        on("GET", "/api/user/detail") { req, _ ->
            authed(req) { u ->
                val friends = Views.socialFriends(w, u)
                ok(obj("user_detail" to Views.user(u), "user_game_info" to Views.gameInfo(w, u, req.base, true),
                    "user_social_info" to obj("friend" to friends, "friendSize" to friends.size.toString())))
            }
        }
        on("PUT", "/api/user") { req, _ -> authed(req) { u -> updateUser(u, req.json) } }
        on("DELETE", "/api/user") { req, _ ->
            authed(req) { u ->
                val id = req.json.int("id")
                if (id != null && id != u.id) return@authed fail(403, "You can only delete your own account")
                w.deleteUser(u.id)
                ok(obj("id" to u.id, "message" to "User deleted"))
            }
        }
        on("GET", "/api/user/profile/{}") { req, p ->
            authed(req) { me ->
                val other = p[0].toIntOrNull()?.let { w.users[it] } ?: return@authed fail(404, "User not found")
                if (w.blocked(me.id, other.id)) {
                    val o = Views.profile(w, other, req.base)
                    o.addProperty("user_id", 0); o.addProperty("blocked", true)
                    o.addProperty("username", ""); o.addProperty("bio", ""); o.addProperty("profile_picture", "")
                    ok(o)
                } else ok(Views.profile(w, other, req.base))
            }
        }
        on("POST", "/api/user/online-user/check-online") { req, _ ->
            authed(req) { u -> w.setOnline(u, true); ok(obj("user_id" to u.id, "is_online" to true, "last_seen_on" to iso(u.lastSeen))) }
        }
        on("POST", "/api/user/upgrade-user-account") { req, _ ->
            authed(req) { u ->
                if (req.json.str("purchase_token").isNullOrBlank()) return@authed fail(400, "purchase_token is required")
                u.accountStatus = 1; u.updatedAt = now()
                ok(obj("message" to "Account upgraded", "account_status" to 1))
            }
        }
        on("GET", "/api/user/avatar/list") { req, _ ->
            ok(Catalog.avatars.map { obj("avatar_id" to it.id, "caption" to it.caption, "url" to "${req.base}/assets/avatar/${it.id}.png") })
        }
        on("GET", "/api/user/search/{}") { req, p ->
            authed(req) { me ->
                val q = urlDecode(p[0]).trim()
                val found = if (q.isEmpty()) emptyList() else w.users.values
                    .filter { it.id != me.id && !w.blocked(me.id, it.id) && it.username.contains(q, ignoreCase = true) }
                    .sortedWith(compareBy<User> { !it.username.equals(q, true) }.thenBy { !it.username.startsWith(q, true) }.thenBy { it.username.lowercase() })
                ok(obj("user_found" to found.size, "users" to found.take(50).map {
                    obj("user_id" to it.id, "user_name" to it.username, "profile_picture" to it.profilePicture,
                        "distance" to (Views.distance(me, it) ?: 0.0).toInt())
                }))
            }
        }
        on("GET", "/api/user/search") { req, _ -> authed(req) { ok(obj("user_found" to 0, "users" to emptyList<Any>())) } }
        on("POST", "/api/user/by-phone-list") { req, _ ->
            authed(req) { me ->
                val phones = req.json.getAsJsonArray("phone_list")?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString }
                    ?.map(::normalizePhone)?.filter { it.isNotEmpty() }?.toSet().orEmpty()
                val found = w.users.values.filter {
                    it.id != me.id && normalizePhone(it.phone).let { p -> p.isNotEmpty() && p in phones } &&
                        !w.areFriends(me.id, it.id) && !w.blocked(me.id, it.id)
                }
                ok(obj("UserData" to found.map { Views.profile(w, it, req.base) }))
            }
        }
        on("GET", "/api/user/block-list") { req, _ ->
            authed(req) { me ->
                ok(obj("users" to w.blocks.filter { it.first == me.id }.mapNotNull { w.users[it.second] }
                    .map { obj("id" to it.id, "username" to it.username, "profile_picture" to it.profilePicture) }))
            }
        }
        on("POST", "/api/user/block") { req, _ ->
            authed(req) { me ->
                val other = req.json.int("player_id")?.let { w.users[it] } ?: return@authed fail(404, "User not found")
                if (other.id == me.id) return@authed fail(400, "You cannot block yourself")
                if (!w.blocks.add(me.id to other.id)) return@authed fail(409, "User is already blocked")
                // blocking ends the friendship and any pending request between the two
                w.requests.removeAll { (it.from == me.id && it.to == other.id) || (it.from == other.id && it.to == me.id) }
                ok(obj("message" to "User blocked"))
            }
        }
        on("POST", "/api/user/unblock") { req, _ ->
            authed(req) { me ->
                val id = req.json.int("player_id") ?: return@authed fail(400, "player_id is required")
                if (!w.blocks.remove(me.id to id)) return@authed fail(404, "User is not blocked")
                ok(obj("message" to "User unblocked"))
            }
        }
        on("POST", "/api/static-image") { req, _ ->
            authed(req) { _ ->
                val parts = parseMultipart(req.header("Content-Type"), req.body)
                val part = parts.firstOrNull { it.name == "file" } ?: parts.firstOrNull { it.filename != null }
                    ?: return@authed fail(400, "Multipart part \"file\" is required")
                if (part.bytes.isEmpty()) return@authed fail(400, "The file is empty")
                val ext = part.filename?.substringAfterLast('.', "")?.lowercase()?.takeIf { it.matches(Regex("[a-z0-9]{1,5}")) }
                    ?: when { part.contentType?.contains("png") == true -> "png"; else -> "jpg" }
                val name = randomKey("", 20) + "." + ext
                val type = part.contentType?.takeUnless { it.startsWith("application/octet") }
                    ?: when (ext) { "png" -> "image/png"; "gif" -> "image/gif"; "webp" -> "image/webp"; else -> "image/jpeg" }
                w.uploads[name] = type to part.bytes
                ok(obj("ImageURL" to "${req.base}/static-image/$name", "size" to part.bytes.size))
            }
        }
    }

    private fun normalizePhone(p: String): String {
        val d = p.trim().replace(Regex("[\\s()\\-]"), "")
        return (if (d.startsWith("+62")) "0" + d.drop(3) else d).filter { it.isDigit() }
    }

    private fun updateUser(u: User, b: JsonObject): Res {
        val username = b.str("username")?.trim()
        if (username != null) {
            if (username.isEmpty()) return failObj(400, "Username must not be empty")
            if (username.any { it.isWhitespace() }) return failObj(400, "Username must not contain spaces")
            if (w.byUsername(username)?.takeIf { it.id != u.id } != null) return failObj(409, "Username already taken")
        }
        val rawBirth = b.str("birth_day") ?: b.str("birthday")
        val birth = rawBirth?.let { if (it.isBlank() || it == "null") "" else normalizeBirthDay(it) ?: return failObj(400, "Invalid birth date, expected yyyy-MM-dd") }
        val gender = b.str("gender")?.let { b.int("gender")?.takeIf { g -> g in 0..2 } ?: return failObj(400, "Invalid gender") }
        val email = b.str("email")?.trim()
        if (!email.isNullOrEmpty() && w.byEmail(email)?.takeIf { it.id != u.id } != null) return failObj(409, "Email already registered")
        username?.let { u.username = it }
        birth?.let { u.birthDay = it }
        gender?.let { u.gender = it }
        email?.let { u.email = it }
        b.str("profile_picture")?.let { u.profilePicture = it }
        b.str("bio")?.let { u.bio = it }
        b.str("phone")?.let { u.phone = it }
        b.str("first_name")?.let { u.firstName = it }
        b.str("last_name")?.let { u.lastName = it }
        b.str("location")?.let { u.location = it }
        b.dbl("lat")?.let { u.lat = it }
        b.dbl("lng")?.let { u.lng = it }
        b.str("fcm_token")?.let { u.fcmToken = it }
        b.str("password")?.takeIf { it.isNotEmpty() }?.let { u.setPassword(it) }
        u.updatedAt = now()
        b.bool("is_online")?.let { w.setOnline(u, it) }
        return ok(Views.user(u))
    }

    // ------------------------------------------------------------------------------------ games

    private fun gameRoutes() {
        on("GET", "/api/game") { req, _ ->
            val genre = req.query["genre"]?.toIntOrNull()
            val list = Catalog.games.filter { genre == null || genre in it.genreIds }.map { Views.game(w, it, req.base) }
            // The plain "GET /api/game/" list without any query is read as a bare array.
            if (req.query.isEmpty() && req.rawPath.endsWith("/")) Res.json(200, arr(list)) else ok(list)
        }
        on("GET", "/api/game-genre/game-exist") { _, _ ->
            ok(Catalog.genres.filter { gen -> Catalog.games.any { gen.id in it.genreIds } }.map { Views.genre(it) })
        }
        on("GET", "/api/game/game-orientation/by-game-id/{}") { _, p ->
            val id = p[0].toIntOrNull() ?: 0
            val g = Catalog.game(id)
            // Never an error: the game screen closes on any error body.
            ok(g?.let { Catalog.orientation(it) } ?: Catalog.orientation(Catalog.games[0]).toMutableMap().also { it["id"] = 0; it["game_id"] = id })
        }
        on("GET", "/api/game-info/play-count/{}") { _, p ->
            val g = Catalog.game(p[0].toIntOrNull()) ?: return@on fail(404, "Game not found")
            ok(obj("game_id" to g.id, "game_play_count" to w.plays.count { it.gameId == g.id }))
        }
    }

    // ------------------------------------------------------------------------------------ sessions

    private fun sessionRoutes() {
        on("POST", "/api/game-session/invite-player") { req, _ ->
            authed(req) { me ->
                val b = req.json
                val target = b.int("target_id")?.let { w.users[it] } ?: return@authed fail(404, "Player not found")
                val game = Catalog.game(b.int("game_id")) ?: return@authed fail(404, "Game not found")
                inviteCheck(me, target, game)?.let { return@authed fail(it.first, it.second) }
                val inv = w.invite(me, target, game, b.str("sending_key").orEmpty(), req.base)
                ok(obj("invitation_id" to inv.id, "blocked" to false, "message" to "Invitation sent",
                    "sending_key" to inv.sendingKey, "invitation_signature" to inv.signature, "expired_at" to inv.expiresAt / 1000))
            }
        }
        on("POST", "/api/game-session/invite-player/interact") { req, _ ->
            authed(req) { me ->
                val b = req.json
                val sig = b.str("invitation_signature").orEmpty()
                val inv = w.invitations.firstOrNull { it.signature == sig && sig.isNotEmpty() }
                    ?: return@authed fail(404, "Invitation not found")
                val accept = b.bool("accept_invitation") ?: return@authed fail(400, "accept_invitation is required")
                w.answerInvitation(me, inv, accept, req.base).fold(
                    { ok(obj("room_key" to it, "status" to inv.status, "game_id" to inv.gameId)) },
                    { fail(if (inv.target != me.id) 403 else 410, it.message ?: "Invitation is not available") })
            }
        }
        on("POST", "/api/game-session/invite/cancel") { req, _ ->
            authed(req) { me ->
                val id = req.json.long("invitation_id") ?: return@authed fail(400, "invitation_id is required")
                val inv = w.invitations.firstOrNull { it.id == id } ?: return@authed fail(404, "Invitation not found")
                w.cancelInvitation(me, inv)?.let { return@authed fail(if (inv.sender != me.id) 403 else 409, it) }
                ok(obj("invitation_id" to inv.id, "message" to "Invitation cancelled"))
            }
        }
        on("POST", "/api/game-session/leave-game-room") { req, _ ->
            authed(req) { me ->
                val left = w.rooms.values.filter { r ->
                    me.id in r.players && r.started && !r.finished && r.joined[me.id].let { it == null || it.closed }
                }
                left.forEach { w.finishRoom(it, leaver = me.id) }
                ok(obj("left_rooms" to left.size))
            }
        }
        on("GET", "/api/game-session/win-count/{}") { req, p ->
            authed(req) { me ->
                val opp = p[0].toIntOrNull() ?: return@authed fail(400, "Invalid opponent id")
                var mine = 0; var theirs = 0
                w.messages.filter { it.type == 5 && ((it.sender == me.id && it.receiver == opp) || (it.sender == opp && it.receiver == me.id)) }
                    .forEach { m ->
                        m.resultData?.forEach { e ->
                            val o = e.asJsonObject
                            if (o.int("win_status") == 1) when (o.int("user_id")) { me.id -> mine++; opp -> theirs++ }
                        }
                    }
                ok(obj("user_win_count" to mine, "opponent_win_count" to theirs))
            }
        }
        // Called by the served game pages (not by the app): they hold the game token of /join.
        on("POST", "/api/game-session/ready") { req, _ ->
            val conn = w.gameTokens[req.json.str("game_token").orEmpty()] ?: return@on fail(404, "Unknown game token")
            val gameId = req.json.int("game_id")
            val game = Catalog.game(gameId)
            if (req.json.str("room_key").isNullOrEmpty() && conn.room == null && game != null) {
                if (game.maxPlayer >= 2) w.matchRandom(conn, game) else {
                    conn.soloGameId = gameId
                    w.pushGame(conn, "/joined-room", obj("game_id" to gameId, "solo" to true))
                }
            }
            ok(obj("ready" to true, "in_room" to (conn.room != null)))
        }
        on("POST", "/api/game-session/submit-score") { req, _ ->
            val conn = w.gameTokens[req.json.str("game_token").orEmpty()] ?: return@on fail(404, "Unknown game token")
            val score = req.json.int("score")?.coerceAtLeast(0) ?: return@on fail(400, "score is required")
            w.submitScore(conn, req.json.int("game_id"), score)
            ok(obj("recorded" to true, "room_finished" to (conn.room?.finished ?: true)))
        }
    }

    /** Shared by the HTTP and WebSocket invitation paths; null when the invitation may go out. */
    fun inviteCheck(me: User, target: User, game: Game): Pair<Int, String>? = when {
        target.id == me.id -> 400 to "You cannot invite yourself"
        w.blocked(me.id, target.id) -> 403 to "You cannot invite this player"
        game.maxPlayer < 2 -> 400 to "This game is single player"
        else -> null
    }

    // ------------------------------------------------------------------------------------ ranks

    private fun rankRoutes() {
        on("GET", "/api/leaderboard/global-rank") { req, _ ->
            val id = req.query["game_id"]?.toIntOrNull() ?: return@on fail(400, "game_id is required")
            ok(obj("game_id" to id, "ranking_data" to Views.rankData(w, id) { true }))
        }
        on("GET", "/api/leaderboard/local-rank") { req, _ ->
            val id = req.query["game_id"]?.toIntOrNull() ?: return@on fail(400, "game_id is required")
            val me = me(req)
            val filter: (User) -> Boolean = when {
                me == null -> { _ -> true }
                me.location.isNotBlank() -> { u -> u.location.equals(me.location, ignoreCase = true) }
                me.lat != null && me.lng != null -> { u -> (Views.distance(me, u) ?: Double.MAX_VALUE) <= 500.0 }
                else -> { _ -> true }
            }
            ok(obj("game_id" to id, "ranking_data" to Views.rankData(w, id, filter)))
        }
        on("GET", "/api/v1/rank-json/by-id/{}") { _, p ->
            val id = p[0].toIntOrNull() ?: return@on fail(400, "Invalid game id")
            ok(obj("game_id" to id, "data" to arr(Views.rankData(w, id) { true }).toString()))
        }
        on("GET", "/api/v1/rank-json/all") { _, _ ->
            ok(Catalog.games.map { obj("game_id" to it.id, "data" to arr(Views.rankData(w, it.id) { true }).toString()) })
        }
        on("POST", "/api/v1/rank-json/add") { req, _ ->
            authed(req) { me ->
                val g = Catalog.game(req.json.int("game_id")) ?: return@authed fail(404, "Game not found")
                val score = req.json.int("score")?.coerceAtLeast(0) ?: return@authed fail(400, "score is required")
                w.plays += Play(me.id, g.id, score, -1)
                me.experience += 10 + score / 10
                ok(obj("game_id" to g.id, "total_score" to w.plays.filter { it.gameId == g.id && it.userId == me.id }.sumOf { it.score }))
            }
        }
    }

    // ------------------------------------------------------------------------------------ friends

    private fun friendInfo(rq: FriendRequest, me: User, other: User, base: String): JsonObject {
        val short = Views.shortUser(if (rq.status == "APPROVED") me else other, me)
        return obj(
            "id" to rq.id, "user_id" to rq.from, "friend_id" to rq.to,
            "approved" to if (rq.status == "APPROVED") 1 else 0,
            "approved_at" to rq.approvedAt?.let { (it / 1000).toInt() },
            "created_at" to iso(rq.createdAt), "updated_at" to iso(rq.updatedAt),
            "friend" to Views.friend(w, other, me), "User" to short, "user" to short,
        )
    }

    private fun approve(rq: FriendRequest) {
        rq.status = "APPROVED"; rq.approvedAt = now(); rq.updatedAt = now()
        val from = w.users[rq.from]; val to = w.users[rq.to]
        if (from != null && to != null) {
            w.notify(from.id, to, "PN_FA_000", obj("friend_id" to to.id), "<b>${to.username}</b> accepted your friend request",
                "You are now friends.", to.profilePicture)
        }
        listOf(rq.from, rq.to).forEach { w.pushApp(it, "/user-log-activity-change", obj("reason" to "friend_request_approved", "request_id" to rq.id)) }
    }

    private fun friendRoutes() {
        on("GET", "/api/player/friend/get-all") { req, _ ->
            authed(req) { me ->
                ok(w.requests.filter { it.status == "APPROVED" && (it.from == me.id || it.to == me.id) }.mapNotNull { rq ->
                    w.users[if (rq.from == me.id) rq.to else rq.from]?.let { friendInfo(rq, me, it, req.base) }
                })
            }
        }
        on("GET", "/api/player/friend/request/received") { req, _ ->
            authed(req) { me ->
                ok(w.requests.filter { it.status == "PENDING" && it.to == me.id }.mapNotNull { rq ->
                    w.users[rq.from]?.let { friendInfo(rq, me, it, req.base) }
                })
            }
        }
        on("GET", "/api/player/friend/request/sent") { req, _ ->
            authed(req) { me ->
                ok(w.requests.filter { it.status == "PENDING" && it.from == me.id }.mapNotNull { rq ->
                    w.users[rq.to]?.let { friendInfo(rq, me, it, req.base) }
                })
            }
        }
        on("POST", "/api/player/friend/request") { req, _ ->
            authed(req) { me ->
                val other = req.json.int("friend_id")?.let { w.users[it] } ?: return@authed fail(404, "Player not found")
                if (other.id == me.id) return@authed fail(400, "You cannot add yourself")
                if (w.blocked(me.id, other.id)) return@authed fail(403, "You cannot add this player")
                if (w.areFriends(me.id, other.id)) return@authed fail(409, "You are already friends")
                val pending = w.friendRequestsBetween(me.id, other.id).firstOrNull { it.status == "PENDING" }
                if (pending != null && pending.from == me.id) return@authed fail(409, "Friend request already sent")
                if (pending != null) { // they already asked us: asking back means yes
                    approve(pending)
                    return@authed ok(obj("friend_request_id" to pending.id, "status" to "APPROVED", "message" to "You are now friends"))
                }
                val rq = FriendRequest(w.newId(), me.id, other.id)
                w.requests += rq
                w.notify(other.id, me, "PN_FR_000", obj("friend_request_id" to rq.id), "<b>${me.username}</b> sent you a friend request",
                    "Accept to become friends.", me.profilePicture)
                w.pushApp(other.id, "/user-log-activity-change", obj("reason" to "friend_request_sent", "request_id" to rq.id))
                ok(obj("friend_request_id" to rq.id, "status" to "PENDING", "message" to "Friend request sent"))
            }
        }
        for (action in listOf("approve", "reject")) {
            on("POST", "/api/player/friend/request/$action") { req, _ ->
                authed(req) { me ->
                    val id = req.json.int("friend_request_id") ?: return@authed fail(400, "friend_request_id is required")
                    val rq = w.requests.firstOrNull { it.id == id && it.to == me.id } ?: return@authed fail(404, "Friend request not found")
                    val wanted = if (action == "approve") "APPROVED" else "REJECTED"
                    if (rq.status != "PENDING" && rq.status != wanted) return@authed fail(409, "Friend request was already answered")
                    if (rq.status == "PENDING") {
                        if (action == "approve") approve(rq) else { rq.status = "REJECTED"; rq.updatedAt = now() }
                    }
                    ok(obj("friend_request_id" to rq.id, "status" to rq.status,
                        "message" to if (action == "approve") "Friend request approved" else "Friend request rejected"))
                }
            }
        }
        on("GET", "/api/player/friend/check-friend/{}") { req, p ->
            authed(req) { me -> ok(obj("is_friend" to (p[0].toIntOrNull()?.let { w.areFriends(me.id, it) } ?: false))) }
        }
        on("GET", "/api/player/friend/check-friend-request/{}") { req, p ->
            authed(req) { me ->
                val id = p[0].toIntOrNull() ?: 0
                ok(obj("request_sent" to w.requests.any { it.status == "PENDING" && it.from == me.id && it.to == id },
                    "request_received" to w.requests.any { it.status == "PENDING" && it.from == id && it.to == me.id }))
            }
        }
        on("GET", "/api/player/friend/discover") { req, _ ->
            authed(req) { me ->
                val lat = req.query["lat"]?.toDoubleOrNull() ?: me.lat
                val lng = req.query["lng"]?.toDoubleOrNull() ?: me.lng
                val origin = User(0, "", "").also { it.lat = lat; it.lng = lng }
                val gender = req.query["gender-filter"]?.toIntOrNull()
                val page = (req.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
                val size = (req.query["page_size"]?.toIntOrNull() ?: 40).coerceIn(1, 200)
                val all = w.users.values.filter {
                    it.id != me.id && !w.areFriends(me.id, it.id) && !w.blocked(me.id, it.id) && (gender == null || it.gender == gender)
                }.sortedWith(compareBy<User> { Views.distance(origin, it) ?: Double.MAX_VALUE }.thenByDescending { it.isOnline }.thenBy { it.id })
                ok(obj("total_user" to all.size, "page" to page, "page_size" to size,
                    "users" to all.drop((page - 1) * size).take(size).map { Views.shortUser(it, origin) }))
            }
        }
    }

    // ------------------------------------------------------------------------------------ chat

    private fun chatRoutes() {
        on("GET", "/api/chat/chat-list") { req, _ ->
            authed(req) { me ->
                val latest = w.messages.filter { it.sender == me.id || it.receiver == me.id }
                    .groupBy { if (it.sender == me.id) it.receiver else it.sender }
                    .mapNotNull { (other, ms) -> w.users[other]?.let { it to ms.last() } }
                    .sortedBy { it.second.id }
                ok(latest.map { (u, m) ->
                    obj("recipient_id" to u.id, "recipient_name" to u.username, "recipient_photo_url" to u.profilePicture,
                        "latest_message" to m.message, "received_at" to iso(m.createdAt),
                        "unread_count" to w.messages.count { it.sender == u.id && it.receiver == me.id && !it.seen })
                })
            }
        }
        on("GET", "/api/chat/my") { req, _ ->
            authed(req) { me ->
                val other = req.query["receiver_id"]?.toIntOrNull() ?: return@authed fail(400, "receiver_id is required")
                ok(w.messages.filter { (it.sender == me.id && it.receiver == other) || (it.sender == other && it.receiver == me.id) }
                    .map { Views.chat(w, it, req.base) })
            }
        }
        on("GET", "/api/chat/unread") { req, _ ->
            authed(req) { me ->
                ok(w.messages.filter { it.receiver == me.id && !it.seen }.groupBy { it.sender }.map { (s, ms) ->
                    obj("sender_id" to s, "senderId" to s, "count" to ms.size, "sender_name" to (w.users[s]?.username ?: ""),
                        "latest_message" to ms.last().message, "received_at" to iso(ms.last().createdAt))
                })
            }
        }
        on("POST", "/api/chat") { req, _ ->
            authed(req) { me ->
                val b = req.json
                val other = b.int("receiver_id")?.let { w.users[it] } ?: return@authed fail(404, "Receiver not found")
                if (other.id == me.id) return@authed fail(400, "You cannot chat with yourself")
                if (w.blocked(me.id, other.id)) return@authed fail(403, "You cannot send messages to this player")
                val type = b.int("message_type") ?: 1
                if (type !in 0..3) return@authed fail(400, "Invalid message_type")
                val text = b.str("message").orEmpty()
                val resource = b.str("resource_url")
                if (text.isBlank() && resource.isNullOrBlank()) return@authed fail(400, "Message is empty")
                val m = ChatMessage(w.newId(), me.id, other.id, text, type).also { it.resourceUrl = resource }
                w.messages += m
                ok(Views.chat(w, m, req.base))
            }
        }
        on("POST", "/api/chat/mark-as-seen") { req, _ ->
            authed(req) { me ->
                val sender = req.json.int("sender_id") ?: return@authed fail(400, "sender_id is required")
                val ms = w.messages.filter { it.sender == sender && it.receiver == me.id && !it.seen }
                ms.forEach { it.seen = true }
                ok(obj("marked" to ms.size))
            }
        }
    }

    // ------------------------------------------------------------------------------------ misc

    private fun miscRoutes() {
        on("GET", "/api/push-notification/my") { req, _ ->
            authed(req) { me -> ok(w.notices.filter { it.userId == me.id }.map { Views.notice(w, it) }) }
        }
        on("DELETE", "/api/push-notification/my") { req, _ ->
            authed(req) { me ->
                val id = req.json.int("notification_id") ?: return@authed fail(400, "notification_id is required")
                if (!w.notices.removeIf { it.id == id && it.userId == me.id }) return@authed fail(404, "Notification not found")
                ok("Notification deleted")
            }
        }
        on("GET", "/api/v1/user-faq/display/all/parent") { req, _ ->
            ok(obj("faq" to Catalog.faq.filter { it.parentId == 0 }.map { Views.faq(it, req.base) }))
        }
        on("GET", "/api/v1/user-faq/display/by-parent-id/{}") { req, p ->
            val id = p[0].toIntOrNull() ?: return@on fail(400, "Invalid parent id")
            ok(obj("faq" to Catalog.faq.filter { it.parentId == id }.map { Views.faq(it, req.base) }))
        }
        on("POST", "/api/user-report") { req, _ ->
            authed(req) { me ->
                val b = req.json
                if (b.str("description").isNullOrBlank()) return@authed fail(400, "description is required")
                val report = b.deepCopy().also { it.addProperty("id", w.newId()); it.addProperty("user_id", me.id); it.addProperty("created_at", iso(now())) }
                w.reports += report
                ok(obj("report_id" to report.int("id"), "message" to "Report received"))
            }
        }
        on("POST", "/api/analytics/track/visitor/log") { _, _ -> w.visits++; ok(obj("visits" to w.visits)) }
        on("GET", "/api/v1/banner/display") { req, _ -> ok(Catalog.banners.map { Views.banner(it, req.base) }) }
        on("GET", "/api/v1/banner/by-id/{}") { req, p ->
            Catalog.banners.firstOrNull { it.id == p[0].toIntOrNull() }?.let { ok(Views.banner(it, req.base)) } ?: fail(404, "Banner not found")
        }
    }

    // ------------------------------------------------------------------------------------ static

    private fun png(key: String, w: Int, h: Int, colour: Int) =
        Res(200, "image/png", synchronized(images) { images.getOrPut(key) { solidPng(w, h, colour) } })

    private fun staticRoutes() {
        on("GET", "/assets/badword/bad_word.txt") { _, _ -> Res.text(200, "text/plain; charset=utf-8", Catalog.badWords) }
        on("GET", "/assets/avatar/{}") { req, p ->
            val a = Catalog.avatars.firstOrNull { it.id == p[0].removeSuffix(".png").toIntOrNull() } ?: return@on fail(404, "Avatar not found")
            png(req.path, 128, 128, a.colour)
        }
        on("GET", "/assets/banner/{}") { req, p ->
            val b = Catalog.banners.firstOrNull { it.id == p[0].removeSuffix(".png").toIntOrNull() } ?: return@on fail(404, "Banner not found")
            png(req.path, 720, 240, b.colour)
        }
        on("GET", "/assets/game/{}/{}") { req, p ->
            val g = Catalog.game(p[0].toIntOrNull()) ?: return@on fail(404, "Game not found")
            if (p[1].startsWith("tutorial")) png(req.path, 425, 700, g.colour) else png(req.path, 256, 256, g.colour)
        }
        on("GET", "/static-image/{}") { _, p ->
            w.uploads[p[0]]?.let { (type, bytes) -> Res(200, type, bytes) } ?: fail(404, "Image not found")
        }
        on("GET", "/games/{}") { req, p -> gamePage(req, p[0]) }
        on("GET", "/games/{}/{}") { req, p -> gamePage(req, p[0]) }
        on("GET", "/faq/{}") { _, p ->
            val e = Catalog.faq.firstOrNull { it.id == p[0].toIntOrNull() } ?: return@on fail(404, "FAQ entry not found")
            val children = Catalog.faq.filter { it.parentId == e.id }.joinToString("") { "<li><a href=\"/faq/${it.id}\">${it.title}</a></li>" }
            Res.text(200, "text/html; charset=utf-8",
                "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
                    "<title>${e.title}</title></head><body><h1>${e.title}</h1>${e.content}<ul>$children</ul></body></html>")
        }
    }

    /** A minimal playable page: tap to score, finish to send the score back over HTTP. */
    private fun gamePage(req: Req, idText: String): Res {
        val g = Catalog.game(idText.toIntOrNull()) ?: return fail(404, "Game not found")
        val title = g.names["en"]
        val html = """<!doctype html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
<title>$title</title>
<style>body{font-family:sans-serif;text-align:center;background:#${"%06x".format(g.colour)};color:#fff;margin:0;padding:24px}
button{font-size:22px;padding:12px 28px;margin:10px;border:0;border-radius:8px}</style></head>
<body><h1>$title</h1><p>${g.description}</p><p>Players: ${g.maxPlayer} &middot; ${g.orientation}</p>
<h2 id="score">0</h2><button id="tap">Tap!</button><br><button id="finish">Finish</button><p id="status"></p>
<script>
var q = new URLSearchParams(location.search), score = 0, done = false;
var token = q.get('user-game-token') || '', gameId = parseInt(q.get('gameId') || '${g.id}', 10), room = q.get('room-key') || '';
function post(path, body) {
  return fetch(path, {method: 'POST', headers: {'Content-Type': 'application/json'}, body: JSON.stringify(body)})
    .then(function (r) { return r.json(); });
}
function finish() {
  if (done) return; done = true;
  document.getElementById('status').textContent = 'Sending score...';
  post('/api/game-session/submit-score', {game_token: token, game_id: gameId, score: score})
    .then(function () { document.getElementById('status').textContent = room ? 'Waiting for the other player...' : 'Done'; });
}
document.getElementById('tap').onclick = function () { if (!done) { score += 10; document.getElementById('score').textContent = score; } };
document.getElementById('finish').onclick = finish;
window.c3_callFunction = function (name) { if (name === 'AndroidBackButton') finish(); };
if (token) post('/api/game-session/ready', {game_token: token, game_id: gameId, room_key: room});
</script></body></html>
"""
        return Res.text(200, "text/html; charset=utf-8", html)
    }
}
