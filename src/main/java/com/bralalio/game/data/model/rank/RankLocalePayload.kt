/*
 * Holds one game's locale ranking list, stored as a Room row keyed by game id, and carries it
 * across a Parcel. Parcelling writes the id, then the list size, then each entry in order, and the
 * Parcel constructor reads that same sequence back.
 */
package com.bralalio.game.data.model.rank

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Entity(tableName = "rank_local")
data class RankLocalePayload(
    @PrimaryKey
    @ColumnInfo(name = "game_id")
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("ranking_data")
    val rankingData: List<RankLocaleData>
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<RankLocaleData>().apply {
            // The size written first decides how many entries are read, so an empty list writes 0
            // and comes back as an empty ArrayList.
            repeat(parcel.readInt()) {
                this.add(RankLocaleData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeInt(rankingData.size)
        for (rank in rankingData){
            rank.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankLocalePayload> {
        override fun createFromParcel(parcel: Parcel): RankLocalePayload {
            return RankLocalePayload(parcel)
        }

        override fun newArray(size: Int): Array<RankLocalePayload?> {
            return arrayOfNulls(size)
        }
    }
}
