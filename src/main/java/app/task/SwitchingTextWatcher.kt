package app.task

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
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
            0 -> {
                val v = target as SearchView
                v.q0 = v.p.text
                val newText = v.q0

                val isEmpty = TextUtils.isEmpty(newText)
                v.x(isEmpty.not())

                var visibility = View.GONE
                if (app.pool.W && !app.pool.P_3 && isEmpty) {
                    v.u.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                v.w.visibility = visibility
                v.t()
                v.w()

                // The listener fires only when the text differs from the last value in p0, so
                // repeated calls with the same text notify it once.
                if (app.pool.L != null && !TextUtils.equals(s, v.p0)) {
                    app.pool.L.onQueryTextChange(s.toString())
                }
                v.p0 = s.toString()
            }
        }
    }
}
