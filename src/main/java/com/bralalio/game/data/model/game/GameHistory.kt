/*
 * Holds one played-game record that Gson fills from JSON through the SerializedName keys, and that
 * can be written to and rebuilt from a Parcel. The JSON key name lands in title. Both nullable
 * Ints go into the parcel behind a 0/1 marker, while the six strings are written as they are, so
 * the constructor and writeToParcel must list fields in the same order.
 */
package com.bralalio.game.data.model.game

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GameHistory(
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
    var thumbnail : String? = null,
    @SerializedName("created_at")
    var created_at: String? = null
) : Parcelable {
    /**
     * Reads in this order: id marker and value, title, description, user_play_time, max_player
     * marker and value, game_url, thumbnail, created_at. For a null id and max_player 4, the
     * parcel holds 0, three strings, 1, 4, then three strings.
     */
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Optional ints are written as a 0/1 marker followed by the value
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
        // Local copy of the mutable property so the null check smart-casts it. The marker then
        // tells the reader whether a value follows.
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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild GameHistory objects and arrays. newArray returns null
     * slots to be filled.
     */
    companion object CREATOR : Parcelable.Creator<GameHistory> {
        override fun createFromParcel(parcel: Parcel): GameHistory {
            return GameHistory(parcel)
        }

        override fun newArray(size: Int): Array<GameHistory?> {
            return arrayOfNulls(size)
        }
    }
}
