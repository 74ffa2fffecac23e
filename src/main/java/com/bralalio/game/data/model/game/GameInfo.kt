/*
 * Describes one game as a single record that Gson fills from server JSON, Room stores as a row of
 * the games table, and Parcelize passes between Android components; every field is nullable with a
 * null default, so absent values stay null.
 */
package com.bralalio.game.data.model.game

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Room autogenerates id and stores it in the column named game_id, while the separate game_id
 * property is ignored and never persisted; the JSON key id also fills id, so server and database
 * share one identifier.
 */
@Entity(tableName = "games")
@Parcelize
data class GameInfo(
    @Ignore
    var game_id : Int? = null,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "game_id")
    @SerializedName("id")
    var id : Int? = null,
    @SerializedName("name")
    var title : String? = null,
    @SerializedName("description")
    var description : String? = null,
    @SerializedName("user_play_time")
    var user_play_time : String? = null,
    @SerializedName("max_player")
    var max_player : Int? = null,
    @SerializedName("game_url")
    var game_url : String? = null,
    @SerializedName("thumbnail")
    var thumbnail : String? = null,

    @SerializedName("multiple_thumbnail")
    var multipleThumbnail:String? = null,

    @SerializedName("multiple_tutorial_image")
    var multipleTutorialImage:String? = null,

    @SerializedName("screen_orientation")
    var screenOrientation:String? = null,

    @SerializedName("position")
    var position : Int? = null,
    @SerializedName("range_start")
    var rangeStart : Int? = null,
    @SerializedName("range_end")
    var rangeEnd : Int? = null,
    @SerializedName("created_at")
    var created_at : String? = null
) : Parcelable
