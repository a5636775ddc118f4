/*
 * Checks where the app goes after the splash. A signed-out user sees the login button appear at
 * 3000 ms of idle time, and clicking it reaches LoginFragment. With isLoggedIn set in prefs before
 * launch(), the user reaches DashboardFragment instead.
 */
package com.torlezo.attendance

import android.view.View
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.login.LoginFragment
import com.torlezo.attendance.ui.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun signedOutUserSeesLoginAfterTheSplashAndOpensTheLoginScreen() {
        val activity = launch()
        assertTrue(activity.screen() is SplashFragment)
        val login = activity.findViewById<View>(R.id.btnLogin)
        assertEquals(View.GONE, login.visibility)
        // Idling 2900 ms and then 100 ms more pins the edge: the button is still gone just short
        // of 3000 ms and visible exactly at 3000.
        idle(2900)
        assertEquals(View.GONE, login.visibility)
        idle(100)
        assertEquals(View.VISIBLE, login.visibility)
        login.performClick()
        idle()
        assertTrue(activity.screen() is LoginFragment)
    }

    @Test
    fun signedInUserGoesStraightToTheDashboard() {
        prefs.putBoolean("isLoggedIn", true)
        val activity = launch()
        idle(3000)
        assertTrue(activity.screen() is DashboardFragment)
    }
}
