/*
 * Formats an EditText's input as a currency amount while the user types. beforeTextChanged saves
 * the text before each edit. onTextChanged turns a typed '.' into the locale's decimal separator
 * and keeps at most one separator. afterTextChanged cuts the fraction, strips the symbol and
 * grouping, parses the number, and then rewrites the text grouped and prefixed with the symbol. An
 * amount over maxValue, or a failure, restores the saved text instead. Rewrites go through
 * publishText, which reports the new text to the callback. The watcher detaches itself around
 * rewrites, or sets ignoreNextChange, so its own edits are not formatted again.
 */
package app.ui.currency

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.velsalia.mobile.core.utlis.extension.removeFormatCurrency
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.subStringSafety
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import logging.Logger2

/**
 * The constructor rejects maxDecimalDigits below 1. maxValue caps the parsed amount.
 * onValueChanged receives every text written through publishText, with symbol and grouping
 * included.
 */
class CurrencyTextWatcher(
    private val editText: EditText,
    private val currencySymbol: String,
    private val showCurrency: Boolean,
    locale: Locale,
    maxValue: BigDecimal,
    maxDecimalDigits: Int,
    private val onValueChanged: (String) -> Unit
) : TextWatcher {

    /**
     * Formats only the whole part, grouped and cut toward zero. For example, 1234567.9 becomes
     * "1,234,567" where ',' groups digits. Its symbols supply both separators used throughout.
     */
    private val wholeNumberFormat: DecimalFormat
    /**
     * Parses typed text, both to validate it and to get the value compared with maxValue.
     */
    private val parseFormat: DecimalFormat
    /**
     * Text before the current edit, saved in beforeTextChanged. It is the value restored when an
     * amount exceeds maxValue or formatting throws.
     */
    private var lastText: String = ""
    /**
     * Set by onTextChanged. It tells afterTextChanged to keep a fraction through setFormattedText
     * instead of writing a whole number.
     */
    var hasDecimalSeparator: Boolean = false
    /**
     * Set just before onTextChanged rewrites the text. The next afterTextChanged clears it and
     * returns without formatting.
     */
    var ignoreNextChange = false
    /**
     * When true, a lone "-" is cleared by onTextChanged.
     */
    var allowNegative = false

    private val maxValue: BigDecimal
    private val maxDecimalDigits: Int
    val formatSymbols: DecimalFormatSymbols
        get() = wholeNumberFormat.decimalFormatSymbols

    /** Off: typed text is left as typed, without the currency formatting. */
    var isActive = true

    /**
     * Skipped when the watcher is inactive, right after an onTextChanged rewrite, or when the text
     * is unchanged since beforeTextChanged.
     */
    override fun afterTextChanged(s: Editable) {
        if (!isActive) return
        if (ignoreNextChange) {
            ignoreNextChange = false
            return
        }

        val text = s.toString().trim()
        if (text == lastText) return

        // Cuts the fraction to maxDecimalDigits. With ',' as separator and 2 digits, "12,345"
        // becomes "12,34".
        val splittedText = if (text.contains(formatSymbols.decimalSeparator)) {
            text.substringBefore(formatSymbols.decimalSeparator).plus(formatSymbols.decimalSeparator)
                .plus(text.substringAfter(formatSymbols.decimalSeparator).subStringSafety(0, maxDecimalDigits))
        } else {
            text
        }

        var isTextValid = true

        // If the text no longer parses and is shorter than the symbol followed by 0, it is reset
        // to that prefix. With symbol "$", deleting down to "$" gives "$0". This publish runs with
        // the watcher still attached.
        if (showCurrency) {
            // Mode dengan mata uang: tambahkan simbol dan '0' sebagai prefix
            val currencyPrefix = "$currencySymbol${"0"}"
            try {
                parseFormat.parse(splittedText)
            } catch (e: ParseException) {
                isTextValid = false
            }
            if (!isTextValid && splittedText.length < currencyPrefix.length) {
                publishText(currencyPrefix)
                editText.setCursorToEnd()
                return
            }
        }

        // Detached so that publishText's setText does not re-enter this method. It is re-attached
        // at the end on every path, the catch included, because nothing is rethrown.
        editText.removeTextChangedListener(this)
        val initLen = editText.text.length
        try {
            // With symbol "$" and ',' grouping, "$1,234" becomes "1234".
            val formattedString = stripGroupingSeparators(splittedText)
            if (formattedString.isNotBlank()) {
                // A null parse result counts as 0.
                val number = parseFormat.parse(formattedString) ?: 0
                val startIdx = editText.selectionStart
                // Over maxValue, the previous text comes back. With maxValue 1000, turning
                // "$1,000" into "$10000" restores "$1,000".
                if (BigDecimal(number.toString()) > maxValue) {
                    publishText(lastText)
                } else {
                    if (hasDecimalSeparator) {
                        setFormattedText(formattedString)
                    } else {
                        // With no separator, "1234" parses and is written as "$1,234".
                        val finalText = "$currencySymbol${wholeNumberFormat.format(number)}"
                        publishText(finalText)
                    }
                }
                // Shifts the cursor by the change in length, so it keeps its place relative to the
                // end.
                restoreCursor(startIdx, initLen, editText.text.length)
            } else {
                publishText("")
            }
        } catch (e: Throwable) {
            // On any throw, the previous text is restored with the cursor at the end. One case is
            // text that begins with the decimal separator, because setFormattedText then has no
            // whole digits to parse.
            Logger2.e()
            publishText(lastText)
            editText.setCursorToEnd()
        }
        editText.addTextChangedListener(this)
    }

    private fun stripGroupingSeparators(str: String): String {
        val groupingSeparator = formatSymbols.groupingSeparator.toString()
        val text = str.replace(currencySymbol.trim(), "", false)
            .replace(groupingSeparator.trim(), "", false).trim()
        return if(text == groupingSeparator) "0$text" else text
    }

    /**
     * Records the text before the edit, which both other callbacks compare against. It also runs
     * for this watcher's own setText calls made while it is attached.
     */
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        parseFormat.isDecimalSeparatorAlwaysShown = true
        lastText = s.toString()
    }

    /**
     * Rebuilds symbol, grouped whole part and fraction. In a locale with '.' grouping and ','
     * decimals, "12345,6" becomes the symbol followed by "12.345,6".
     */
    private fun setFormattedText(str: String) {
        val decimalIndex: Int = str.indexOf(formatSymbols.decimalSeparator)
        val numberString: String = if (decimalIndex < 0) {
            str
        } else {
            str.subStringSafety(0, decimalIndex)
        }
        val decimalSeparator = formatSymbols.decimalSeparator
        val isContainComma = str.contains(decimalSeparator)
        var decimalNumbers = if(isContainComma){
            (str.split(decimalSeparator).getOrNull(1) ?: "")
        } else {
            ""
        }
        if(isContainComma){

            // Takes the previous fraction: the part after the first '.' of
            // lastText.removeFormatCurrency(). If it already has at least maxDecimalDigits
            // characters and the new fraction has the same length, the previous one is kept. With
            // 2 digits, a previous "50" and a new "70" keep "50", while a new "7" gives ",7".
            val lastTextSplitted = lastText.removeFormatCurrency().toString().split(".").getOrNull(1) ?: ""
            decimalNumbers = if(lastTextSplitted.length >= maxDecimalDigits && decimalNumbers.length == lastTextSplitted.length){
                "${decimalSeparator}${lastTextSplitted}"
            } else {
                "${decimalSeparator}${decimalNumbers.subStringSafety(0,maxDecimalDigits)}"
            }

        }
        // An empty whole part makes this parse throw a ParseException, which afterTextChanged
        // catches.
        val decimalParts =
            wholeNumberFormat.format(wholeNumberFormat.parse(numberString))
        val finalText = "$currencySymbol$decimalParts$decimalNumbers"
        publishText(finalText)
    }

    /**
     * Moves the old cursor by the change in length: cursor 4 in "1234" becomes 5 in "1,234". A
     * position outside the text falls back to one before its end.
     */
    private fun restoreCursor(oldCursorPos: Int, oldTextLength: Int, newTextLength: Int) {
        val startIntIdx = oldCursorPos + newTextLength - oldTextLength
        if (startIntIdx < 0 || startIntIdx > editText.text.length) {
            editText.setSelection(editText.text.length - 1)
        } else {
            editText.setSelection(startIntIdx)
        }
    }

    /**
     * The callback gets the text before the EditText does.
     */
    private fun publishText(text: String) {
        onValueChanged(text)
        editText.setText(text)
    }

    /**
     * With ',' as separator, typing '.' after "12,5" first gives "12,5,". Because that holds two
     * separators, the new one at start is removed, leaving "12,5".
     */
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        var text = s.toString()
        val separator = formatSymbols.decimalSeparator

        if (text == lastText) return

        // Without currency mode, text holding only the currency symbol is cleared
        val isInitText = !showCurrency && currencySymbol.isNotBlank() &&
            text.trim() == currencySymbol.trim()

        if (isInitText || (allowNegative && text == "-")) {
            editText.setText("")
        } else {
            // Only an insertion is treated as a typed dot, because the text must be longer than
            // before.
            val typedChar = if (start in s.indices) s[start] else null
            if (typedChar == '.' && text.length > lastText.length) {
                val preLen = text.length
                val preCursorPos = editText.selectionStart
                text = text.replaceRange(start, start + 1, separator.toString())
                val sumChar = text.count { it == separator }
                if (sumChar > 1) {
                    text = text.replaceRange(start, start + 1, "")
                }
                ignoreNextChange = true
                editText.setText(text)
                restoreCursor(preCursorPos, preLen, text.length)
            } else {
                // A locale separator typed directly while one is already present is removed at
                // start.
                val sumChar = text.count { it == separator }
                if (sumChar > 1) {
                    val preLen = text.length
                    val preCursorPos = editText.selectionStart
                    text = text.replaceRange(start, start + 1, "")
                    ignoreNextChange = true
                    editText.setText(text)
                    restoreCursor(preCursorPos, preLen, text.length)
                }
            }
        }

        // Read from the text after any rewrite above, so it matches what afterTextChanged will
        // see.
        hasDecimalSeparator = text.contains(separator)
    }

    /**
     * A locale whose number instance is not a DecimalFormat makes the casts below throw
     * ClassCastException.
     */
    init {
        if (maxDecimalDigits < 1) {
            throw IllegalArgumentException("Maximum number of Decimal Digits must be a positive integer")
        }
        wholeNumberFormat = (NumberFormat.getNumberInstance(locale) as DecimalFormat).apply {
            applyPattern("#,##0")
            roundingMode = RoundingMode.DOWN
        }
        parseFormat = (NumberFormat.getNumberInstance(locale) as DecimalFormat).apply {
            roundingMode = RoundingMode.HALF_EVEN
        }
        this.maxValue = maxValue
        this.maxDecimalDigits = maxDecimalDigits
    }
}
