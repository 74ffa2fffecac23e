/*
 * Response holding an HTTP code, its message and a payload of users.
 */
package com.bralalio.game.data.model.block

data class BlockListResponse(
    val http_code: Int,
    val http_message: String,
    val payload: Payload
)
