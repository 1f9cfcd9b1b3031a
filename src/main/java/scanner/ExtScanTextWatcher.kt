package scanner

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches the field that an external (keyboard) scanner types into: each scan arrives as its code
 * and a line break. The watcher keeps the last complete code and empties the field for the next
 * scan, so the field never collects one scan after another.
 */
class ExtScanTextWatcher(private val editText: EditText) : TextWatcher {

    /** The code of the last complete scan, or null before the first one. */
    var lastCode: String? = null
        private set

    init {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        if (!text.contains('\n')) return
        val code = text.substringBefore('\n').trim()
        if (code.isNotEmpty()) lastCode = code
        s.clear()
    }
}
