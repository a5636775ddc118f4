/*
 * Each call turns on the horizontal progress flag, starts the repository request, and passes the
 * resulting LiveData to the navigator. The navigator must be set beforehand, and the fragment
 * hides the progress bar later.
 */
package com.torlezo.attendance.ui.dashboard

import android.app.Application

import com.torlezo.attendance.base.BaseViewModel

class DashboardViewModel(application: Application) : BaseViewModel<DashboardNavigator>(application) {

    fun callLogOnUserDetails() {
        this.isHorizontalProgress.value = true
        navigator.logOnUserDetails(DashboardRepo.getInstance(app).callLoginOnUserDetailsAPI())
    }

    fun refreshToken(userInput: HashMap<String, String>) {
        this.isHorizontalProgress.value = true
        navigator.onTokenRefresh(DashboardRepo.getInstance(app).refreshTokenAPI(userInput))
    }
}
