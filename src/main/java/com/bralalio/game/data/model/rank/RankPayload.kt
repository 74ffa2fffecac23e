/*
 * Holds one game's ranking list in the ranks table and carries it across a Parcel using the same
 * id, count and entries layout as the locale variant.
 */
package com.bralalio.game.data.model.rank

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Entity(tableName = "ranks")
data class RankPayload(
    @PrimaryKey
    @ColumnInfo(name = "rank_id")
    @SerializedName("game_id")
    val gameId: Int,
    @SerializedName("ranking_data")
    val rankingData: List<RankData>
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<RankData>().apply {
            repeat(parcel.readInt()) {
                this.add(RankData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        // Writing the count before the entries lets the reader's repeat loop consume exactly that
        // many RankData records.
        parcel.writeInt(rankingData.size)
        for (rank in rankingData){
            rank.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankPayload> {
        override fun createFromParcel(parcel: Parcel): RankPayload {
            return RankPayload(parcel)
        }

        override fun newArray(size: Int): Array<RankPayload?> {
            return arrayOfNulls(size)
        }
    }
}
