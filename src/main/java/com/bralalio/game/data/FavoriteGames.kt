/*
 * Holds a title and a cover reference, and can be passed through a Parcel. The title is written
 * first and the cover second, and both are read back in that order. The readString()!! call throws
 * if the parcel yields a null string where the title belongs.
 */
package com.bralalio.game.data

import android.os.Parcel
import android.os.Parcelable

class FavoriteGames(
    val title: String,
    val cover: Int,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteGames> {
        override fun createFromParcel(parcel: Parcel): FavoriteGames {
            return FavoriteGames(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteGames?> {
            return arrayOfNulls(size)
        }
    }
}
