/*
 * Gson model of lang and value strings, each empty when absent.
 */
package com.torlezo.attendance.network

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("lang") var lang: String = "",
    @SerializedName("value") var value: String = ""
)
