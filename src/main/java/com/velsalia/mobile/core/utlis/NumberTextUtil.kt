/*
 * Keeps a money-style EditText formatted with the grouping and decimal symbols of a fixed locale,
 * and turns such text back into a BigDecimal. A caller passes the parsed value to update. update
 * works out the reformatted text and the shifted cursor in calculateUpdate, then posts the change
 * to the main thread after 100 ms, replacing any change still pending for that view. parse is the
 * reverse path, from text to number. The handler and the pending-change map are shared by every
 * view, and the posted runnables change the map on the main thread, so calls belong on that
 * thread.
 */
package com.velsalia.mobile.core.utlis

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.combined.EditTextUpdate
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

object NumberTextUtil {

    private val locale = Locale(Constants.LANGUAGE, "ID")
    /**
     * The locale's number instance rounds to its default maximum fraction digits, so extra typed
     * decimals can be lost when the text is reformatted.
     */
    private val numberFormat = NumberFormat.getNumberInstance(locale)
    private var decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one pending runnable per view, and each entry keeps a reference to its view
     * until it runs or is replaced.
     */
    private val updateActionMap = hashMapOf<EditText, Runnable>()

    /**
     * Menghitung hasil perubahan untuk text
     */
    private fun calculateUpdate(view: EditText, value: BigDecimal): EditTextUpdate {
        var newString = view.text.toString()
        var selectionStart = view.selectionStart
        var selectionEnd = view.selectionEnd

        // A cleared field with a zero value stays empty instead of becoming a formatted zero, and
        // nothing is posted.
        if (newString.isBlank() && value.compareTo(BigDecimal.ZERO) == 0) {
            return EditTextUpdate(
                selectionStart,
                selectionEnd,
                newString,
                false
            )
        }

        val postFormattedString = format(value)
        // The trailing separator is put back so the user can go on typing decimals; formatting
        // alone would drop it.
        if (newString.endsWith(decimalSeparator)) newString = "${postFormattedString}$decimalSeparator"
        else newString = postFormattedString

        val isDirty = if (newString != view.text.toString()) {
            // Shifts the cursor by the change in length; typing "1234" into a dot-grouped field
            // gives "1.234", so a cursor at 4 moves to 5.
            selectionStart += (newString.length - view.text.toString().length)
            selectionEnd += (newString.length - view.text.toString().length)
            true
        } else {
            false
        }

        // The shift can overshoot when the text shrinks or the cursor was not at the end, so both
        // ends are clamped to the range 0 to length.
        if (selectionStart > newString.length) {
            selectionStart = newString.length
        }

        if (selectionEnd > newString.length) {
            selectionEnd = newString.length
        }

        if (selectionStart < 0) selectionStart = 0
        if (selectionEnd < 0) selectionEnd = 0

        return EditTextUpdate(
            selectionStart,
            selectionEnd,
            newString,
            isDirty
        )
    }

    /**
     * Job yang berjalan setelah delay 100ms
     * dan menjalankan perubahan text
     */
    fun update(view: EditText, value: BigDecimal) {
        try {
            // Cancels the earlier pending change for this view so that only the latest value is
            // applied.
            if (updateActionMap.containsKey(view)) {
                val previousUpdate = updateActionMap.remove(view)!!
                handler.removeCallbacks(previousUpdate)
            }

            val update = calculateUpdate(view, value)
            // If setText re-enters update through a text listener, the recomputed text matches the
            // field, dirty is false and no further change is posted.
            if (update.dirty) {
                val imeLoopKiller = Runnable {
                    // Menggunakan hasil perubahan untuk text
                    try {
                        view.setText(update.text)
                        view.setSelection(update.selectionStart, update.selectionEnd)
                        // Removes its own entry once applied; any failure here or above is
                        // swallowed, and the text stays as it was.
                        updateActionMap.remove(view)
                    } catch (e: Throwable) {
                    }
                }
                handler.postDelayed(imeLoopKiller, 100)
                updateActionMap[view] = imeLoopKiller
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Memformat BigDecimal ke dalam format Indonesia
     */
    private fun format(value: BigDecimal): String = numberFormat.format(value)

    /**
     * Mengurai String yang berisi format Indonesia
     * menjadi BigDecimal
     */
    fun parse(text: String): BigDecimal = try {
        val stringBuilder = StringBuilder()
        var firstDigit = true
        // Keeps every digit and turns only the first locale decimal separator into '.', dropping
        // grouping symbols, minus signs and later separators; with ',' as separator, "1.234,5"
        // becomes 1234.5.
        for (char in text.toCharArray()) {
            if (Character.isDigit(char)) {
                stringBuilder.append(char)
            } else if (char == decimalSeparator && firstDigit) {
                stringBuilder.append('.')
                firstDigit = false
            }
        }

        // An empty builder throws here, so blank or digitless text falls through to zero; a lone
        // trailing '.' is removed so "12," parses as 12.
        if (stringBuilder[stringBuilder.length - 1] == '.') {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }

        BigDecimal(stringBuilder.toString())
    } catch (e: Throwable) {
        BigDecimal.ZERO
    }

}
