/*
 * Holds a player's friend list and a friend count stored as a String.
 */
package com.bralalio.game.data.model.playerinfo

import com.bralalio.game.data.model.user.Friend

data class PlayerSocialInfo(
    val friend: List<Friend>,
    val friendSize: String
)
