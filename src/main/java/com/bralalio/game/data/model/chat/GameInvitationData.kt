package com.bralalio.game.data.model.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds game invitation request information
 */
@Parcelize
data class GameInvitationData(
    @SerializedName("expired_at")
    var expiredAt : Int,
    @SerializedName("sending_key")
    var sendingKey: String,
    @SerializedName("invitatioon_signature")
    var invitationSignature: String
) : Parcelable
