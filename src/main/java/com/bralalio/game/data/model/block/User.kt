/*
 * Plain user record: id, profile picture and username, with no Room mapping.
 */
package com.bralalio.game.data.model.block

data class User(
    val id: Int,
    val profile_picture: String,
    val username: String
)
