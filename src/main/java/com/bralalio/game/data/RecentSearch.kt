/*
 * A username and an Int profile image value that Android can pass as a Parcel; writeToParcel
 * writes username then imgProfile, and the Parcel constructor reads them back in that order.
 */
package com.bralalio.game.data

import android.os.Parcel
import android.os.Parcelable

data class RecentSearch(
    val username: String,
    val imgProfile: Int,
) : Parcelable {
    /**
     * The !! throws if the parcel yields a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeInt(imgProfile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentSearch> {
        override fun createFromParcel(parcel: Parcel): RecentSearch {
            return RecentSearch(parcel)
        }

        override fun newArray(size: Int): Array<RecentSearch?> {
            return arrayOfNulls(size)
        }
    }
}
