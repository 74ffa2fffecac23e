/*
 * Carries a game id and, under the JSON key "data", the ranking content as a single String rather
 * than as parsed entries.
 */
package com.bralalio.game.data.model.rank

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RankJsonData(
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("data")
    val rankingData: String
): Parcelable {
    /**
     * Reads an int and then a string, mirroring writeToParcel. If rankingData was written as null,
     * the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeString(rankingData)
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankJsonData> {
        override fun createFromParcel(parcel: Parcel): RankJsonData {
            return RankJsonData(parcel)
        }

        override fun newArray(size: Int): Array<RankJsonData?> {
            return arrayOfNulls(size)
        }
    }
}
