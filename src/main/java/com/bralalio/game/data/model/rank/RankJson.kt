/*
 * Models a response with an HTTP code, a message and a RankJsonData payload, all written flat into
 * one Parcel.
 */
package com.bralalio.game.data.model.rank

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RankJson(
    @SerializedName("http_code")
    val httpCode: Int,
    @SerializedName("http_message")
    val httpMessage: String,
    val payload: RankJsonData
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        RankJsonData.CREATOR.createFromParcel(parcel)
    )

    /**
     * payload writes its fields straight into this parcel rather than as a nested Parcelable with
     * a class name. That is why the constructor reads it with RankJsonData.CREATOR instead of
     * readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(httpCode)
        parcel.writeString(httpMessage)
        payload.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankJson> {
        override fun createFromParcel(parcel: Parcel): RankJson {
            return RankJson(parcel)
        }

        override fun newArray(size: Int): Array<RankJson?> {
            return arrayOfNulls(size)
        }
    }
}
