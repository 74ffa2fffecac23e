/*
 * Wraps a rank-locale response: an HTTP status code and message, the parsed payload and a payload
 * string, and carries all four across a Parcel. Writing and reading follow one fixed field order,
 * so the constructor and writeToParcel must change together.
 */
package com.bralalio.game.data.model.rank

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankLocaleInfo(
    @SerializedName("http_code")
    val httpCode: Int,
    @SerializedName("http_message")
    val httpMessage: String,
    val payload: RankLocalePayload,
    val payloadString: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() as String,
        RankLocalePayload.CREATOR.createFromParcel(parcel),
        parcel.readString() as String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(httpCode)
        parcel.writeString(httpMessage)
        // The payload is flattened inline rather than written as a Parcelable, so the constructor
        // reads it back through its CREATOR without any class header.
        payload.writeToParcel(parcel, flags)
        parcel.writeString(payloadString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankLocaleInfo> {
        override fun createFromParcel(parcel: Parcel): RankLocaleInfo {
            return RankLocaleInfo(parcel)
        }

        override fun newArray(size: Int): Array<RankLocaleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
