/*
 * Callbacks that receive the pending LiveData for each forgot-password step, whose Pair holds a
 * success flag and a payload.
 */
package com.torlezo.attendance.ui.login

import androidx.lifecycle.LiveData

interface ForgotPasswordNavigator {
    fun onEmailValidate(response: LiveData<Pair<Boolean, Any>>)
    fun onSendOTP(response: LiveData<Pair<Boolean, Any>>)
    fun onValidateOTP(response: LiveData<Pair<Boolean, Any>>)
    fun onPasswordGenerate(response: LiveData<Pair<Boolean, Any>>)
}
