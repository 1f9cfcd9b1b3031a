package edittext

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import extensions.setFieldHighlight

/**
 * An address input's default: the plain field look, highlighted while focused, and the IME
 * action that moves to the next field.
 */
fun EditText.setDefaultEditTextField() {
    imeOptions = EditorInfo.IME_ACTION_NEXT
    setFieldHighlight(hasFocus())
    setOnFocusChangeListener { _, hasFocus -> setFieldHighlight(hasFocus) }
}
