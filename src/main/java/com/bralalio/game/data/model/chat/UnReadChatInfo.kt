package com.bralalio.game.data.model.chat

import com.google.gson.annotations.SerializedName

/**
 * A chat partner who sent messages not yet seen
 *
 * @constructor Create empty Un read chat info
 */
data class UnReadChatInfo(
    @SerializedName("sender_id")
    var senderId : Int? = 0,
    @SerializedName("count")
    var count : Int? = 0
)
