package com.bralalio.game.data.model.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Represent Chat information
 *
 * @constructor Create empty Chat info
 */
@Parcelize
data class ChatInfo(
    @SerializedName("recipient_id")
    var recipientId : Int? = 0,
    @SerializedName("recipient_name")
    var recipientName : String? = null,
    @SerializedName("recipient_photo_url")
    var recipientPhoto : String? = null,
    @SerializedName("latest_message")
    var latestMessage : String? = null,
    @SerializedName("received_at")
    var receivedAt : String? = null,
) : Parcelable
