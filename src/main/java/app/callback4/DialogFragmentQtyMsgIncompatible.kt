package app.callback4

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStore

/**
 * A plain dialog over the item group sheet that shows the quantity message it is given, with one
 * button that closes it.
 */
class DialogFragmentQtyMsgIncompatible : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(EXTRA_MESSAGE).orEmpty())
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val EXTRA_MESSAGE = "extra_message"

        /**
         * The dialog for [message]; [store] is the store of the sheet that opens it, whose view
         * model keeps the quantity (the dialog itself holds only the message).
         */
        fun newInstance(store: ViewModelStore, message: String?): DialogFragmentQtyMsgIncompatible =
            DialogFragmentQtyMsgIncompatible().apply {
                arguments = Bundle().apply { putString(EXTRA_MESSAGE, message) }
            }
    }
}
