/*
 * Carries a friendship record between Android components by flattening it into a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two must change together. Each nullable Int and nested object
 * is preceded by a 0/1 presence flag, while strings go without one because writeString records
 * null itself.
 */
package com.bralalio.game.data.model.friend

import android.os.Parcel
import android.os.Parcelable

data class FriendInfo(
    val User: User? = null,
    val approved: Int? = null,
    val approved_at: Int? = null,
    val created_at: String? = null,
    val friend: Friend? = null,
    val friend_id: Int? = null,
    val id: Int? = null,
    val updated_at: String? = null,
    val user_id: Int? = null
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested User is written inline rather than as a Parcelable, so the reader must call
        // User.createFromParcel directly. For example, approved = 5 writes 1 then 5, and null
        // writes only 0.
        if(User==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            User!!.writeToParcel(parcel, flags)
        }
        if(approved==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approved!!)
        }
        if(approved_at==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approved_at!!)
        }
        // No flag here: readString returns null for a null string.
        parcel.writeString(created_at)
        if(friend==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            friend!!.writeToParcel(parcel, flags)
        }
        if(friend_id==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(friend_id!!)
        }
        if(id==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        parcel.writeString(updated_at)
        if(user_id==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id!!)
        }
    }
    companion object CREATOR : Parcelable.Creator<FriendInfo> {
        override fun newArray(size: Int): Array<FriendInfo?> {
            return arrayOfNulls(size)
        }
        override fun createFromParcel(parcel : Parcel): FriendInfo {
            // Arguments are matched by position, so reordering any read shifts every later one.
            return FriendInfo(
                if (parcel.readInt()==0) null else com.bralalio.game.data.model.friend.User.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else Friend.createFromParcel(parcel),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt()
            )
        }
    }
}
