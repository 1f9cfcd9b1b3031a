/*
 * Handles an editor action on a field. In mode 0 the IME "next" action hides the soft keyboard. In
 * any other mode it moves focus to editText and sets its cursor from v's text length. Every mode
 * returns true only for IME_ACTION_NEXT, so other actions keep their default handling.
 */
package app.ui.callbacks

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class EditorActionListener(
    val editText: AppCompatEditText,
    val mode: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean = when (mode) {
        0 -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT
            ) {
                val imm = editText.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                // Returning true consumes the action, so the default "next" focus move doesn't
                // also run.
                true
            } else {
                false
            }
        }

        1 -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                editText.run {
                    requestFocus()
                    // The index is v's length, capped at editText's. With a null v the cursor goes to 0.
                    setSelection((v?.length() ?: 0).coerceAtMost(length()))
                }
            }
            // true consumes the action. Anything other than "next" returns false and is left to
            // the default handling.
            actionId == EditorInfo.IME_ACTION_NEXT
        }

        else -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                editText.run {
                    requestFocus()
                    setSelection((v?.length() ?: 0).coerceAtMost(length()))
                }
            }
            actionId == EditorInfo.IME_ACTION_NEXT
        }
    }
}
