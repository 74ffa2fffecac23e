package com.bralalio.game.data.model.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds chat message detail information
 *
 * @constructor Create empty Chat detail info
 */
@Parcelize
data class ChatDetailInfo(
    @SerializedName("id")
    var id : Int? = 0,
    @SerializedName("sender_id")
    var senderId : Int? = 0,
    @SerializedName("receiver_id")
    var receiverId : Int? = 0,
    @SerializedName("message")
    var message : String? = null,
    @SerializedName("resource_url")
    var resourceUrl : String? = null,
    @SerializedName("message_type")
    var messageType : Int? = 0,
    @SerializedName("game_name")
    var gameName : String = "",
    @SerializedName("game_id")
    var gameId : Int = 0,
    @SerializedName("game_thumbnail_picture_url")
    var gameThumbnail : String = "",
    @SerializedName("game_result_data")
    var gameResultData : List<GameResultData>? = null,
    @SerializedName("game_invitation_data")
    var gameInvitationData: GameInvitationData? = null,
    @SerializedName("created_at")
    var createdAt: String? = null
) : Parcelable
