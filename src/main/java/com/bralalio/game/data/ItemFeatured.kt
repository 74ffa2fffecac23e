/*
 * Wraps one nullable image reference that can be passed through a Parcel. The value is written as
 * a flag, 0 for null, or as 1 followed by the value. For example, 7 writes 1, 7.
 */
package com.bralalio.game.data

import android.os.Parcel
import android.os.Parcelable

data class ItemFeatured(
    val itemImage: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The elvis branch runs only when itemImage is null, because the let block's result is
        // Unit and never null.
        itemImage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemFeatured> {
        override fun createFromParcel(parcel: Parcel): ItemFeatured {
            return ItemFeatured(parcel)
        }

        override fun newArray(size: Int): Array<ItemFeatured?> {
            return arrayOfNulls(size)
        }
    }
}
