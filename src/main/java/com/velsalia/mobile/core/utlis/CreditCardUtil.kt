/*
 * Checks and formats card-number text as 16 digits in groups of four, separated by spaces, 19
 * characters in all. getDigitArray leaves its unused slots as NUL, and buildCorrectString skips
 * those slots.
 */
package com.velsalia.mobile.core.utlis

object CreditCardUtil {

    const val TOTAL_CHAR_CREDIT_CARD = 19
    const val TOTAL_DIGITS_CREDIT_CARD = 16
    const val DIVIDER_POSITION_CREDIT_CARD = 4
    const val DIVIDER_CREDIT_CARD = ' '
    /**
     * With a value of 5, every fifth character, at indices 4, 9 and 14, must be the divider.
     */
    const val DIVIDER_MODULO_CREDIT_CARD = DIVIDER_POSITION_CREDIT_CARD + 1

    /**
     * Every character is checked, even after one fails. For example, "1234 5" passes, "12345"
     * fails because index 4 must be the divider, and an empty string passes.
     */
    private fun isInputCorrect(value: String, totalSymbols: Int, dividerModulo: Int, divider: Char): Boolean {
        var isCorrect = value.length <= totalSymbols
        for (i in value.indices) {
            isCorrect = isCorrect and if (i > 0 && (i + 1) % dividerModulo == 0) {
                divider == value[i]
            } else {
                value[i].isDigit()
            }
        }
        return isCorrect
    }

    fun isInputIncorrect(value: String, totalSymbols: Int, dividerModulo: Int, divider: Char): Boolean {
        return !isInputCorrect(value, totalSymbols, dividerModulo, divider)
    }

    fun buildCorrectString(
        digits: CharArray,
        dividerPosition: Int,
        divider: Char,
    ): String {
        val formatted = StringBuilder()
        for (i in digits.indices) {
            // Skips unfilled NUL slots. A divider follows every fourth slot except the array's
            // last, so 16 digits give "1234 5678 9012 3456" and six digits give "1234 56".
            if (digits[i].code != 0) {
                formatted.append(digits[i])
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) formatted.append(
                    divider
                )
            }
        }
        return formatted.toString()
    }

    /**
     * Non-digits are skipped, and any digits beyond size are dropped.
     */
    fun getDigitArray(s: String, size: Int): CharArray {
        val digits = CharArray(size)
        var index = 0
        var i = 0
        while (i < s.length && index < size) {
            val current = s[i]
            if (current.isDigit()) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }
}
