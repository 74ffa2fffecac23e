/*
 * Has the same shape and Parcel layout as UserRole: an optional ID behind a 0/1 marker, then the
 * name.
 */
package com.bralalio.game.data.model.friend

import android.os.Parcel
import android.os.Parcelable

data class UserRoleX(
    val ID: Int? = null,
    val name: String? = null
) : Parcelable {
    /**
     * Reads must follow the writeToParcel order. If the marker read first is 0, the ID stays null
     * and the next read is the name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker precedes the optional ID
        if (ID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ID)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR field. newArray only allocates empty slots
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<UserRoleX> {
        override fun createFromParcel(parcel: Parcel): UserRoleX {
            return UserRoleX(parcel)
        }

        override fun newArray(size: Int): Array<UserRoleX?> {
            return arrayOfNulls(size)
        }
    }
}
