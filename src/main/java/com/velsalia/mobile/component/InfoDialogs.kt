package com.velsalia.mobile.component

import android.app.AlertDialog
import android.content.Context

/** The information dialog of an input field's info button: the field's explanation and an OK button. */
fun infoDialogs(context: Context, message: String): AlertDialog =
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .create()
