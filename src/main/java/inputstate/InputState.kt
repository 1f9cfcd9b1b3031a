package inputstate

import android.widget.EditText
import viewstyle.applyErrorStyle
import viewstyle.applyFocusedStyle
import viewstyle.applyUnfocusedStyle

/** StepperViewSmall's field states: the shared field looks of viewstyle, for a plain input. */
fun EditText.setOnFocus() = applyFocusedStyle(false)

fun EditText.setOnUnFocus() = applyUnfocusedStyle(false)

fun EditText.setErrorState() = applyErrorStyle()
