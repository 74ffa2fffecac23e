/*
 * Builds the JSON objects the app reads from the in-memory World and the Catalog, recomputing play
 * counts, rankings and levels on every call. Every URL is formed from the base passed in, and
 * localized fields are JSON text with one entry per language in LANGS.
 */
package backend

import com.google.gson.JsonObject

// JSON shapes the app's Gson models read. `base` is "http://<Host header>" of the request, so
// every URL points back at this server whatever address it was reached at.

object Views {
    fun gameUrl(g: Game, base: String) = localizedBy { "$base/games/${g.id}/$it" }
    fun thumbnail(g: Game, base: String) = "$base/assets/game/${g.id}/thumbnail.png"

    fun game(w: World, g: Game, base: String): JsonObject {
        val plays = w.plays.count { it.gameId == g.id }
        return obj(
            "game_id" to g.id, "id" to g.id,
            "name" to localized(g.names),
            "description" to g.description,
            "user_play_time" to plays.toString(),
            "max_player" to g.maxPlayer,
            "game_url" to gameUrl(g, base),
            "thumbnail" to thumbnail(g, base),
            "multiple_thumbnail" to localizedBy { "$base/assets/game/${g.id}/thumbnail-$it.png" },
            "multiple_tutorial_image" to localizedBy { "$base/assets/game/${g.id}/tutorial-$it.png" },
            "screen_orientation" to g.orientation,
            "position" to g.position,
            "range_start" to 1200 + g.id * 150 + plays,
            "range_end" to 1500 + g.id * 150 + plays,
            "genre" to g.genreIds,
            "is_active" to 1,
            "created_at" to iso(Catalog.created),
        )
    }

    fun genre(g: Genre) = obj("id" to g.id, "name" to g.name, "created_at" to iso(Catalog.created), "updated_at" to iso(Catalog.created))

    /** PlayerDetail: the "user" object of login, register, /user/detail and PUT /user. */
    fun user(u: User) = obj(
        "id" to u.id, "user_register_id" to u.registerId, "username" to u.username,
        "first_name" to u.firstName, "last_name" to u.lastName, "email" to u.email, "phone" to u.phone,
        "profile_picture" to u.profilePicture, "bio" to u.bio, "badge" to u.badge, "birth_day" to u.birthDay,
        "user_experience" to u.experience, "gender" to u.gender, "account_status" to u.accountStatus,
        "lat" to u.lat, "lng" to u.lng, "location" to u.location, "fcmToken" to u.fcmToken,
        "is_online" to u.isOnline, "is_guest" to u.isGuest, "auth_provider" to u.authProvider,
        "created_at" to iso(u.createdAt), "updated_at" to iso(u.updatedAt),
    )

    /** friend.Friend: the other side of a friendship. */
    fun friend(w: World, u: User, from: User? = null) = obj(
        "auth_provider" to u.authProvider, "bio" to u.bio, "birth_day" to u.birthDay, "created_at" to iso(u.createdAt),
        "distance" to (distance(from, u) ?: 0.0).toInt(), "email" to u.email, "first_name" to u.firstName,
        "gender" to u.gender, "id" to u.id, "is_bot" to false, "is_online" to u.isOnline, "last_name" to u.lastName,
        "last_seen_on" to iso(u.lastSeen), "lat" to u.lat, "lng" to u.lng, "match_token" to "", "phone" to u.phone,
        "profile_picture" to u.profilePicture, "system_code" to "", "updated_at" to iso(u.updatedAt),
        "user_experience" to u.experience, "user_in_game" to w.gameConns.any { it.userId == u.id && !it.closed && it.room?.finished == false },
        "user_role" to listOf(obj("ID" to 1, "name" to "player")), "username" to u.username,
    )

    /** friend.User: discover rows and the "User" of a friend request. */
    fun shortUser(u: User, from: User?) = obj(
        "distance" to (distance(from, u) ?: 0.0), "gender" to u.gender, "location" to u.location,
        "profile_picture" to u.profilePicture, "user_id" to u.id, "username" to u.username,
    )

    fun distance(a: User?, b: User): Double? {
        val la = a?.lat; val lo = a?.lng; val lb = b.lat; val lob = b.lng
        if (la == null || lo == null || lb == null || lob == null) return null
        return Math.round(distanceKm(la, lo, lb, lob) * 10) / 10.0
    }

    /** user_game_info of /user/detail and /user/profile/{id}. */
    fun gameInfo(w: World, u: User, base: String, withString: Boolean): JsonObject {
        val mine = w.plays.filter { it.userId == u.id }
        val most = mine.groupBy { it.gameId }.entries.sortedByDescending { it.value.size }.take(5).mapNotNull { (gid, ps) ->
            val g = Catalog.game(gid) ?: return@mapNotNull null
            obj("draw_count" to ps.count { it.win == 2 }, "game" to game(w, g, base), "game_play_count" to ps.size,
                "losing_count" to ps.count { it.win == 0 }, "winning_count" to ps.count { it.win == 1 })
        }
        val level = w.level(u.experience)
        val o = obj(
            "drawing_count" to mine.count { it.win == 2 }, "game_experience" to u.experience,
            "game_played_count" to mine.size, "losing_count" to mine.count { it.win == 0 },
            "most_played_games" to most,
            "recent_played_game" to mine.lastOrNull()?.let { p -> Catalog.game(p.gameId)?.let { game(w, it, base) } },
            "user_level" to level, "user_level_name" to w.levelName(level),
            "winning_count" to mine.count { it.win == 1 },
        )
        if (withString) o.addProperty("most_played_games_string", arr(most).toString())
        return o
    }

