/*
 * Holds one game's screen layout: coordinates for the sticker, chat and opponent chat and sticker,
 * the back button, and whether the back button shows. Gson fills it from JSON using the
 * SerializedName keys, which differ from several property names. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and types so an instance survives being
 * passed between Android components.
 */
package com.bralalio.game.data.model.game

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default (0, 0f or false), so any value not supplied at construction stays
 * at that default.
 */
data class GameOrientationInfo(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("game_id")
    val game_id: Int = 0,
    @SerializedName("sticker_coor_x")
    val sticker_x: Float = 0f,
    @SerializedName("sticker_coor_y")
    val sticker_y: Float = 0f,
    @SerializedName("chat_coor_x")
    val chat_coor_x: Float = 0f,
    @SerializedName("chat_coor_y")
    val chat_coor_y: Float = 0f,
    @SerializedName("opponent_chat_coor_x")
    val opponent_chat_x: Float = 0f,
    @SerializedName("opponent_chat_coor_y")
    val opponent_chat_y: Float = 0f,
    @SerializedName("opponent_sticker_coor_x")
    val opponent_sticker_x: Float = 0f,
    @SerializedName("opponent_sticker_coor_y")
    val opponent_sticker_y: Float = 0f,
    @SerializedName("back_button_1_p_coor_x")
    val back_button_x: Float = 0f,
    @SerializedName("back_button_1_p_coor_y")
    val back_button_y: Float = 0f,
    @SerializedName("display_back_button")
    val isShowBackButton: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel layout is positional: two ints, then ten floats in constructor order, then one int
     * for the flag. createFromParcel reads the same sequence, so inserting or reordering a field
     * must be done on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(game_id)
        parcel.writeFloat(sticker_x)
        parcel.writeFloat(sticker_y)
        parcel.writeFloat(chat_coor_x)
        parcel.writeFloat(chat_coor_y)
        parcel.writeFloat(opponent_chat_x)
        parcel.writeFloat(opponent_chat_y)
        parcel.writeFloat(opponent_sticker_x)
        parcel.writeFloat(opponent_sticker_y)
        parcel.writeFloat(back_button_x)
        parcel.writeFloat(back_button_y)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and decoded with
        // readInt() != 0.
        parcel.writeInt(if (isShowBackButton) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GameOrientationInfo> {
        override fun createFromParcel(parcel: Parcel): GameOrientationInfo {
            return GameOrientationInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GameOrientationInfo?> {
            return arrayOfNulls(size)
        }
    }


}
