/*
 * Generic response envelope carrying the payload, an error value and status fields that stay empty
 * or false until filled.
 */
package com.torlezo.attendance.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class WrapperStandardOutput<T>(data: T)  {
    @Expose
    @SerializedName("data")
    var data: T = data

    @Expose
    @SerializedName("error")
    var error = Error()
    var statusCode = ""
    var statusMessage:String = ""
    var accessToken:String = ""
    var isSuccess:Boolean = false


}
