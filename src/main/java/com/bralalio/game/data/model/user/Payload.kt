/*
 * Holds a user's profile, coordinates and nested game and social info; unlike the rank models it
 * is neither Parcelable nor a Room entity.
 */
package com.bralalio.game.data.model.user

data class Payload(
    val bio: String,
    val birthday: String,
    val blocked: Boolean,
    val gender: String,
    val location: String,
    val profile_picture: String,
    val user_game_info: UserGameInfo,
    val user_id: Int,
    val user_social_info: UserSocialInfo,
    val username: String,
    val lat: Double,
    val lng: Double,
    val user_registered_id: String
)
