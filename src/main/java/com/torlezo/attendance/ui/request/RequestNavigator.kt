/*
 * Callbacks for the request screen. Each hands the implementer LiveData carrying a Boolean paired
 * with a result of any type.
 */
package com.torlezo.attendance.ui.request

import androidx.lifecycle.LiveData

interface RequestNavigator {

    fun onImageUpload(response: LiveData<Pair<Boolean, Any>>)
    fun onMarkedAttendance(response: LiveData<Pair<Boolean, Any>>)
    fun onSettingsData(response: LiveData<Pair<Boolean, Any>>)
    fun onLocationVerify(response: LiveData<Pair<Boolean, Any>>)
}
