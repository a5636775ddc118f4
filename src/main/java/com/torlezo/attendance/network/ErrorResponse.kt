/*
 * Gson error-body model. It has a no-arg constructor, so JSON keys that are absent keep these
 * defaults.
 */
package com.torlezo.attendance.network

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @SerializedName("message")
    var message: String = "Something went wrong!"

    @SerializedName("error")
    var error: String = ""

    @SerializedName("error_description")
    var errorDescription: String = ""

    @SerializedName("error_code")
    var errorCode: String = ""

    var isSuccess: Boolean = false
}
