/*
 * Holds a name, a coin cost and an image reference, and can be passed through a Parcel. The string
 * is written first, then each nullable Int as 0 for null, or as 1 followed by the value. For
 * example, ItemPopular("x", null, 3) writes "x", 0, 1, 3. The constructor reads the fields back in
 * the same sequence.
 */
package com.bralalio.game.data

import android.os.Parcel
import android.os.Parcelable

data class ItemPopular(
    val itemName: String?,
    val itemCoins: Int?,
    val itemImage: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        if (itemCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemCoins)
        }
        if (itemImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemImage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemPopular> {
        override fun createFromParcel(parcel: Parcel): ItemPopular {
            return ItemPopular(parcel)
        }

        override fun newArray(size: Int): Array<ItemPopular?> {
            return arrayOfNulls(size)
        }
    }
}
