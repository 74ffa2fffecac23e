package com.bralalio.game.interfaces

/**
 * Accept and deny callbacks, each given the request's Int id.
 */
interface OnItemClickFriendRequest {
    fun onClickAccepted(id : Int)
    fun onClickDenied(id : Int)
}
