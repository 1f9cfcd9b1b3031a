package extensions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velsalia.mobile.component.R
import style.applyDisabledStyle
import style.applyEnabledStyle

/** The address fields' looks: focused or plain when enabled, greyed when not. */
fun EditText.setFieldHighlight(focused: Boolean) {
    setBackgroundResource(if (focused) R.drawable.bg_form_input_field_focus else R.drawable.bg_form_input_field)
}

fun EditText.clearFieldHighlight() {
    setBackgroundResource(R.drawable.disable_semi_background)
}

/** Hides the view while hidden is true (the address caption while every field is empty). */
fun TextView.setHiddenState(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

/** DropSelectBasicNewUi's value field when it cannot or can be chosen: style's backgrounds. */
fun TextView.disableTypeOnly() = applyDisabledStyle()

fun TextView.enableTypeOnly() = applyEnabledStyle()
