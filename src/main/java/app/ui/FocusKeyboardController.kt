/*
 * Keeps an EditText focused for key input without showing the soft keyboard. Key and focus events
 * go to listener objects that receive this controller, and setFocused either re-requests focus or
 * drops it, recording which happened.
 */
package app.ui

import android.content.Context
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.dispatch11.FocusChangeListener
import app.dispatch11.BoundCallback as FocusDispatcher
import app.otp.listeners.OtpKeyListener

class FocusKeyboardController(val editText: EditText) {
    @JvmField val listeners = HashSet<FocusDispatcher>()

    var focusCleared = false
    @JvmField var autoHide: Boolean = false

    @JvmField var timestamp = 0L
    @JvmField val keyEvents = ArrayList<Any?>()

    init {
        // TYPE_NULL makes input methods send raw key events instead of editing the text.
        this.editText.inputType = InputType.TYPE_NULL
        this.editText.setOnKeyListener(OtpKeyListener(this, 5))

        this.editText.requestFocus()
        // keep the soft keyboard from opening when the field gains focus
        editText.setShowSoftInputOnFocus(false)

        editText.setOnFocusChangeListener(FocusChangeListener(this, 7))

    }

    fun addListener(listener: FocusDispatcher) {
        listeners.add(listener)
    }

    fun setFocused(focused: Boolean) {
        if (focused) {
            focusCleared = false
            this.editText.requestFocus()
            val imm =
                this.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides any keyboard that is open anyway; flag 0 adds no extra hide conditions.
            imm.hideSoftInputFromWindow(editText.windowToken, 0)

        } else {
            // Set before clearFocus, so a focus-change callback that runs during clearFocus
            // already sees the flag.
            focusCleared = true
            this.editText.clearFocus()
        }
    }


}
