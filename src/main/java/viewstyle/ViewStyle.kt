package viewstyle

import android.widget.EditText
import android.widget.TextView
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable

/**
 * The looks that the input components share: field backgrounds by focus and error state, and
 * label colours that tell an empty (zero) value from a filled one.
 */

/** The focused field background; a password field has its own, as InputFieldBasicNewUi.focusInput. */
fun EditText.applyFocusedStyle(password: Boolean) {
    background = getCompatDrawable(if (password) 2131232176 else 2131232175)
}

fun EditText.applyUnfocusedStyle(password: Boolean) {
    background = getCompatDrawable(R.drawable.bg_form_input_field)
}

fun EditText.applyErrorStyle() {
    background = getCompatDrawable(R.drawable.edittext_bg_error)
}

/** Label colour for an empty or zero value. */
fun TextView.applyLabelDefault() {
    setTextColor(context.getCompatColor(2131099997))
}

/** Label colour for a filled value. */
fun TextView.applyLabelHighlight() {
    setTextColor(context.getCompatColor(2131099695))
}

fun TextView.setLabelColorState(isZero: Boolean) {
    if (isZero) applyLabelDefault() else applyLabelHighlight()
}

fun TextView.setTextColor(isEmpty: Boolean) = setLabelColorState(isEmpty)

/** Takes the currency symbol of the open database, which is known only after the view is built. */
fun CurrencyEditText.setupCurrencyInput() {
    currencySymbol = StaticData.currencySymbol + " "
}

fun EditText.enableCurrencyInput(requestFocus: Boolean) {
    isEnabled = true
    if (requestFocus) requestFocus()
}

fun EditText.disableCurrencyInput() {
    clearFocus()
    isEnabled = false
}
