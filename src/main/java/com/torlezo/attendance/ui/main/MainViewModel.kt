/*
 * View model for MainActivity; it adds nothing to BaseViewModel.
 */
package com.torlezo.attendance.ui.main

import android.app.Application
import com.torlezo.attendance.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel<MainNavigator>(application)
