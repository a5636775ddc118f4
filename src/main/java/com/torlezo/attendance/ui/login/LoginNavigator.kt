/*
 * Callback that delivers the login result to the screen as a LiveData pair.
 */
package com.torlezo.attendance.ui.login

import androidx.lifecycle.LiveData

interface LoginNavigator {
    fun login(response: LiveData<Pair<Boolean, Any>>)
}
