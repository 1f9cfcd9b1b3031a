/*
 * Runs one of fifteen numbered sales-order list reactions, or a fallback for any other number,
 * with the action fixed by actionType at construction, so each instance is a single-purpose (Any?)
 * -> Unit callback. invoke casts its untyped input to the type that action expects, and an input
 * of another type throws ClassCastException. Actions reach into the fragment's filter and sales
 * order view models, its navigation controller, its adapter and its dialogs. Several of them only
 * call refreshList.
 */
package app.salesorder

import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.OneLineBottomSheet
import dialog.DialogFactory
import common.HashCombiner
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllFragment
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllFragmentDirections
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

class SalesOrderAllCallback(val fragment: SalesOrderAllFragment, val actionType: Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (actionType) {

            0 -> {
                // Generic types are erased, so this cast checks only that input is a List; an
                // element of another type fails later when the sheet reads its name.
                val branchOptions = input as List<BranchSelectionModel>
                val oneLineBottomSheet = OneLineBottomSheet<BranchSelectionModel>().apply {
                    setTextFromResource(R.string.str_branches, null)
                    // The sheet observes currentBranch on the filter view model and labels each
                    // option with its branch name.
                    observeListWithClick(fragment.filterViewModel.currentBranch, branchOptions) { branch ->
                        branch.name
                    }
                }
                oneLineBottomSheet.show(fragment.parentFragmentManager, oneLineBottomSheet.tag)
            }

            1 -> {
                // Casting to Unit is a type check: any input other than Unit throws here before
                // the dialog is closed.
                val unused = input as Unit
                fragment.closeDialog()
            }

            2 -> {
                val unused = input as Unit
                fragment.hideLoading()
            }

            3 -> {
                val unused = input as Unit
                // Opens the input screen with SalesOrderInputDomain(false); action 5 opens it with
                // true.
                fragment.findNavController().navigate(
                    SalesOrderAllFragmentDirections.actionToSalesOrderInput(SalesOrderInputDomain(false))
                )
            }

            4 -> {
                val str = input as String
                // Loading is set and the list refreshed even when the string is empty; for example
                // "" only refreshes, while a non-empty value also shows the success dialog.
                fragment.filterViewModel.isLoading.value = true
                fragment.refreshList()
                if (str.isNotEmptyOrNull()) {
                    // The value is passed through HtmlTextUtil.encode before being placed into the
                    // success message.
                    val colour = HtmlTextUtil.encode(str, "title", "black")
                    val dialog = DialogFactory.create(
                        R.drawable.ic_soft,
                        fragment.resources.getString(R.string.str_created_successfully),
                        fragment.resources.getString(R.string.create_order_success_message, colour)
                    )
                    dialog.show(
                        fragment.parentFragmentManager,
                        dialog.tag
                    )
                }
            }

            5 -> {
                val completedOrder = input as Boolean
                // The navigation argument is always true here, whatever Boolean was received.
                fragment.findNavController().navigate(
                    SalesOrderAllFragmentDirections.actionToSalesOrderInput(SalesOrderInputDomain(true))
                )
            }

            6 -> {
                val unused = input as BranchSelectionModel
                fragment.refreshList()
            }

            7 -> {
                val unused = input as Unit
                fragment.refreshList()
            }

            8 -> {
                val unused = input as Unit
                val viewModel = fragment.filterViewModel
                val productWarehouseListWithoutSuspended = StaticData.productWarehouseListWithoutSuspended
                val branchSelectionListWithoutSuspended = StaticData.branchSelectionListWithoutSuspended
                // The first matching branch wins. Creation not allowed emits on
                // mutableRetryTrigger. Both lists empty emits on mutableSortOrder. Only warehouses
                // empty emits on mutableFilterEvent, and only branches empty on
                // mutablePagingState. Otherwise mutableCreateEvent. Example: createSalesOrder
                // true, no branches, one warehouse gives mutablePagingState. The both-empty check
                // has to come before the single-empty checks, or it would never be reached.
                HashCombiner.emit(
                    Unit,
                    when {
                        !StaticData.createSalesOrder -> {
                            viewModel.mutableRetryTrigger
                        }

                        branchSelectionListWithoutSuspended.isEmpty() && productWarehouseListWithoutSuspended.isEmpty() -> {
                            viewModel.mutableSortOrder
                        }

                        productWarehouseListWithoutSuspended.isEmpty() -> {
                            viewModel.mutableFilterEvent
                        }
                        branchSelectionListWithoutSuspended.isEmpty() -> {
                            viewModel.mutablePagingState
                        }
                        else -> {
                            viewModel.mutableCreateEvent
                        }
                    }
                )
            }

            9 -> {
                // The cast accepts null, but the !! below throws NullPointerException for a null
                // page.
                val pagingData = input as PagingData<BaseModel>?
                fragment.salesOrderAdapter.submitData(fragment.lifecycle, pagingData!!)
            }

            10 -> {
                // Expects a Pair of (Boolean, String); any other element type throws at the casts
                // below.
                val emptyData = input as Pair<*, *>
                val cartOverwrite = emptyData.first as Boolean
                val productCount = emptyData.second as String

                fragment.binding!!.emptyState.apply {
                    textHeadline = fragment.getString(R.string.str_current_filters)
                    val data = fragment.filterViewModel.selectedStatuses.value.orEmpty()
                    // A status filter takes priority over the date-range flag, and a list whose
                    // first entry is NONE counts as no status filter.
                    if (data.isNotEmpty() && data.first() != OrderFilterStatus.NONE) {
                        // Statuses are sorted by title before being joined, so titles B and A show
                        // as "A, B" in bold.
                        subheadlineText = fragment.getString(
                            R.string.str_current_filter_statuses,
                            "+".toBold(), data.sortedBy { it.title }.joinToString(", ") { it.title }.toBold()
                        )
                    } else if (cartOverwrite) {
                        // Reached only when no status filter applies and the first Pair value is
                        // true.
                        subheadlineText = fragment.getString(R.string.str_current_filter_date_range, "+".toBold())
                    } else {
                        // Used when neither a status filter nor the flag applies; the product
                        // count string is encoded like the order number in action 4.
                        subheadlineText = fragment.getString(
                            R.string.str_current_filter_products, "+".toBold(), HtmlTextUtil.encode(productCount, "title", "black")
                        )
                    }
                }
            }

            11 -> {
                val unused = input as Unit
                fragment.refreshList()
            }

            12 -> {
                val unused = input as Unit
                ErrorDialogHelper.showEnterConfirmDialog(fragment)
            }

            13 -> {
                val unused = input as Unit
                val dialog = DialogFactory.create(
                    R.drawable.ic_no_data,
                    fragment.resources.getString(R.string.str_no_stock),
                    fragment.resources.getString(R.string.str_no_stock_msg),
                    fragment.context?.getString(R.string.str_ok).orEmpty()
                ).apply {
                    // Both buttons only dismiss the dialog.
                    onApplyClicked = { dismiss() }
                    onCloseClicked = { dismiss() }
                }
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }

            14 -> {
                val unused = input as Unit
                fragment.showFallbackDialog()
            }
            else -> {
                val url = input as String
                // The first call switches deleteEvent to true. Any later call, made while it is
                // already true, refreshes the list instead.
                if (!fragment.salesOrderViewModel.deleteEvent.getBoolean()) {
                    fragment.salesOrderViewModel.deleteEvent.value = true
                } else {
                    fragment.refreshList()
                }
            }
        }
    }
}
