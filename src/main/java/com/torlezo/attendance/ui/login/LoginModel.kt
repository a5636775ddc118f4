/*
 * Holds mutable login fields, defaulting to empty strings and loginType 1.
 */
package com.torlezo.attendance.ui.login

class LoginModel {
    var username: String = ""
    var password: String = ""
    var grant_type: String = ""
    var loginType: Int = 1
    var companyDomainCode: String = ""
}
