package com.velsalia.mobile.component.serialnumber.scanner

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * A serial typed by hand: the keyboard's done or Enter hands the text on and clears the field; an
 * empty field hands nothing on.
 */
fun EditText.setOnInputListener(listener: (String) -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        val done = actionId == EditorInfo.IME_ACTION_DONE ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        val text = text?.toString()?.trim().orEmpty()
        if (done && text.isNotEmpty()) {
            listener(text)
            setText("")
        }
        done
    }
}
