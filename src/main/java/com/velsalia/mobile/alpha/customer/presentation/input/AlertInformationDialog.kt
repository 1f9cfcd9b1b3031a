package com.velsalia.mobile.alpha.customer.presentation.input

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Shows one information or error text with a single button that closes it. */
class AlertInformationDialog(
    private val mContext: Context,
    private val message: String
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(mContext)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
