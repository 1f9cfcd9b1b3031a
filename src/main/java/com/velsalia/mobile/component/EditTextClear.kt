@file:JvmName("EditTextClear")

package com.velsalia.mobile.component

import android.widget.EditText

/**
 * Lets go of the field: its callers grey out and disable it first and keep its value (the profile
 * locks its e-mail field, still showing the address, until a phone number can validate a change).
 */
fun EditText.clearEditText() {
    clearFocus()
}
