package com.bralalio.game.data.model

/**
 * Every field is required and non-null, because no defaults are given.
 */
data class User(
    val distance: Int,
    val profile_picture: String,
    val user_id: Int,
    val user_name: String
)
