/*
 * Parcelable value pairing a player id with a profile picture string.
 */
package com.bralalio.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Player (var id: Int, var profile_picture:String): Parcelable
