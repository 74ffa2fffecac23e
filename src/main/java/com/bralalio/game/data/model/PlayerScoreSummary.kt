/*
 * Parcelable record of one user's score and integer win status.
 */
package com.bralalio.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerScoreSummary (var score: Int, var user_id:Int, var win_status:Int) : Parcelable
