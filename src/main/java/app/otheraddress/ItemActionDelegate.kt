/*
 * Handles a tapped address row by the type it was built with: type 0 does nothing, type 1 opens
 * the address input screen to edit the row, and any other type asks for confirmation before
 * deleting. The delete itself runs in ItemDeleteCallback once the dialog is confirmed.
 */
package app.otheraddress

import app.dialog2.ConfirmDeleteDialog
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragment
import com.velsalia.mobile.core.utlis.extension.orZero

class ItemActionDelegate(
    private val fragment: OtherAddressFragment,
    private val type: Int
) : Function1<GenericLocationModel, Unit> {

    override fun invoke(p1: GenericLocationModel) {
        when (type) {
            0 -> {
                // clicking a row has no action
            }

            1 -> fragment.navigateToInputAddress(true, p1)
            else -> {
                val title = fragment.resources.getString(R.string.delete_address_title)
                val info = fragment.resources.getString(R.string.delete_address_info)
                // The row's position is passed on so the callback removes that index from the
                // shared list.
                val position = p1.position.orZero()
                ConfirmDeleteDialog(fragment.requireActivity(), title, info).apply {
                    listener = ItemDeleteCallback(fragment, position, p1, this, 0)
                }.show()
            }
        }
    }
}
