package com.torlezo.attendance.ui.login

/**
 * The new password, sent with the verified code and the email or mobile it was sent to.
 */
class PasswordInputModel {
    var onetimePassword: Int = 0
    var newPassword = ""
    var email = ""
    var mobile = ""
}
