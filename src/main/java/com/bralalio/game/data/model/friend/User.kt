/*
 * Holds a user summary that Gson can fill from JSON, with two properties renamed from their
 * profile_picture and user_id keys. It can be passed through an Android Parcel, where
 * writeToParcel and the constructor behind CREATOR use the same field order.
 */
package com.bralalio.game.data.model.friend

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class User(
    val distance: Double,
    val gender: Int,
    val location: String,
    @SerializedName("profile_picture")
    val profilePicture: String,
    @SerializedName("user_id")
    val userId: Int,
    val username: String
) : Parcelable {
    /**
     * Reads a double, an int, a string, a string, an int and a string, in the order writeToParcel
     * writes them. The !! asserts mean a null string in the parcel throws NullPointerException
     * instead of producing a User.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance)
        parcel.writeInt(gender)
        parcel.writeString(location)
        parcel.writeString(profilePicture)
        parcel.writeInt(userId)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
