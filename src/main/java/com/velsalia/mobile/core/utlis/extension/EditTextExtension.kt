/*
 * Helpers for text fields: a debounced trimmed-text callback, cursor placement counted from the
 * end, and a length cap.
 */
package com.velsalia.mobile.core.utlis.extension

import android.annotation.SuppressLint
import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
fun AppCompatEditText.debounce(
    duration: Long = 750,
    onTextChanged: (String) -> Unit
) {
    // Skips the text present at subscription and fires after duration ms without edits, e.g. "ab "
    // yields "ab".
    afterTextChangeEvents()
        .skipInitialValue()
        .debounce(duration, TimeUnit.MILLISECONDS)
        .map { it.editable.toString().trim() }
        .mainThread()
        .subscribe {
            onTextChanged(it)
        }
}

fun EditText.setCursorToEnd(offset: Int = 0) {
    val text = this.text?.toString() ?: ""
    // For "abc", offset 1 gives 4, which throws and falls back to 3.
    val index = text.length + offset
    try {
        setSelection(index)
    } catch (ioobe: IndexOutOfBoundsException) {
        // Retry one position earlier when the requested index is out of range
        runCatching { this.setSelection(index - 1) }
    } catch (e: Exception) {

    }
}

fun EditText.setMaxLength(max: Int = 500) {
    // Replaces any existing filters instead of adding one.
    filters = (arrayOf(InputFilter.LengthFilter(max)))
}
