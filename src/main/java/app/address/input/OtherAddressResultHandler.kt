/*
 * Handles the buttons of a confirm-delete dialog shown from the other-address input screen.
 * Confirming navigates up, first posting the address domain to the fragment's view model when
 * returnResult is set. Cancelling only dismisses the dialog.
 */
package app.address.input

import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragment
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain
import com.velsalia.mobile.core.utlis.Event
import androidx.navigation.fragment.findNavController
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener

class OtherAddressResultHandler(
    private val returnResult: Boolean,
    private val fragment: OtherAddressInputFragment,
    private val domain: OtherAddressInputFragmentDomain?,
    private val dialog: ConfirmDeleteDialog
): ConfirmDialogListener {
    override fun onConfirm() {
        if (returnResult) {
            // A null domain is replaced by a default-constructed one, so the posted Event always
            // carries a value.
            fragment.viewModel.mutableMessage.value = Event(domain ?: OtherAddressInputFragmentDomain())
            fragment.findNavController().navigateUp()
        } else {
            fragment.findNavController().navigateUp()
        }
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
