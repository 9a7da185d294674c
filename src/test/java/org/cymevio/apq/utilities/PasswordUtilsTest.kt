/*
 * Checks, under Robolectric, the score and type that the PasswordUtils singleton gives a
 * mixed-class password, a single-class password that reaches the cap, and an empty one.
 */
package org.cymevio.apq.utilities

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordUtilsTest {

    @Test
    fun strengthIsScoredByCharacterClassesAndCappedByTheirCount() {
        val mixed = PasswordUtils.getInstance().checkAndGetPasswordAttributed("abc1")
        assertEquals(21f, mixed.passwordStrength)

        // One class only: 12 * 2 + 12 * 3 = 60, capped at 20.
        val oneClass = PasswordUtils.getInstance().checkAndGetPasswordAttributed("aaaaaaaaaaaa")
        assertEquals(20f, oneClass.passwordStrength)
        assertEquals(1, oneClass.passwordType)

        // The empty string is the edge case: it must score 0 and get type 0, not the single-class
        // type 1 above.
        val empty = PasswordUtils.getInstance().checkAndGetPasswordAttributed("")
        assertEquals(0f, empty.passwordStrength)
        assertEquals(0, empty.passwordType)
    }
}
