/*
 * Splash view model adding nothing beyond BaseViewModel with SplashNavigator.
 */
package com.torlezo.attendance.ui.splash

import android.app.Application
import com.torlezo.attendance.base.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel<SplashNavigator>(application)
