/*
 * Carries one game invitation's sender, game and signing details as a Parcelable between Android
 * components; invitationId is 0 unless given.
 */
package com.bralalio.game.data.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameInvitationInfo(
    var senderId:String,
    var senderName:String,
    var gameId:Int,
    var gameName:String,
    var invitationSignature:String,
    var gameUrl:String,
    var sendingKey:String,
    var senderProfile:String,
    var invitationId:Long = 0
):Parcelable
