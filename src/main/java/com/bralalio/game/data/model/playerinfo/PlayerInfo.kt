/*
 * Pairs an HTTP status code and message with the player payload.
 */
package com.bralalio.game.data.model.playerinfo

data class PlayerInfo(
    val http_code: Int,
    val http_message: String,
    val payload: PlayerPayload
)
