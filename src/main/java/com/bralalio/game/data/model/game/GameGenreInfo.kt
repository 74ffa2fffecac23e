/*
 * Holds a game genre's optional id and name, plus creation and update timestamps kept as strings,
 * and flattens them to a Parcel and back. The Parcel constructor reads exactly what writeToParcel
 * writes, in the same order, so adding or moving a field means changing both.
 */
package com.bralalio.game.data.model.game

import android.os.Parcel
import android.os.Parcelable

data class GameGenreInfo(
    var id : Int? = null,
    var name : String? = null,
    var created_at : String? = null,
    var updated_at : String? = null
) : Parcelable {
    /**
     * The leading if reads the id marker. Only a 1 makes it read the id itself, before the three
     * strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker precedes the optional id
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameGenreInfo> {
        override fun createFromParcel(parcel: Parcel): GameGenreInfo {
            return GameGenreInfo(parcel)
        }

        override fun newArray(size: Int): Array<GameGenreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
