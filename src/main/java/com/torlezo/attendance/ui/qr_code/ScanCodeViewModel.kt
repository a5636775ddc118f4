/*
 * The scan screen's view model, adding nothing to BaseViewModel.
 */
package com.torlezo.attendance.ui.qr_code

import android.app.Application
import com.torlezo.attendance.base.BaseViewModel

class ScanCodeViewModel(application: Application) : BaseViewModel<ScanCodeNavigator>(application) {}
