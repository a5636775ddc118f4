/*
 * Tests the dashboard against the test server. A signed-in start replaces both tokens and loads
 * the employee; the menu then opens the drawer and the home button leads to the request screen.
 * With no active network, a no-internet layout stays up until a retry succeeds. A refresh token
 * the server refuses clears the session and restarts MainActivity. A call made without a token
 * ends in SubscribeCallback's failure branch.
 */
package com.torlezo.attendance

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.core.view.GravityCompat
import com.torlezo.attendance.network.APIClient
import com.torlezo.attendance.network.ErrorResponse
import com.torlezo.attendance.network.SubscribeCallback
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.ui.request.RequestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The dashboard renews the session with its refresh token each time it shows, then loads the employee.
 */
class DashboardTest : AppTest() {

    /**
     * The access token "old" lets the test later show that renewal replaced it.
     */
    private fun openDashboard(): MainActivity {
        prefs.putString("accessToken", "old")
        val activity = launch()
        // After three seconds of looper time the assertion expects the dashboard, not the splash.
        idle(3000)
        assertTrue(activity.screen() is DashboardFragment)
        return activity
    }


    @Test
    fun renewsTheSessionLoadsTheEmployeeAndOpensMarkAttendance() {
        val issued = signIn("9876543210", "Secret@123")
        val activity = openDashboard()
        val binding = (activity.screen() as DashboardFragment).binding
        // Home stays disabled until the employee has loaded, which is what the following waitFor
        // polls for.
        assertFalse(binding.btnHome.isEnabled)
        waitFor("the employee") { binding.btnHome.isEnabled }
        assertEquals("101", prefs.getString("employeeId"))
        assertEquals("Asha Rao", prefs.getString("employeeName"))
        assertTrue(prefs.getString("accessToken").let { it.isNotEmpty() && it != "old" })
        // Both tokens must be non-empty and differ from the earlier ones, which shows the renewal
        // replaced them.
        assertTrue(prefs.getString("refreshToken").let { it.isNotEmpty() && it != issued })

        binding.imgMenu.performClick()
        val drawer = activity.viewDataBinding.drawerLayout
        // The drawer slides as frames are drawn, which Robolectric doesn't do by itself.
        repeat(60) { idle(16); drawer.computeScroll() }
        // isDrawerOpen is true only after the slide ends, which is why the loop above runs 60
        // frames of 16 ms each.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("Asha Rao", activity.viewDataBinding.tvEmployeeName.text.toString())

        binding.btnHome.performClick()
        idle()
        assertTrue(activity.screen() is RequestFragment)
    }

    @Test
    fun offlineShowsTheNoInternetScreenWhoseButtonRetriesOnceOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Saved so the test can restore the same network afterwards.
        val network = cm.activeNetworkInfo
        signIn("9876543210", "Secret@123")
        // A null active network is what the app sees as being offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = openDashboard()
        val binding = (activity.screen() as DashboardFragment).binding
        idle()
        assertEquals(View.VISIBLE, binding.layNoInternet.root.visibility)

        // A retry while still offline shows the no-internet snackbar and leaves the layout up.
        binding.layNoInternet.btnMarkAttendance.performClick()
        idle()
        assertEquals(activity.getString(R.string.no_internet), activity.snackbarText())
        assertEquals(View.VISIBLE, binding.layNoInternet.root.visibility)
        (activity.screen() as DashboardFragment).viewModel.noInternet()
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())

        // Once the network is restored, the same button loads the employee and hides the layout.
        shadowOf(cm).setActiveNetworkInfo(network)
        binding.layNoInternet.btnMarkAttendance.performClick()
        waitFor("the employee") { binding.btnHome.isEnabled }
        assertEquals(View.GONE, binding.layNoInternet.root.visibility)
    }

    @Test
    fun aRefusedRenewalClearsTheSessionAndStartsOverAtTheSplash() {
        // The session is faked without signIn, using a refresh token the server never issued, so
        // the renewal is refused.
        prefs.putBoolean("isLoggedIn", true)
        prefs.putString("refreshToken", "not-issued-by-the-server")
        val activity = openDashboard()
        // The sign-out happens only after the refusal arrives, so the flag is polled.
        waitFor("the sign-out") { !prefs.getBoolean("isLoggedIn") }
        assertEquals("", prefs.getString("accessToken"))
        assertEquals("", prefs.getString("refreshToken"))

        // The restart is only recorded by the shadow; building a new activity from that intent
        // shows where it begins.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        idle(3000)
        // A visible login button means the new activity is on the splash with sign-in offered.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btnLogin).visibility)
    }

    @Test
    fun aRefusedCallReachesItsCallbackAsAFailure() {
        var failure: Any? = null
        // No access token is stored, so the server denies the employee details call.
        APIClient.getService(RuntimeEnvironment.getApplication()).callLogOnUserDetailsApi()
            .subscribe(object : SubscribeCallback<Any>(RuntimeEnvironment.getApplication()) {
                override fun onSuccess(response: Any) = fail("no token, no employee")
                override fun onRequestFail(response: Any) { failure = response }
            })
        // The assertion runs right after subscribe with no waiting, so the callback must already
        // have run by then.
        assertEquals("Authorization has been denied for this request.", (failure as ErrorResponse).message)
    }
}
