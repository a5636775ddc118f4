/*
 * Drives the forgot-password steps. Each action sets the progress flag, calls the shared
 * ForgotPasswordRepo, and passes the returned LiveData to the navigator's matching callback. model
 * feeds the email, OTP-send and OTP-validate calls, and passwordModel feeds password generation.
 */
package com.torlezo.attendance.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlezo.attendance.base.BaseViewModel

class ForgotPasswordViewModel(application: Application) : BaseViewModel<ForgotPasswordNavigator>(application) {
    /**
     * Must hold the user's input before validateEmail, sendOTP or validateOTP runs, since each
     * call reads it when building the request.
     */
    var model: CommonForgotPasswordInputModel
    var passwordModel: PasswordInputModel
    val isOtpSent = MutableLiveData<Boolean>(false)

    fun validateEmail() {
        isHorizontalProgress.value = true
        // The navigator gets the LiveData at once, before any response exists, and must observe it
        // to learn the outcome.
        navigator.onEmailValidate(ForgotPasswordRepo.getInstance(app).callAPIToValidateEmail(model))
    }

    fun sendOTP() {
        isHorizontalProgress.value = true
        navigator.onSendOTP(ForgotPasswordRepo.getInstance(app).callAPIToSendOtp(model))
    }

    fun validateOTP() {
        isHorizontalProgress.value = true
        navigator.onValidateOTP(ForgotPasswordRepo.getInstance(app).callAPIToValidateOtp(model))
    }

    fun generatePassword() {
        isHorizontalProgress.value = true
        navigator.onPasswordGenerate(ForgotPasswordRepo.getInstance(app).callAPIToGeneratePassword(passwordModel))
    }


    init {
        model = CommonForgotPasswordInputModel()
        passwordModel = PasswordInputModel()
    }
}
