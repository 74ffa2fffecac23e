/*
 * Wraps a response with its HTTP code and message, a RankPayload and a payloadString. payload and
 * payloadString have no annotations, so Gson maps them by their property names.
 */
package com.bralalio.game.data.model.rank

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RankInfo(
    @SerializedName("http_code")
    val httpCode: Int,
    @SerializedName("http_message")
    val httpMessage: String,
    val payload: RankPayload,
    val payloadString: String
): Parcelable {
    /**
     * The nested payload is read in place from the same parcel. Its bytes sit between httpMessage
     * and payloadString, so it must be read before the last readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        RankPayload.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(httpCode)
        parcel.writeString(httpMessage)
        payload.writeToParcel(parcel, flags)
        parcel.writeString(payloadString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankInfo> {
        override fun createFromParcel(parcel: Parcel): RankInfo {
            return RankInfo(parcel)
        }

        override fun newArray(size: Int): Array<RankInfo?> {
            return arrayOfNulls(size)
        }
    }
}
