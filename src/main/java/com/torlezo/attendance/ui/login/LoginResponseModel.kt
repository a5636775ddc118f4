/*
 * Holds the token response that Gson fills from JSON. A field missing from the reply keeps its
 * empty or zero default.
 */
package com.torlezo.attendance.ui.login

import com.google.gson.annotations.SerializedName

/**
 * The authorization server's token response.
 */
class LoginResponseModel {
    @SerializedName("access_token")
    var accessToken: String = ""

    @SerializedName("token_type")
    var tokenType: String = ""

    @SerializedName("refresh_token")
    var refreshToken: String = ""

    @SerializedName("userName")
    var userName: String = ""

    @SerializedName("expires_in")
    var expiresIn: Int = 0
}
