/*
 * Wraps the list of block-package users carried by BlockListResponse.
 */
package com.bralalio.game.data.model.block

data class Payload(
    val users: List<User>
)