    /** user.Friend list of user_social_info. */
    fun socialFriends(w: World, u: User) = w.friendsOf(u.id).mapNotNull { fid ->
        val f = w.users[fid] ?: return@mapNotNull null
        obj("friend_since" to iso(w.friendship(u.id, fid)?.approvedAt ?: 0L), "id" to f.id, "name" to f.username, "profile_picture" to f.profilePicture)
    }

    /** user.Payload: public profile (also the by-phone-list rows). */
    fun profile(w: World, u: User, base: String) = obj(
        "bio" to u.bio, "birthday" to u.birthDay, "blocked" to false,
        "gender" to when (u.gender) { 1 -> "male"; 2 -> "female"; else -> "" },
        "location" to u.location, "profile_picture" to u.profilePicture,
        "user_game_info" to gameInfo(w, u, base, false), "user_id" to u.id,
        "user_social_info" to obj("friend" to socialFriends(w, u)),
        "username" to u.username, "lat" to (u.lat ?: 0.0), "lng" to (u.lng ?: 0.0),
        "user_registered_id" to u.registerId, "is_online" to u.isOnline,
    )

    fun chat(w: World, m: ChatMessage, base: String): JsonObject {
        val g = Catalog.game(m.gameId)
        val o = obj(
            "id" to m.id, "sender_id" to m.sender, "receiver_id" to m.receiver, "message" to m.message,
            "resource_url" to (m.resourceUrl ?: ""), "message_type" to m.type,
            "game_name" to (g?.let { localized(it.names) } ?: ""), "game_id" to m.gameId,
            "game_thumbnail_picture_url" to (g?.let { thumbnail(it, base) } ?: ""),
            "game_result_data" to (m.resultData ?: arr(emptyList())),
            "game_invitation_data" to null,
            "is_seen" to m.seen, "created_at" to iso(m.createdAt),
        )
        m.invitationId?.let { id ->
            w.invitations.firstOrNull { it.id == id }?.let { inv ->
                o.add("game_invitation_data", obj("expired_at" to (inv.expiresAt / 1000).toInt(), "sending_key" to inv.sendingKey,
                    "invitatioon_signature" to inv.signature, "invitation_id" to inv.id, "status" to inv.status))
            }
        }
        return o
    }

    fun notice(w: World, n: Notice) = obj(
        "callback_url" to n.callbackUrl, "description" to n.description, "id" to n.id,
        "received_at" to iso(n.receivedAt), "ref_code" to n.refCode, "sender_id" to n.senderId,
        "sender_name" to (w.users[n.senderId]?.username ?: ""), "title" to n.title, "user_id" to n.userId,
        "thumbnail_url" to n.thumbnailUrl, "custom_payload" to n.customPayload,
    )

    fun rankData(w: World, gameId: Int, filter: (User) -> Boolean): List<JsonObject> {
        val totals = w.plays.filter { it.gameId == gameId }.groupBy { it.userId }
            .mapNotNull { (uid, ps) -> w.users[uid]?.takeIf(filter)?.let { it to ps.sumOf { p -> p.score } } }
            .sortedWith(compareByDescending<Pair<User, Int>> { it.second }.thenBy { it.first.id })
            .take(100)
        return totals.mapIndexed { i, (u, total) ->
            val level = w.level(u.experience)
            obj("user_id" to u.id, "user_name" to u.username, "user_picture" to u.profilePicture,
                "ranking_place" to i + 1, "total_score" to total, "user_level" to level, "user_level_name" to w.levelName(level))
        }
    }

    fun faq(e: FaqEntry, base: String) = obj(
        "id" to e.id, "title" to e.title, "content" to e.content, "url" to "$base/faq/${e.id}",
        "parent_id" to e.parentId,
        "children" to Catalog.faq.filter { it.parentId == e.id }.map { c ->
            obj("children" to emptyList<Any>(), "id" to c.id, "title" to c.title, "url" to "$base/faq/${c.id}")
        },
    )

    fun banner(b: Banner, base: String) = obj(
        "id" to b.id, "image_url" to "$base/assets/banner/${b.id}.png",
        "callback_url" to (Catalog.game(b.gameId)?.let { "$base/games/${it.id}/${b.lang}" } ?: "$base/faq/1"),
        "is_displayed" to true, "game_id" to b.gameId, "language" to b.lang, "position" to if (b.top) "top" else "bottom",
    )
}
