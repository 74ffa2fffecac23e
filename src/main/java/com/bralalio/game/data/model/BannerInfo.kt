/*
 * Same banner fields as BannerByID but stored in the banners table; Gson maps the snake_case JSON
 * keys and Parcelize generates the Parcelable code.
 */
package com.bralalio.game.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    indices = [androidx.room.Index(value = ["id"])],
    primaryKeys = ["id"],
    tableName = "banners"
)
/**
 * Every field is nullable and has a default, so an instance can be created with no arguments.
 */
data class BannerInfo(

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
