/*
 * Carries a user record whose every field may be null, and moves it through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. Strings are written directly. Each nullable
 * number or flag is preceded by an int presence marker: 0 for null, 1 for present. The role list
 * also writes its size before the UserRole entries. The two sides share only this layout, so any
 * field that is added, removed or reordered must change in both.
 */
package com.bralalio.game.data.model.friend

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so a record can be built from any subset of fields.
 */
data class Payload(
        val auth_provider: String? = null,
        val bio: String? = null,
        val birth_day: String? = null,
        val created_at: String? = null,
        val distance: Int? = null,
        val email: String? = null,
        val first_name: String? = null,
        val gender: Int? = null,
        val id: Int? = null,
        val is_bot: Boolean? = null,
        val is_online: Boolean? = null,
        val last_name: String? = null,
        val last_seen_on: String? = null,
        val match_token: String? = null,
        val phone: String? = null,
        val profile_picture: String? = null,
        val system_code: String? = null,
        val updated_at: String? = null,
        val user_experience: Int? = null,
        val user_in_game: Boolean? = null,
        val user_role: List<UserRole>? = null,
        val username: String? = null
): Parcelable {
    /**
     * Arguments are positional, so each read must line up with both the property order and the
     * write order. A nullable Int costs one int when null and two otherwise. For example, distance
     * 42 is read as marker 1 followed by 42, while marker 0 yields null without consuming a second
     * int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            // A non-zero marker is followed by the element count
            parcel.readInt().let { if (it == 0) null else mutableListOf<UserRole>().apply { for (i in 0 until parcel.readInt()) {  this.add(UserRole.createFromParcel(parcel)) } } },
            parcel.readString()
    )

    /**
     * Writes fields in exactly the sequence the Parcel constructor reads them, and any mismatch
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth_provider)
        parcel.writeString(bio)
        parcel.writeString(birth_day)
        parcel.writeString(created_at)
        if (distance == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(distance)}
        parcel.writeString(email)
        parcel.writeString(first_name)
        if (gender == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(gender)}
        if (id == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(id)}
        // A present flag takes two ints, marker then value, so false is written as 1, 0 and read
        // back as false rather than null.
        if (is_bot == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt( if (is_bot) 1 else 0)}
        if (is_online == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt( if (is_online) 1 else 0)}
        parcel.writeString(last_name)
        parcel.writeString(last_seen_on)
        parcel.writeString(match_token)
        parcel.writeString(phone)
        parcel.writeString(profile_picture)
        parcel.writeString(system_code)
        parcel.writeString(updated_at)
        if (user_experience == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(user_experience)}
        if (user_in_game == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt( if (user_in_game) 1 else 0)}
        // An empty list writes 1, 0 and comes back as an empty list, not null. Each role writes
        // itself with the same flags and must read back exactly what it writes.
        if (user_role == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(user_role.size); user_role.forEach { it.writeToParcel(parcel, flags) } }
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads find this companion by its CREATOR name, and newArray only allocates a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(parcel)
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
