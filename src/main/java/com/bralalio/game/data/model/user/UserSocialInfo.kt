/*
 * Carries a user's social data, which here is only a friend list.
 */
package com.bralalio.game.data.model.user

data class UserSocialInfo(
    val friend: List<Friend>
)
