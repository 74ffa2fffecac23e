/*
 * Holds a coin amount and an image reference, and can be passed through a Parcel. Each nullable
 * Int is written as a flag, 0 for null, or as 1 followed by the value. The parcel constructor
 * reads the fields back in the same order. For example, BuyCoin(5, null) writes 1, 5, 0.
 */
package com.bralalio.game.data

import android.os.Parcel
import android.os.Parcelable

data class BuyCoin(
    val coin: Int?,
    val coinImg: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coin)
        }
        if (coinImg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinImg)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyCoin> {
        override fun createFromParcel(parcel: Parcel): BuyCoin {
            return BuyCoin(parcel)
        }

        override fun newArray(size: Int): Array<BuyCoin?> {
            return arrayOfNulls(size)
        }
    }
}
