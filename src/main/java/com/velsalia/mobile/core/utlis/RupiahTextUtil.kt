/*
 * Formats an EditText's number as rupiah text while the user types, and parses such text back into
 * a BigDecimal. update cancels the view's pending rewrite and asks calculateUpdate for the
 * formatted text and a shifted cursor. When the text differs, it posts the rewrite on the main
 * looper after 50 ms. The per-view runnable map is shared state: update adds entries, a newer
 * update cancels them, and each runnable removes its own. Exceptions are swallowed by the safe
 * helpers, and parse answers zero when it fails.
 */
package com.velsalia.mobile.core.utlis

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import androidx.lifecycle.combined.EditTextUpdate
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.util.Locale

object RupiahTextUtil {
    private val locale = Locale(Constants.LANGUAGE, "ID")
    private var decimalSeparator =
        DecimalFormatSymbols.getInstance(locale).decimalSeparator
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Pending rewrite per field, so a newer update can cancel an older one before it runs.
     */
    private val updateActionMap = hashMapOf<EditText, Runnable>()

    private fun calculateUpdate(
        view: EditText,
        value: BigDecimal,
        useCurrencyCode: Boolean
    ): EditTextUpdate {
        var newText = view.text.toString()
        var newSelectionStart = view.selectionStart
        var newSelectionEnd = view.selectionEnd

        // A blank field with a negative value comes back unchanged and not dirty, so nothing is
        // posted.
        if (newText.isBlank() && value < BigDecimal.ZERO) {
            return EditTextUpdate(newSelectionStart, newSelectionEnd, newText, false)
        }

        val formattedText = format(value, useCurrencyCode).let {
            // Re-adds a trailing decimal separator the user just typed so it survives
            // reformatting.
            if (newText.endsWith(decimalSeparator)) "$it$decimalSeparator" else it
        }

        var modified = false

        if (newText != formattedText) {
            val formattedLength = formattedText.length
            val deltaLength = formattedLength - newText.length

            newText = formattedText
            // Both cursor ends shift by the length change: text of length 4 reformatted to length
            // 8 moves a cursor at 4 to 8.
            newSelectionStart += deltaLength
            newSelectionEnd += deltaLength

            modified = true
        }

        // Clamp both ends into 0..length so setSelection is never handed an out-of-range index.
        newSelectionStart = newSelectionStart.let { if (it > newText.length) newText.length else it }
        newSelectionEnd = newSelectionEnd.let { if (it > newText.length) newText.length else it }

        newSelectionStart =
            newSelectionStart.let { if (it < 0) 0 else it }
        newSelectionEnd =
            newSelectionEnd.let { if (it < 0) 0 else it }

        return EditTextUpdate(
            newSelectionStart,
            newSelectionEnd,
            newText,
            modified
        )
    }

    fun update(view: EditText, value: BigDecimal, useCurrencyCode: Boolean = true) {
        safe {
            if (updateActionMap.containsKey(view)) {
                // Only the latest value for a view is applied; an earlier one still waiting out
                // its 50 ms is dropped.
                handler.removeCallbacks(updateActionMap.remove(view)!!)
            }

            val update = calculateUpdate(view, value, useCurrencyCode)

            if (update.dirty) {
                // Applies the formatted text shortly after the last change
                val runnable = Runnable {
                    safe {
                        view.setText(update.text)
                        view.setSelection(update.selectionStart, update.selectionEnd)

                        updateActionMap.remove(view)
                    }
                }

                handler.postDelayed(runnable, 50L)
                updateActionMap[view] = runnable
            }
        }
    }

    private fun format(value: BigDecimal, useCurrencyCode: Boolean) = run {
        if (useCurrencyCode) value.formatCurrency() else value.formatCurrency(symbol = null)
    }

    /**
     * Text with no digits leaves an empty string, which BigDecimal rejects, so the result is ZERO.
     */
    fun parse(text: String) = safe(BigDecimal.ZERO) {
        // The flag lets only the first decimal separator through, written as '.', and every other
        // non-digit is dropped; with ',' as separator, "Rp 1,5,0" gives "1.50".
        text.toCharArray().fold(StringBuilder() to true) { (builder, shouldAddDecimalSeparator), char ->
            val isDigit = Character.isDigit(char)

            if (isDigit) {
                builder.append(char)
                builder to shouldAddDecimalSeparator
            } else if (char == decimalSeparator && shouldAddDecimalSeparator) {
                builder.append('.')
                builder to false
            } else {
                builder to shouldAddDecimalSeparator
            }
        }.first.run {
            // A trailing '.' is cut, so with ',' as separator "12," parses as 12.
            if (lastOrNull() == '.') {
                return@run deleteCharAt(length - 1).toString()
            }
            toString()
        }.run(::BigDecimal)
    }!!
}

/** Runs [block], dropping any exception it throws (a text update that fails leaves the field as is). */
private inline fun safe(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // The field keeps its current text.
    }
}

/** Runs [block], answering [default] when it throws. */
private inline fun <T> safe(default: T, block: () -> T): T =
    try {
        block()
    } catch (e: Exception) {
        default
    }
