/*
 * Parcelable reply with optional HTTP code and message and a required payload string list.
 */
package com.bralalio.game.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response (var http_code: Int? = null, var http_message: String? = null, var payload: ArrayList<String>): Parcelable
