/*
 * Callbacks through which the view model hands each request's LiveData to the screen.
 */
package com.torlezo.attendance.ui.dashboard

import androidx.lifecycle.LiveData

interface DashboardNavigator {

    fun logOnUserDetails(response: LiveData<Pair<Boolean, Any?>>)

    fun onTokenRefresh(response: LiveData<Pair<Boolean, Any?>>)
}
