/*
 * Friend holds one user's profile as nullable fields that all default to null, and implements
 * Parcelable so an instance can be flattened into an Android Parcel and rebuilt. writeToParcel
 * writes the fields in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order. It then passes the values positionally to the constructor. Adding, removing or
 * reordering a field means changing the constructor, the writer and the reader together, or every
 * later value is misread.
 */
package com.bralalio.game.data.model.friend

import android.os.Parcel
import android.os.Parcelable

/**
 * id, is_online, profile_picture and username are var, and as data-class properties they still
 * feed equals and hashCode. Changing one on an instance stored in a hash-based collection changes
 * its hash.
 */
data class Friend(
    val auth_provider: String? = null,
    val bio: String? = null,
    val birth_day: String? = null,
    val created_at: String? = null,
    val distance: Int? = null,
    val email: String? = null,
    val first_name: String? = null,
    val gender: Int? = null,
    var id: Int? = null,
    val is_bot: Boolean? = null,
    var is_online: Boolean? = null,
    val last_name: String? = null,
    val last_seen_on: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val match_token: String? = null,
    val phone: String? = null,
    var profile_picture: String? = null,
    val system_code: String? = null,
    val updated_at: String? = null,
    val user_experience: Int? = null,
    val user_in_game: Boolean? = null,
    val user_role: List<UserRoleX>? = null,
    var username: String? = null
): Parcelable{

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag here because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(auth_provider)
        parcel.writeString(bio)
        parcel.writeString(birth_day)
        parcel.writeString(created_at)
        // Copying the property into a local lets Kotlin smart-cast it to a non-null Int in the
        // else branch.
        val distance = this.distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        parcel.writeString(email)
        parcel.writeString(first_name)
        val gender = this.gender
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val is_bot = this.is_bot
        if (is_bot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes a second Int after the flag. For example, false writes 1 then 0,
            // true writes 1 then 1, and null writes only 0.
            parcel.writeInt(if (is_bot) 1 else 0)
        }
        val is_online = this.is_online
        if (is_online == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_online) 1 else 0)
        }
        parcel.writeString(last_name)
        parcel.writeString(last_seen_on)
        val lat = this.lat
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag stays an Int even for doubles, so the reader must call readInt before
            // readDouble.
            parcel.writeDouble(lat)
        }
        val lng = this.lng
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(match_token)
        parcel.writeString(phone)
        parcel.writeString(profile_picture)
        parcel.writeString(system_code)
        parcel.writeString(updated_at)
        val user_experience = this.user_experience
        if (user_experience == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_experience)
        }
        val user_in_game = this.user_in_game
        if (user_in_game == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (user_in_game) 1 else 0)
        }
        val user_role = this.user_role
        if (user_role == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag, count, then each element. An empty list writes 1 then 0
            // and reads back as an empty list, not null.
            parcel.writeInt(user_role.size)
            for (role in user_role) {
                // Elements are written inline, so UserRoleX must read back exactly what it writes,
                // or the fields after user_role shift.
                role.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(username)
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Friend> {
        override fun createFromParcel(parcel: Parcel): Friend {
            val auth_provider = parcel.readString()
            val bio = parcel.readString()
            val birth_day = parcel.readString()
            val created_at = parcel.readString()
            // The condition is read first, so the value is read only when the flag is non-zero.
            // Any non-zero flag counts as present.
            val distance = if (parcel.readInt() == 0) null else parcel.readInt()
            val email = parcel.readString()
            val first_name = parcel.readString()
            val gender = if (parcel.readInt() == 0) null else parcel.readInt()
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            // A stored value of 0 becomes false and any other value becomes true.
            val is_bot = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val is_online = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val last_name = parcel.readString()
            val last_seen_on = parcel.readString()
            val lat = if (parcel.readInt() == 0) null else parcel.readDouble()
            val lng = if (parcel.readInt() == 0) null else parcel.readDouble()
            val match_token = parcel.readString()
            val phone = parcel.readString()
            val profile_picture = parcel.readString()
            val system_code = parcel.readString()
            val updated_at = parcel.readString()
            val user_experience = if (parcel.readInt() == 0) null else parcel.readInt()
            val user_in_game = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // A separate var is used because the list stays null when the flag is 0. When present,
            // it is pre-sized to the written count.
            var user_role: ArrayList<UserRoleX>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                user_role = ArrayList(size)
                repeat(size) {
                    // Each role is rebuilt by UserRoleX.CREATOR reading directly from the same
                    // Parcel position.
                    user_role.add(UserRoleX.CREATOR.createFromParcel(parcel))
                }
            }
            val username = parcel.readString()
            // Arguments are positional, so their order must match the constructor's parameter
            // order exactly.
            return Friend(
                auth_provider, bio, birth_day, created_at, distance, email, first_name, gender, id, is_bot,
                is_online, last_name, last_seen_on, lat, lng, match_token, phone, profile_picture, system_code,
                updated_at, user_experience, user_in_game, user_role, username
            )
        }

        /**
         * newArray returns an array of nulls, which callers of Parcelable.Creator fill in.
         */
        override fun newArray(size: Int): Array<Friend?> {
            return arrayOfNulls(size)
        }
    }
}
