/*
 * Each test holds one rule to concrete inputs: a phone number of exactly ten digits, an email with
 * text on both sides of the @, a password of at least eight characters with every kind of
 * character, and masks that hide everything except the part that identifies the destination.
 */
package com.torlezo.attendance

import com.torlezo.attendance.ui.login.isValidEmail
import com.torlezo.attendance.ui.login.isValidPassword
import com.torlezo.attendance.ui.login.isValidPhoneNumber
import com.torlezo.attendance.ui.login.maskEmailAddress
import com.torlezo.attendance.ui.login.maskPhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The forgot-password screen's validators and masks on their edges.
 */
@RunWith(RobolectricTestRunner::class)
class ValidationsTest {
    @Test
    fun aPhoneNumberIsExactlyTenDigits() {
        assertTrue("9876543210".isValidPhoneNumber())
        assertFalse("987654321".isValidPhoneNumber())
        // Eleven digits fail as well, so ten is an exact length, not a minimum.
        assertFalse("98765432101".isValidPhoneNumber())
        assertFalse("98765a3210".isValidPhoneNumber())
    }

    @Test
    fun anEmailNeedsANameAndADomain() {
        assertTrue("asha.rao@example.com".isValidEmail())
        assertFalse("asha.rao@".isValidEmail())
        assertFalse("@example.com".isValidEmail())
        // Ten digits with no @ in them fail as an email, even though they pass as a phone number.
        assertFalse("9876543210".isValidEmail())
    }

    @Test
    fun aPasswordNeedsEightCharactersOfEveryKind() {
        assertTrue("Secret@1".isValidPassword())
        // Has every kind of character but only six characters in all, so only the length check
        // fails.
        assertFalse("Secr@1".isValidPassword())
        // This and the next three are long enough and each lacks exactly one kind: an uppercase
        // letter, a lowercase letter, a digit, then a symbol.
        assertFalse("secret@12".isValidPassword())
        assertFalse("SECRET@12".isValidPassword())
        assertFalse("Secret@ab".isValidPassword())
        assertFalse("Secret123".isValidPassword())
    }

    @Test
    fun masksKeepOnlyWhatTellsTheUserWhereTheCodeWent() {
        // Keeps the last four digits, so ten digits give six stars.
        assertEquals("******3210", maskPhoneNumber("9876543210"))
        // Keeps the first character and the whole domain: the eight-character name asha.rao
        // becomes a followed by seven stars.
        assertEquals("a*******@example.com", maskEmailAddress("asha.rao@example.com"))
        // A one-character name leaves nothing to hide, so the address comes back unchanged.
        assertEquals("a@example.com", maskEmailAddress("a@example.com"))
    }
}
