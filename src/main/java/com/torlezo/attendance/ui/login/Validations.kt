package com.torlezo.attendance.ui.login

import android.util.Patterns

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Ten digits, as the login screen's Next button expects.
 */
fun String.isValidPhoneNumber(): Boolean = length == 10 && all { it.isDigit() }

/**
 * At least 8 characters, with an upper-case letter, a lower-case letter, a digit and a special
 * character.
 */
fun String.isValidPassword(): Boolean =
    length >= 8 && any { it.isUpperCase() } && any { it.isLowerCase() } && any { it.isDigit() } &&
            any { !it.isLetterOrDigit() }

/**
 * Keeps the last 4 digits: 9876543210 reads ******3210.
 */
fun maskPhoneNumber(mobile: String): String = "*".repeat(maxOf(mobile.length - 4, 0)) + mobile.takeLast(4)

/**
 * Keeps the first letter of the name and the domain: asha@example.com reads a***@example.com.
 */
fun maskEmailAddress(email: String): String {
    val at = email.indexOf('@')
    return if (at < 1) email else email.take(1) + "*".repeat(at - 1) + email.substring(at)
}
