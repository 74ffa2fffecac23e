/*
 * Parcelable holder for three lists: player ids, score summaries and players. writeToParcel writes
 * each list as its size followed by its elements, and the secondary constructor reads them back in
 * that same order. The CREATOR companion passes that constructor to Android's parcel machinery.
 */
package com.bralalio.game.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WebTokenResponse(
    var player_ids: List<Int>,
    var player_score_summaries: List<PlayerScoreSummary>,
    var players: List<Player>
) :Parcelable {
    /**
     * Reads must match writeToParcel's order exactly; any change on one side shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Int>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    this.add(parcel.readInt())
                }
        },
        mutableListOf<PlayerScoreSummary>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Elements are written without a type marker, so each must be rebuilt with its
                // concrete type's creator.
                this.add(parcelableCreator<PlayerScoreSummary>().createFromParcel(parcel))
            }
        },
        mutableListOf<Player>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.add(parcelableCreator<Player>().createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a zero size, so the read loop adds nothing.
        parcel.writeInt(player_ids.size)
        for (element in player_ids)
            parcel.writeInt(element)
        parcel.writeInt(player_score_summaries.size)
        for (element in player_score_summaries)
            element.writeToParcel(parcel, flags)
        parcel.writeInt(players.size)
        for (element in players)
            element.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebTokenResponse> {
        override fun createFromParcel(parcel: Parcel): WebTokenResponse {
            return WebTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<WebTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
