package com.torlezo.attendance.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlezo.attendance.base.BaseViewModel

class ForgotPasswordViewModel(application: Application) : BaseViewModel<ForgotPasswordNavigator>(application) {
    var model: CommonForgotPasswordInputModel
    var passwordModel: PasswordInputModel
    val isOtpSent = MutableLiveData<Boolean>(false)

    /**
     * Each step turns on the horizontal progress, then gives the navigator the LiveData to observe
     * for the result.
     */
    fun validateEmail() {
        isHorizontalProgress().value = true
        getNavigator().onEmailValidate(ForgotPasswordRepo.getInstance(getApp()).callAPIToValidateEmail(model))
    }

    fun sendOTP() {
        isHorizontalProgress().value = true
        getNavigator().onSendOTP(ForgotPasswordRepo.getInstance(getApp()).callAPIToSendOtp(model))
    }

    fun validateOTP() {
        isHorizontalProgress().value = true
        getNavigator().onValidateOTP(ForgotPasswordRepo.getInstance(getApp()).callAPIToValidateOtp(model))
    }

    fun generatePassword() {
        isHorizontalProgress().value = true
        getNavigator().onPasswordGenerate(ForgotPasswordRepo.getInstance(getApp()).callAPIToGeneratePassword(passwordModel))
    }


    /**
     * Both models live as long as the ViewModel, so values set in one step are still there for the
     * next call.
     */
    init {
        model = CommonForgotPasswordInputModel()
        passwordModel = PasswordInputModel()
    }
}
