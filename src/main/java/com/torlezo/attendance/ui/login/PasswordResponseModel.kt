/*
 * A reply's validationType code, 4 until set, and its message.
 */
package com.torlezo.attendance.ui.login

class PasswordResponseModel {
    var validationType: Int = 4
    var message: String? = ""
}
