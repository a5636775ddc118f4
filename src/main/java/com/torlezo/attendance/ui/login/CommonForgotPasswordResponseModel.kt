package com.torlezo.attendance.ui.login

/**
 * The reply to the user check, the OTP send and the OTP validation. validationType 0 is success.
 */
class CommonForgotPasswordResponseModel {
    var validationType: Int = 4
    var message: String? = ""
}
