package com.bralalio.game.interfaces

import com.bralalio.game.data.model.friend.FriendInfo

/**
 * Three row callbacks, each given the FriendInfo of the friend acted on.
 */
interface OnFriendClickListener {
    fun friendsClickListener(user: FriendInfo)
    fun moreClickListener(user: FriendInfo)
    fun itemClickListener(user: FriendInfo)
}
