/*
 * The mark-attendance reply: a validationType code, 4 until set, and a message.
 */
package com.torlezo.attendance.ui.request

class MarkAttendanceResponseModel {
    var validationType: Int = 4
    var message: String? = ""
}
