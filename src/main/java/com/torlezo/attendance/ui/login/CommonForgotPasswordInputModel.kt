/*
 * Input passed to the email-check, OTP-send and OTP-validate service calls; onetimePassword
 * defaults to 0.
 */
package com.torlezo.attendance.ui.login

class CommonForgotPasswordInputModel {
    var email = ""
    var mobile = ""
    var domainCode: String? = null
    var onetimePassword: Int = 0
}
