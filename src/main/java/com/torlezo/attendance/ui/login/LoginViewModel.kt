/*
 * Builds the login request from the bound form fields and hands the resulting LiveData to the
 * navigator.
 */
package com.torlezo.attendance.ui.login

import android.app.Application
import com.torlezo.attendance.base.BaseViewModel
import com.torlezo.attendance.utils.Constants

class LoginViewModel(application: Application) : BaseViewModel<LoginNavigator>(application) {

    /**
     * Two-way bound to the username and password fields.
     */
    val model = LoginModel()
    private var qrLogin = false

    fun setQRLogin(isQRLogin: Boolean) {
        qrLogin = isQRLogin
    }

    /**
     * The token request; DashboardFragment's refreshToken renews the tokens with the refresh token.
     */
    fun login() {
        // Turns the progress bar on before the request starts.
        isHorizontalProgress.value = true
        model.grant_type = Constants.GRANT_TYPE
        model.loginType = Constants.LOGIN_TYPE
        val params = hashMapOf(
            "username" to model.username,
            "password" to model.password,
            "grant_type" to model.grant_type,
            "loginType" to model.loginType.toString()
        )
        // QR login adds companyDomainCode, so its request has five entries instead of four.
        if (qrLogin) params["companyDomainCode"] = model.companyDomainCode
        // The LiveData goes to the navigator, which observes it for the result.
        navigator.login(LoginRepo.getInstance(app).callLoginAPI(params))
    }
}
