/*
 * Groups a player's detail, game statistics and social information into one value.
 */
package com.bralalio.game.data.model.playerinfo

data class PlayerPayload(
    val user_detail: PlayerDetail,
    val user_game_info: PlayerGameInfo,
    val user_social_info: PlayerSocialInfo
)
