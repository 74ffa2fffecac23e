/*
 * Plain holder for a request entry, defaulting to zero and empty strings.
 */
package com.bralalio.game.data.model.friend

data class FriendRequest(
    val requestId: Int = 0,
    val userName: String = "",
    val profilePict: String = ""
)
