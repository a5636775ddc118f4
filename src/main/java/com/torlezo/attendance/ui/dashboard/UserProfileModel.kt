/*
 * Mutable employee profile holder; validationType defaults to 4 and message may be null.
 */
package com.torlezo.attendance.ui.dashboard

class UserProfileModel {
    var employeeId: String = ""
    var employeeName: String = ""
    var message: String? = ""
    var validationType: Int = 4
}
