/*
 * Applies a confirmed delete to shared view model state, either for an other-address row (type 0)
 * or for a serial number row (any other type). fragment and itemData are cast to the types of the
 * chosen branch, so a mismatched pairing throws ClassCastException. Cancelling only dismisses the
 * dialog.
 */
package app.otheraddress

import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.livedata.emit
import app.serialnumber.SerialNumberViewModel2
import app.ui.base.BaseFragment
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragment
import com.velsalia.mobile.component.serialnumber.SerialNumberFragment
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.add
import com.velsalia.mobile.core.utlis.extension.orFalse

class ItemDeleteCallback(
    private val fragment: BaseFragment,
    private val itemPosition: Int,
    private val itemData: Any,
    private val dialog: ConfirmDeleteDialog,
    private val type: Int
) : ConfirmDialogListener {

    override fun onConfirm() {
        when (type) {
            // other address
            0 -> {
                val other = fragment as OtherAddressFragment
                val data = itemData as GenericLocationModel
                other.sharedViewModel.run {
                    val rawItems = mutableList.value.orEmpty().toMutableList()
                    // removeAt throws IndexOutOfBoundsException if itemPosition is not an index of
                    // the current list.
                    rawItems.removeAt(itemPosition)
                    // The removed address is kept in mutableRows with its status set to "delete".
                    mutableRows.add(data.copy(status = "delete"))
                    // Positions are renumbered to match the new indices: deleting index 1 from
                    // positions 0, 1, 2 leaves two rows at positions 0 and 1.
                    val reorderedList = rawItems.mapIndexed { index, item ->
                        item.copy(position = index)
                    }
                    mutableList.setValue(reorderedList.toMutableList())
                    mutableSelection.emit()
                }
            }
            // serial number
            else -> {
                val serial = fragment as SerialNumberFragment
                val data = itemData as SerialNumberModel
                serial.detailViewModel.run {
                    // itemPosition indexes this filtered list of items that are not marked
                    // deleted, not the raw selectedItems.
                    val rawItems = selectedItems.value.orEmpty().filter {
                        SerialNumberViewModel2.isNotDeleted(it)
                    }.toMutableList()
                    val item = rawItems[itemPosition]
                    val id = item.id
                    val isIdValid = id.isNotZeroOrNull()
                    val serial = serialNumbers.value?.firstOrNull { it.id == id }
                        ?.isEmptyId()
                    // The id goes back into serialNumbers when it is valid and serialNumbers has
                    // either no entry with that id or a matching entry whose isEmptyId is true.
                    if (isIdValid && (serial.orFalse() || serial == null)) {
                        serialNumbers.add(GenericIdAndNameModel(id = id))
                    }
                    val removed = rawItems.removeAt(itemPosition)
                    // Only items with a nonzero id are queued in pendingItems as deletions.
                    if (removed.id.isNotZeroOrNull()) {
                        pendingItems.add(removed.copy(status = "delete"))
                    }
                    // Rows in availableItems that have the deleted item's serialNumber are
                    // unselected.
                    availableItems.setValue(
                        availableItems.value?.map { row ->
                            if (row.serialNumber == data.serialNumber) {
                                row.copy(
                                    selected = false
                                )
                            } else {
                                row
                            }
                        }?.toMutableList()
                    )
                    // Writing the filtered list back also drops any entries that were already
                    // marked deleted.
                    selectedItems.setValue(rawItems)
                    quantityTotals.emit()
                }
            }
        }
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
