/*
 * Gson-mapped response wrapper that pairs HTTP status fields with a DiscoverPayload and is made
 * Parcelable through kotlinx Parcelize.
 */
package com.bralalio.game.data.model.friend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverFriend(
    @SerializedName("http_code")
    val httpCode: Int,
    @SerializedName("http_message")
    val httpMessage: String,
    val payload: DiscoverPayload,
) : Parcelable
