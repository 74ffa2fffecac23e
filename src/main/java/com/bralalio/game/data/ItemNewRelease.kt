/*
 * Holds a name, a description and an image reference, and can be passed through a Parcel. The two
 * nullable strings go through writeString and readString, which carry null themselves. The image
 * reference is written as a 0 flag for null, or as a 1 flag followed by the value. Reads follow
 * the write order exactly.
 */
package com.bralalio.game.data

import android.os.Parcel
import android.os.Parcelable

data class ItemNewRelease(
    val itemName: String?,
    val itemDesc: String?,
    val itemImage: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(itemDesc)
        itemImage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemNewRelease> {
        override fun createFromParcel(parcel: Parcel): ItemNewRelease {
            return ItemNewRelease(parcel)
        }

        override fun newArray(size: Int): Array<ItemNewRelease?> {
            return arrayOfNulls(size)
        }
    }
}
