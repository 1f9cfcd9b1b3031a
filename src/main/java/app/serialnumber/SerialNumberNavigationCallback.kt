/*
 * Builds a navigation direction from the fragment's view-model state when invoked and passes it to
 * the fragment's NavController. The scanner branch combines the shared domain with the detail view
 * model's type, multi-select flag and current selection. The select branch copies the available
 * serial numbers into selection UI models, along with the item number and warehouse name from the
 * shared domain. Values are read through .value at call time, so unset values fall back to empty
 * lists, a default domain or null.
 */
package app.serialnumber

import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.component.serialnumber.SerialNumberFragment
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragmentDomain
import com.velsalia.mobile.component.serialnumber.select.SerialNumberSelectFragmentDomain
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import androidx.navigation.fragment.findNavController

/**
 * Navigates from [SerialNumberFragment] to the serial number scanner
 * ([navigationType] 0) or to the serial number selection screen (any other value).
 */
class SerialNumberNavigationCallback(
    val fragment: SerialNumberFragment,
    val navigationType: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (navigationType) {
            0 -> {
                // Scanner
                val type = fragment.detailViewModel.type.getString()
                // When the shared domain is null, a fresh SerialNumberDomain is used and the
                // multi-select flag is not applied to it.
                val domain = fragment.sharedViewModel.domain.value
                    ?.copy(isSelectable = fragment.detailViewModel.multiSelect.getBoolean())
                    ?: SerialNumberDomain()

                val direction = SerialNumberScannerDirection(
                    SerialNumberScannerFragmentDomain(
                        type,
                        fragment.detailViewModel.selectedSerialNumbers.value ?: arrayListOf(),
                        domain
                    )
                )
                fragment.findNavController().navigate(direction)
            }

            else -> {
                // Select from the Available list
                val items = fragment.sharedViewModel.domain.value?.itemNo
                // Both the item number and the warehouse name stay null when the shared domain has
                // no value, and they are passed on as null.
                val warehouse = fragment.sharedViewModel.domain.value?.warehouseName

                val availableItems = fragment.detailViewModel.availableSerialNumbers.value ?: listOf()
                // Copies each field into the selection screen's model, so an empty available list
                // yields an empty mutable list.
                val items2 = availableItems.map {
                    SelectSerialNumberItemListUiModel(
                        it.id,
                        it.serialQty,
                        it.serialExpired,
                        it.serialNumber,
                        it.selected,
                        it.status,
                        it.snType
                    )
                }

                val direction = SerialNumberSelectDirection(
                    SerialNumberSelectFragmentDomain(
                        items, warehouse, items2.toMutableList()
                    )
                )
                fragment.findNavController().navigate(direction)
            }
        }
        return Unit
    }
}
