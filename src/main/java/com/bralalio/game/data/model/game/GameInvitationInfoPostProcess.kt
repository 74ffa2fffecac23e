/*
 * Holds a game invitation's identifiers, URL, room code, sender details, status and type as eight
 * strings, and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.bralalio.game.data.model.game

import android.os.Parcel
import android.os.Parcelable

data class GameInvitationInfoPostProcess(
    val game_id: String,
    val game_url: String,
    val room_code: String,
    val sender_id: String,
    val sending_key: String,
    val sender_username: String,
    val status: String,
    val type: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the eight strings in constructor order; createFromParcel reads them back
     * positionally, so reordering either side swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(game_id)
        parcel.writeString(game_url)
        parcel.writeString(room_code)
        parcel.writeString(sender_id)
        parcel.writeString(sending_key)
        parcel.writeString(sender_username)
        parcel.writeString(status)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<GameInvitationInfoPostProcess> {
        /**
         * Each readString() result is forced non-null with !!, so a parcel holding a null or too
         * few strings throws instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): GameInvitationInfoPostProcess {
            return GameInvitationInfoPostProcess(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameInvitationInfoPostProcess?> {
            return arrayOfNulls(size)
        }
    }


}
