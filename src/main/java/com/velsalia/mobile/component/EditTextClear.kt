@file:JvmName("EditTextClear")

package com.velsalia.mobile.component

import android.widget.EditText

/** Empties the field, as the input components' clear and disable paths do. */
fun EditText.clearEditText() {
    setText("")
}
