package app.task

import android.text.Editable
import android.text.TextWatcher
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetInputIpBinding
import kotlin.jvm.internal.Ref

class SwitchingTextWatcher(
    val target: Any,
    val kind: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
            }
            1 -> {
                val b = target as BottomSheetInputIpBinding
                val valueIsEmpty = s.isNullOrEmpty()
                val buttonIsEnabled = valueIsEmpty.not()
                // Confirm is enabled only while the field holds at least one character; null
                // counts as empty.
                b.confirmButton.isEnabled = buttonIsEnabled
                val value = s.toString()
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            else -> {
                // Keeps the text as it was before the change
                @Suppress("UNCHECKED_CAST")
                val previousText = target as Ref.ObjectRef<String>
                // A null s is stored as the string "null".
                previousText.element = s.toString()
            }
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        when (kind) {
            // Kind 0 was the search view's own query watcher (appcompat's SearchView keeps that
            // inside the library; nothing here builds kind 0), so it does nothing.
            else -> {}
        }
    }
}
