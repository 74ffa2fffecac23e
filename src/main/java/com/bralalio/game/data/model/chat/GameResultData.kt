package com.bralalio.game.data.model.chat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One player's result of a finished game, as carried by a game-result chat message
 *
 * @constructor Create empty Game result data
 */
@Parcelize
data class GameResultData(
    @SerializedName("player_id")
    var playerId : Int? = 0,
    @SerializedName("game_win_status")
    var gameWinStatus : Int? = 0
) : Parcelable
