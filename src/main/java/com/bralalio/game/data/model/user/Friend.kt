/*
 * Plain holder for one friend entry, with property names kept in snake_case.
 */
package com.bralalio.game.data.model.user

data class Friend(
    val friend_since: String,
    val id: Int,
    val name: String,
    val profile_picture: String
)
