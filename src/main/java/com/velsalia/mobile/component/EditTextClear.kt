@file:JvmName("EditTextClear")

package com.velsalia.mobile.component

import android.widget.EditText

/**
 * Empties the field, as the input components' clear and disable paths do; an empty field is left
 * as it is (Editable.clear tells its watchers nothing then, so two fields that clear each other stop).
 */
fun EditText.clearEditText() {
    text.clear()
}
