/*
 * Holds a player's profile, with @SerializedName giving the JSON key for most properties, and
 * implements Parcelable by hand so instances can be passed through Android parcels. writeToParcel
 * writes all 18 properties in declaration order, putting a 0/1 presence marker before each
 * nullable number. Creator.createFromParcel reads them back in exactly that order as positional
 * constructor arguments. CREATOR exposes that Creator where Android expects to find it.
 */
package com.bralalio.game.data.model.playerinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayerDetail(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("user_register_id")
    var registeredId: String = "",
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phoneNumber: String? = null,
    @SerializedName("profile_picture")
    var profile_picture: String? = null,
    @SerializedName("bio")
    var bio: String? = null,
    var badge: String? =null,
    @SerializedName("birth_day")
    var birthday: String? = null,
    @SerializedName("user_experience")
    var user_experience: Int? = null,
    @SerializedName("gender")
    var gender: Int? = null,
    var userToken: String = "",
    @SerializedName("account_status")
    var accountStatus: Int = 0,
    var lat: Double? = null,
    var lng: Double? = null,
    var fcmToken: String? = ""
) : Parcelable {

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or reordering
     * one write without the matching read shifts every later value into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.registeredId)
        dest.writeString(this.username)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.email)
        dest.writeString(this.phoneNumber)
        dest.writeString(this.profile_picture)
        dest.writeString(this.bio)
        dest.writeString(this.badge)
        dest.writeString(this.birthday)
        // Nullable numbers are preceded by a marker: 0 for null, 1 when a value follows
        if (this.user_experience == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.user_experience!!)
        }
        if (this.gender == null) dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(this.gender!!)
        }
        // userToken is non-null, so it is written without a marker; the reader's `!!` at this slot
        // depends on it.
        dest.writeString(this.userToken)
        dest.writeInt(this.accountStatus)
        if (this.lat == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(this.lat!!)
        }
        if (this.lng == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(this.lng!!)
        }
        // fcmToken is nullable but needs no marker, because writeString and readString already
        // carry null.
        dest.writeString(this.fcmToken)
    }

    class Creator : Parcelable.Creator<PlayerDetail> {
        /**
         * Each `if (source.readInt() == 0)` consumes the marker first and reads the value only
         * when the marker is not 0. For example, gender == null writes just 0, which reads back as
         * null with nothing more consumed. With gender == 2, the parcel holds 1 then 2, and both
         * ints are read. The `!!` on the registeredId and userToken reads throws if those slots
         * hold null.
         */
        override fun createFromParcel(source: Parcel): PlayerDetail = PlayerDetail(
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()!!,
            source.readInt(),
            if (source.readInt() == 0) null else source.readDouble(),
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString())

        /**
         * Returns an all-null array of the requested size for Parcel to fill when it reads arrays
         * of PlayerDetail.
         */
        override fun newArray(size: Int): Array<PlayerDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerDetail> = Creator()
    }
}
