/*
 * Parcelable payload holding a total user count, read from the total_user key, and a list of User
 * entries.
 */
package com.bralalio.game.data.model.friend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverPayload(
    @SerializedName("total_user")
    val totalUser: Int,
    val users: List<User>
) : Parcelable
