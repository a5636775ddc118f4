/*
 * Tests the two-step login form against the test server: a mobile number, then a password.
 * Successful sign-in stores the returned tokens and opens the dashboard. Empty and wrong passwords
 * each show a snackbar. The back arrow returns to the number step, and close leaves the screen.
 */
package com.torlezo.attendance

import android.view.View
import com.torlezo.attendance.databinding.LoginFragmentBinding
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.login.LoginFragment
import com.torlezo.attendance.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signing in with mobile number and password, against the servers' stand-in.
 */
class LoginTest : AppTest() {

    /**
     * Waits three seconds of looper time past the splash, then opens the login form from it.
     */
    private fun openLogin(): Pair<MainActivity, LoginFragmentBinding> {
        val activity = launch()
        idle(3000)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        idle()
        return activity to (activity.screen() as LoginFragment).binding
    }

    /**
     * Fills both steps in order, as a person would.
     */
    private fun LoginFragmentBinding.signIn(mobile: String, password: String) {
        username.setText(mobile)
        btnNext.performClick()
        this.password.setText(password)
        btnLogin.performClick()
    }

    @Test
    fun rightPasswordStoresTheTokensAndOpensTheDashboard() {
        val (activity, binding) = openLogin()
        // Nine digits keep Next disabled, and ten enable it.
        binding.username.setText("987654321")
        assertFalse(binding.btnNext.isEnabled)
        binding.username.setText("9876543210")
        assertTrue(binding.btnNext.isEnabled)
        binding.btnNext.performClick()
        assertEquals(View.VISIBLE, binding.containerPassword.visibility)
        assertEquals(View.GONE, binding.containerEmail.visibility)
        binding.password.setText("Secret@123")
        binding.btnLogin.performClick()

        waitFor("the dashboard") { activity.screen() is DashboardFragment }
        assertTrue(prefs.getBoolean("isLoggedIn"))
        assertTrue(prefs.getString("accessToken").isNotEmpty())
        // Token type, user name and expiry come from the server's reply; the password is not kept,
        // so it reads as empty.
        assertEquals("bearer", prefs.getString("tokenType"))
        assertTrue(prefs.getString("refreshToken").isNotEmpty())
        assertEquals("9876543210", prefs.getString("userName"))
        assertEquals("", prefs.getString("password"))
        assertEquals(86399, prefs.getInt("expiresIn"))
    }

    @Test
    fun emptyOrWrongPasswordShowsWhyAndStaysOnTheLoginScreen() {
        val (activity, binding) = openLogin()
        binding.signIn("9876543210", "")
        idle()
        // The empty-password message is a string resource, while the wrong-password one below is
        // the server's text.
        assertEquals(activity.getString(R.string.enter_password), activity.snackbarText())

        binding.signIn("9876543210", "Wrong@123")
        waitFor("the server's answer") { activity.snackbarText() == "The user name or password is incorrect." }
        assertTrue(activity.screen() is LoginFragment)
        // A refused password leaves the signed-in flag false.
        assertFalse(prefs.getBoolean("isLoggedIn"))
    }

    @Test
    fun backArrowReturnsToTheNumberAndCloseLeavesTheLoginScreen() {
        val (activity, binding) = openLogin()
        binding.username.setText("9876543210")
        binding.btnNext.performClick()
        // Back returns to the number step, hiding the password step.
        binding.imgBack.performClick()
        assertEquals(View.VISIBLE, binding.containerEmail.visibility)
        assertEquals(View.GONE, binding.containerPassword.visibility)
        binding.imgClose.performClick()
        idle()
        assertFalse(activity.screen() is LoginFragment)
    }
}
