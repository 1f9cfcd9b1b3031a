package com.velsalia.mobile.billing.agentcode

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.settings.R

/**
 * The agent-code screen's answer dialog: the message with an OK button and, when withNoButton, a
 * cancel button; each button reports to listener and closes the dialog. Only the buttons close it.
 */
class ConfirmDialogFragment(
    private val message: String,
    private val ok: String? = null,
    private val cancel: String? = null,
    private val withNoButton: Boolean = true,
    private val listener: ConfirmDialogListener
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(ok ?: getString(R.string.dialog_button_understood)) { _, _ -> listener.onConfirm() }
        if (withNoButton) {
            builder.setNegativeButton(cancel ?: getString(R.string.dialog_action_cancel)) { _, _ -> listener.onCancel() }
        }
        return builder.create()
    }
}
