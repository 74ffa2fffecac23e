/*
 * Holds one ranked user entry, which Gson fills from the snake_case JSON keys named in the
 * annotations and Android passes between components as a Parcelable. The secondary constructor and
 * writeToParcel must keep the same field order, because a Parcel is read back in sequence with no
 * field names.
 */
package com.bralalio.game.data.model.rank

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RankData(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("user_picture")
    val userPicture: String,
    @SerializedName("ranking_place")
    val rankingPlace: Int,
    @SerializedName("total_score")
    val totalScore: Int,
    @SerializedName("user_level")
    val userLevel: Int,
    @SerializedName("user_level_name")
    val userLevelName: String,
): Parcelable {
    /**
     * Reads in the order writeToParcel writes: an int, two strings, three ints, then a string. If
     * a null string was written, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(userPicture)
        parcel.writeInt(rankingPlace)
        parcel.writeInt(totalScore)
        parcel.writeInt(userLevel)
        parcel.writeString(userLevelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion as the static CREATOR field when it unparcels a RankData.
     */
    companion object CREATOR : Parcelable.Creator<RankData> {
        override fun createFromParcel(parcel: Parcel): RankData {
            return RankData(parcel)
        }

        override fun newArray(size: Int): Array<RankData?> {
            return arrayOfNulls(size)
        }
    }
}
