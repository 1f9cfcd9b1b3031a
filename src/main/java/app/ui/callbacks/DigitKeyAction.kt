/*
 * Turns one numbered keyboard key into its action on a DigitKeyboard. Most indexes append one
 * fixed character, index 6 acts as backspace on typedDigitData, and index 10 runs onDoneClicked.
 * Indexes are not in digit order, and the else branch catches every index not listed.
 */
package app.ui.callbacks

import com.velsalia.mobile.component.DigitKeyboard
import com.velsalia.mobile.core.utlis.extension.toCleanCurrency
import com.velsalia.mobile.core.utlis.extension.withDot

class DigitKeyAction(
    val keyboard: DigitKeyboard,
    val keyIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        // Any index outside 0..11, such as 12 or a negative value, falls to else and types "8".
        when (keyIndex) {
            0 -> keyboard.appendDigit("1")
            1 -> keyboard.appendDigit("9")
            2 -> keyboard.appendDigit("0")
            3 -> keyboard.appendDigit(",")
            4 -> keyboard.appendDigit("2")
            5 -> keyboard.appendDigit("3")
            6 -> {
                // backspace: drop the last character and reformat the remaining value
                val data = keyboard.typedDigitData
                // A null value is treated as empty, and coerceAtLeast(0) keeps substring at (0,
                // 0), so backspace on nothing gives "" instead of throwing.
                val rawValue = data.value ?: ""
                val value = rawValue
                // Dots are removed before toCleanCurrency, which also receives the untrimmed
                // value. Its result is then stripped of the characters - * ; ( ) / N # + and of
                // the currency symbol with dot. For example, "12" becomes "1" before reformatting.
                data.value = value.substring(0, (value.length - 1).coerceAtLeast(0)).replace(".", "")
                    .toCleanCurrency(rawValue)
                    .replace("[-*;()/N#+]".toRegex(), "")
                    .trim()
                    .replace(keyboard.currencySymbol.withDot(), "")
                    .trim()
            }
            7 -> keyboard.appendDigit("4")
            8 -> keyboard.appendDigit("5")
            9 -> keyboard.appendDigit("6")
            10 -> keyboard.onDoneClicked.invoke()
            11 -> keyboard.appendDigit("7")
            else -> keyboard.appendDigit("8")
        }
    }

}
