/*
 * Immutable value pairing a blocked flag with a text message.
 */
package com.bralalio.game.data.model.game

data class Payload(
    val blocked: Boolean,
    val message: String
)
