package com.bralalio.game.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

//Handle localization on set data
@Parcelize
data class Localization(
    @SerializedName("en") val english:String = "",
    @SerializedName("es") val spanish:String = "",
    @SerializedName("in") val indonesia:String = "",
    @SerializedName("ko") val korean:String = "",
    @SerializedName("pt") val portugal:String = "",
    @SerializedName("zh-CN") val chinese_simplified:String = "",
    @SerializedName("zh-TW") val chinese_traditional:String = ""
): Parcelable
