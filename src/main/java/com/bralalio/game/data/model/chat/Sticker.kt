package com.bralalio.game.data.model.chat

/**
 * A chat sticker: the id sent over the wire (e.g. "R.raw.laugh") and its raw resource
 *
 * @constructor Create Sticker
 */
data class Sticker(
    val path : String,
    val img : Int
)
