/*
 * Banner row for the Room table banner; Gson reads it using the snake_case names, and it can be
 * passed between Android components as a Parcelable.
 */
package com.bralalio.game.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be created with no arguments.
 */
@Entity(
    primaryKeys = ["id"],
    indices = [Index(value = ["id"])],
    tableName = "banner"
)
@Parcelize
data class BannerByID(

    @PrimaryKey
    val id: Int? = 0,

    @SerializedName("image_url")
    var imageUrl: String? = "",

    @SerializedName("callback_url")
    var callbackUrl: String? = "",

    @SerializedName("is_displayed")
    var isDisplayed: Boolean? = false,

    @SerializedName("game_id")
    var gameId: Int? = 0

) : Parcelable
