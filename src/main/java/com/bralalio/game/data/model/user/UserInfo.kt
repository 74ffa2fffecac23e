/*
 * Pairs a user payload with the HTTP status code and message of its response.
 */
package com.bralalio.game.data.model.user

data class UserInfo(
    val http_code: Int,
    val http_message: String,
    val payload: Payload
)
