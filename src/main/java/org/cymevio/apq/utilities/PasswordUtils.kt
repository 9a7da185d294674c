/*
 * Scores a password's strength from counts of its character kinds, and builds random passwords
 * from chosen character sets. checkAndGetPasswordAttributed fills a PasswordAttributes with
 * per-class counts, a capped score and a level from 0 to 4. generatePassword draws from a pool
 * built from its flags, using the class's SecureRandom. That random source is the only state the
 * two methods share, and neither needs the other to be called first.
 */
package org.cymevio.apq.utilities

import java.security.SecureRandom
import java.util.Collections
import org.cymevio.apq.models.PasswordAttributes

class PasswordUtils {
    companion object {
        @JvmField
        @Volatile
        var INSTANCE: PasswordUtils? = null

        /**
         * Delegates to IpUtil.getPasswordUtilsInstance rather than reading INSTANCE here.
         */
        @JvmStatic
        fun getInstance(): PasswordUtils = IpUtil.getPasswordUtilsInstance()
    }

    private val secureRandom = SecureRandom()

    /**
     * Each character falls into exactly one class, checked in the order digit, uppercase,
     * lowercase, whitespace, and then anything else as a symbol, so letters without case count as
     * symbols along with punctuation.
     */
    fun checkAndGetPasswordAttributed(password: String): PasswordAttributes {
        val passwordAttributes = PasswordAttributes()
        passwordAttributes.passwordType = 0
        passwordAttributes.passwordStrength = 0f
        passwordAttributes.length = 0
        passwordAttributes.digits = 0
        passwordAttributes.uppercase = 0
        passwordAttributes.lowercase = 0
        passwordAttributes.space = 0
        passwordAttributes.symbols = 0
        passwordAttributes.length = password.length

        val length = password.length
        // Count the number of each- digits, uppercase, lowercase, space, symbols
        for (i in 0 until length) {
            val c = password[i]
            if (Character.isDigit(c)) {
                passwordAttributes.digits++
            } else if (Character.isUpperCase(c)) {
                passwordAttributes.uppercase++
            } else if (Character.isLowerCase(c)) {
                passwordAttributes.lowercase++
            } else if (c.isWhitespace()) {
                passwordAttributes.space++
            } else {
                passwordAttributes.symbols++
            }
        }

        // Calculate the strength of the password
        var strength = (if (passwordAttributes.length < 1) 0 else passwordAttributes.length * 2) +
                passwordAttributes.uppercase * 3 + passwordAttributes.lowercase * 3 +
                passwordAttributes.space * 3 + passwordAttributes.digits * 4 + passwordAttributes.symbols * 5


        // Cap the strength by the number of character classes the password uses
        val passwordParts =
            listOf(passwordAttributes.uppercase, passwordAttributes.lowercase, passwordAttributes.space, passwordAttributes.digits, passwordAttributes.symbols)

        // Worked example: "Ab1!" scores 4*2 + 3 + 3 + 4 + 5 = 23 and has four classes present, so
        // the cap is 90 and the score stays 23. An empty password has no class present and lands
        // in else, giving 0.
        when (passwordParts.count { it != 0 }) {
            1 -> if (strength > 20) {
                strength = 20
            }

            2 -> if (strength > 40) {
                strength = 40
            }

            3 -> if (strength > 60) {
                strength = 60
            }

            4 -> if (strength > 90) {
                strength = 90
            }

            5 -> if (strength > 100) {
                strength = 100
            }

            else -> strength = 0
        }

        passwordAttributes.passwordStrength = strength.toFloat()
        // Multiplying by 100 and dividing by 100 leaves the capped score unchanged, so the
        // thresholds below apply to the score itself; a score below 20 keeps the initial type of
        // 0.
        val percentage = (strength * 100.0 / 100).toInt()
        if (percentage >= 80) {
            passwordAttributes.passwordType = 4
        } else if (percentage >= 60) {
            passwordAttributes.passwordType = 3
        } else if (percentage >= 40) {
            passwordAttributes.passwordType = 2
        } else if (percentage >= 20) {
            passwordAttributes.passwordType = 1
        }
        return passwordAttributes
    }

    fun generatePassword(
        length: Int,
        onlyLowerCase: Boolean,
        onlyUpperCase: Boolean,
        onlyNumbers: Boolean,
        onlySymbols: Boolean,
        moreSymbols: Boolean,
        removeConfusingChars: Boolean,
        distinctCharacters: Boolean
    ): String {
        // passwordLength may be lowered below in distinct mode; a zero or negative length yields
        // an empty string in either mode.
        var passwordLength = length
        val allowedChars = ArrayList<Char>()
        if (onlyLowerCase) {
            allowedChars.addAll('a'..'z')
        }
        if (onlyUpperCase) {
            allowedChars.addAll('A'..'Z')
        }
        if (onlyNumbers) {
            allowedChars.addAll('0'..'9')
        }
        if (onlySymbols) {
            allowedChars.addAll(listOf('!', '?', '#', '$', '&', '*', '@'))
        }
        if (moreSymbols) {
            allowedChars.addAll(listOf('%', '(', ')', '+', '-', '[', ']', '{', '}', '|', '~', '.', ','))
        }
        // Removal runs after all sets are added, so '0', 'O', 'I' and '|' are excluded whichever
        // flags brought them in.
        if (removeConfusingChars) {
            allowedChars.removeAll(listOf('0', 'O', 'I', '|'))
        }

        // With no flag set the pool is empty, and returning here keeps nextInt from being called
        // with a bound of zero, which would throw.
        if (allowedChars.size <= 0) return ""

        // Distinct mode shuffles the pool and takes a prefix, so no character repeats and the
        // length is clamped to the pool size: with only numbers and confusing characters removed
        // the pool has 9 characters, so asking for 12 yields 9.
        if (distinctCharacters) {
            if (passwordLength > allowedChars.size) {
                passwordLength = allowedChars.size
            }
            Collections.shuffle(allowedChars, secureRandom)
            val password = StringBuilder()
            for (i in 0 until passwordLength) {
                password.append(allowedChars[i])
            }
            return password.toString()
        } else {
            // Each position is drawn independently and uniformly from the pool, so characters may
            // repeat and the requested length is always met.
            val indices = (1..passwordLength).map { secureRandom.nextInt(allowedChars.size) }
            return indices.map { allowedChars[it] }.joinToString("")
        }
    }
}
