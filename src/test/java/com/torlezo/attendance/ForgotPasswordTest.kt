/*
 * Tests the password reset screen against the test server. A user is first checked, then a code is
 * sent and written to the server's outbox file, which lastCode reads back. The code is verified,
 * and then the new password is entered and retyped. The first test proves the change by signing
 * in, where the old password is refused and the new one accepted. The second test walks each
 * refusal in turn, then steps back through every stage to the login screen.
 */
package com.torlezo.attendance

import android.view.View
import com.torlezo.attendance.databinding.ForgotPasswordFragmentBinding
import com.torlezo.attendance.ui.dashboard.DashboardFragment
import com.torlezo.attendance.ui.login.ForgotPasswordFragment
import com.torlezo.attendance.ui.login.LoginFragment
import com.torlezo.attendance.ui.main.MainActivity
import com.torlezo.attendance.ui.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Resetting a forgotten password with a code from the stand-in's outbox.
 */
class ForgotPasswordTest : AppTest() {

    /**
     * Goes from the splash through the login screen; idle after each tap lets the fragment change
     * take effect.
     */
    private fun openForgotPassword(): Pair<MainActivity, ForgotPasswordFragmentBinding> {
        val activity = launch()
        idle(3000)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        idle()
        (activity.screen() as LoginFragment).binding.tvForgotPassword.performClick()
        idle()
        return activity to (activity.screen() as ForgotPasswordFragment).binding
    }

    /**
     * Takes the last word of the outbox's last line, which is the newest code sent.
     */
    private fun lastCode(): String = server.outbox().toFile().readLines().last().substringAfterLast(' ')

    /**
     * Next is enabled only once the server accepts the typed user. After sending, a message layout
     * shows; two seconds of looper time later, code entry is expected in its place.
     */
    private fun ForgotPasswordFragmentBinding.askForCode(user: String) {
        assertFalse(btnNext.isEnabled)
        username.setText(user)
        waitFor("the user check") { btnNext.isEnabled }
        btnNext.performClick()
        waitFor("the code") { layoutOtpMessage.root.visibility == View.VISIBLE }
        idle(2000)
        assertEquals(View.GONE, layoutOtpMessage.root.visibility)
        assertEquals(View.VISIBLE, containerOtp.visibility)
    }

    @Test
    fun aCodeSentToTheMobileSetsANewPasswordThatSignsIn() {
        val (activity, binding) = openForgotPassword()
        binding.askForCode("9876543210")
        // The number keeps only its last four digits, so the ten-digit mobile shows six stars and
        // then 3210.
        assertEquals("We've sent a code to ******3210", binding.tvSendOtpMsg.text.toString())
        assertEquals(View.VISIBLE, binding.tvResendTimer.visibility)
        assertTrue(binding.tvResendTimer.text.startsWith("Resend code in 0:"))

        // The code minus its last character keeps Verify disabled.
        binding.etOtp.setText(lastCode().take(5))
        assertFalse(binding.btnVerify.isEnabled)
        binding.etOtp.setText(lastCode())
        binding.btnVerify.performClick()
        waitFor("the password step") { binding.containerPassword.visibility == View.VISIBLE }
        binding.password.setText("Fresh#2025")
        // This password passes the rules, so the hint stays hidden.
        assertEquals(View.GONE, binding.tvHintPassword.visibility)
        binding.btnPassword.performClick()
        assertEquals(View.VISIBLE, binding.containerPasswordRetype.visibility)
        binding.passwordRetype.setText("Fresh#2025")
        assertTrue(binding.btnPasswordRetype.isEnabled)
        binding.btnPasswordRetype.performClick()
        // Success returns to the splash and reports the change in a snackbar.
        waitFor("the splash") { activity.screen() is SplashFragment }
        assertEquals(activity.getString(R.string.password_updated), activity.snackbarText())

        idle(3000)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        idle()
        val login = (activity.screen() as LoginFragment).binding
        login.username.setText("9876543210")
        login.btnNext.performClick()
        login.password.setText("Secret@123")
        login.btnLogin.performClick()
        // The old password is now refused by the server; the new one is accepted below.
        waitFor("the refusal") { activity.snackbarText() == "The user name or password is incorrect." }
        login.password.setText("Fresh#2025")
        login.btnLogin.performClick()
        waitFor("the dashboard") { activity.screen() is DashboardFragment }
    }

    @Test
    fun anUnknownUserAWrongCodeAWeakPasswordAndADifferentRetypeEachStopTheReset() {
        val (activity, binding) = openForgotPassword()
        binding.username.setText("nobody@example.com")
        waitFor("the user check") { binding.tvError.visibility == View.VISIBLE }
        // Text from the server's refusal, shown while Next stays disabled.
        assertEquals("No user is registered with this email or mobile number.", binding.tvError.text.toString())
        assertFalse(binding.btnNext.isEnabled)

        binding.askForCode("asha.rao@example.com")
        // The email keeps its first letter and domain; each of the local part's seven other
        // characters becomes a star.
        assertEquals("We've sent a code to a*******@example.com", binding.tvSendOtpMsg.text.toString())
        // Picks a six-digit value that cannot equal the real code, so the refusal is certain.
        val wrong = if (lastCode() == "111111") "222222" else "111111"
        binding.etOtp.setText(wrong)
        binding.btnVerify.performClick()
        waitFor("the refusal") { binding.tvErrorOTP.visibility == View.VISIBLE }
        assertEquals("The code is invalid.", binding.tvErrorOTP.text.toString())
        assertEquals(View.VISIBLE, binding.containerOtp.visibility)

        binding.etOtp.setText(lastCode())
        binding.btnVerify.performClick()
        waitFor("the password step") { binding.containerPassword.visibility == View.VISIBLE }
        binding.password.setText("fresh2025")
        // The weaker password shows the rules hint and keeps the next button disabled.
        assertEquals(View.VISIBLE, binding.tvHintPassword.visibility)
        assertFalse(binding.btnPassword.isEnabled)
        binding.password.setText("Fresh#2025")
        binding.btnPassword.performClick()
        binding.passwordRetype.setText("Fresh#2024")
        // A retype that differs shows the mismatch notice and disables the final button.
        assertEquals(View.VISIBLE, binding.tvMatchPassword.visibility)
        assertFalse(binding.btnPasswordRetype.isEnabled)

        // Each back arrow steps back one stage, and close leaves for the login screen.
        binding.imgBackRetype.performClick()
        assertEquals(View.VISIBLE, binding.containerPassword.visibility)
        binding.imgBack.performClick()
        assertEquals(View.VISIBLE, binding.containerOtp.visibility)
        binding.imgBackOtp.performClick()
        assertEquals(View.VISIBLE, binding.containerUsername.visibility)
        binding.imgClose.performClick()
        idle()
        assertTrue(activity.screen() is LoginFragment)
    }
}
