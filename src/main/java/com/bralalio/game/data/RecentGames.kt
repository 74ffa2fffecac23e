/*
 * A game record whose fields Gson fills from JSON keys, with the key name landing in title, and
 * which Android can pass between components as a Parcel. writeToParcel writes the fields in one
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so any field added, removed or moved must change both.
 */
package com.bralalio.game.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecentGames(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("user_play_time")
    var user_play_time: String? = null,
    @SerializedName("max_player")
    var max_player: Int? = null,
    @SerializedName("game_url")
    var game_url: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For example, id = 7 writes 1 then 7, while a null id writes only 0, so the reader reads that
     * one int and then moves on to title.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because a var property can't be smart-cast to Int.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(user_play_time)
        val max_player = this.max_player
        if (max_player == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max_player)
        }
        parcel.writeString(game_url)
        parcel.writeString(thumbnail)
        parcel.writeString(created_at)
    }

    /**
     * Zero: the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentGames> {
        override fun createFromParcel(parcel: Parcel): RecentGames {
            return RecentGames(parcel)
        }

        override fun newArray(size: Int): Array<RecentGames?> {
            return arrayOfNulls(size)
        }
    }


}
