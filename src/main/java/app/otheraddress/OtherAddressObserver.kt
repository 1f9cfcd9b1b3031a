/*
 * Takes one kind of value, chosen by type, and applies it to the fragment's view models or UI.
 * Types 1 and 2 and the default write address lists, type 4 toggles the empty view with a Boolean,
 * and types 3 and 5 show toasts. Type 5 also merges a saved address into the shared list. p1 is
 * cast without checks, so each type must receive the matching value.
 */
package app.otheraddress

import app.livedata.emit
import app.ui.base.showCustomToast
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragment
import com.velsalia.mobile.core.utlis.extension.showEmptyView

class OtherAddressObserver(
    private val fragment: OtherAddressFragment,
    private val type: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        with(fragment) {
            when (type) {
                // The received value is ignored, and only the signal is emitted.
                0 -> viewModel.mutableSuccess.emit()
                1 -> viewModel.items.setValue((p1 as List<GenericLocationModel>).toMutableList())
                2 -> (p1 as List<GenericLocationModel>).let { list ->
                    if (list.isNotEmpty()) {
                        viewModel.selectedItems.setValue(list.toMutableList())
                    }
                }

                3 -> showCustomToast(
                    getString(R.string.error_cannot_edit_address),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
                4 -> binding.emptyViewStub.showEmptyView(
                    p1 as Boolean,
                    R.string.other_address_list_empty,
                    R.string.other_address_list_sub_empty
                )

                5 -> {
                    val data = p1 as OtherAddressInputFragmentDomain
                    showCustomToast(
                        getString(R.string.other_address_success),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                    sharedViewModel.run {
                        // Only the row whose position equals customerAddress's position is
                        // replaced, field by field, with null fields turned into empty strings.
                        // For example, an edit at position 2 rewrites only that row. With a null
                        // customerAddress, rows whose position is null match. A null
                        // otherListAddress yields an empty list.
                        mutableList.setValue(
                            data.otherListAddress?.map { model ->
                                if (model.position == data.customerAddress?.position) {
                                    model.copy(
                                        id = data.customerAddress?.id,
                                        street = data.customerAddress?.street.orEmpty(),
                                        city = data.customerAddress?.city.orEmpty(),
                                        zipCode = data.customerAddress?.zipCode.orEmpty(),
                                        province = data.customerAddress?.province.orEmpty(),
                                        position = data.customerAddress?.position,
                                        country = data.customerAddress?.country.orEmpty()
                                    )
                                } else {
                                    model
                                }
                            }.orEmpty()
                        )
                        // Deleted addresses from the input screen replace mutableRows as a whole.
                        mutableRows.setValue((data.otherListAddressDeleted.orEmpty().toMutableList()))
                    }
                }

                else -> {
                    val data = p1 as OtherAddressInputFragmentDomain
                    sharedViewModel.run {
                        // Any other type replaces the shared list with no merging and no toast.
                        mutableList.setValue(data.otherListAddress.orEmpty().toMutableList())
                    }
                }
            }
        }
    }
}
