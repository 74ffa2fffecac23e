package com.bralalio.game.data.model.game

/**
 * Wraps an invitation request's HTTP code, message and payload.
 */
data class InviteGameResponse(
    val http_code: Int,
    val http_message: String,
    val payload: Payload
)
