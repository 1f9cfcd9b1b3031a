/*
 * Turns a click on a DropSelectWithButtonNewUi into a screen-specific action. invoke() decides in
 * two steps: actionType picks back, search, no-op or branch selection, then the kind of the
 * owner's HostDropSelectListener picks which host screen is targeted and how. Back usually
 * finishes the host activity, sometimes setting a result first. Search launches an invoice or
 * outstanding search activity for result, or navigates to sales order search. Branch selection
 * either posts the host view model's branch options on showBranchPicker or opens a
 * OneLineBottomSheet over StaticData.branchSelectionList. The listener is read at click time, so
 * the handler follows whatever listener the owner holds then.
 */
package app.ui.callbacks

import app.deliveryorder.detail.ActionHandler
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.PurchaseOrderHomeActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.all.PurchaseOrderAllActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity
import com.velsalia.mobile.alpha.sales.search.invoice.InvoiceSearchActivity
import com.velsalia.mobile.alpha.sales.search.outstanding.OutstandingSearchActivity
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllFragment
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchDomain
import com.velsalia.mobile.component.DropSelectWithButtonNewUi
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import dropselect.HostDropSelectListener
import app.salesorder2.ActionToSalesOrderSearch

/**
 * Holds no state beyond the owner and actionType given at construction; as a Function0<Any> it can
 * be passed wherever a () -> Any callback is expected.
 */
class DropSelectClickHandler(
    val owner: DropSelectWithButtonNewUi,
    val actionType: Int
): Function0<Any> {

    // actionType: 0 = back, 1 = search, 2 = nothing, otherwise = branch selection
    override fun invoke(): Any {
        when(actionType) {
            0 -> {
                // With no dropSelectListener set, the click does nothing. The listener must be a
                // HostDropSelectListener, or the cast throws ClassCastException.
                owner.dropSelectListener?.let { listener ->
                    val adapter = listener as HostDropSelectListener
                    val host = adapter.host
                    // Kind and host type must match, e.g. kind 5 casts host to
                    // PurchaseOrderAllActivity and a mismatch throws ClassCastException; all three
                    // branches below assume the same kind-to-host mapping.
                    when(adapter.kind) {
                        0 -> {
                            (host as DeliveryOrderHomeActivity).finish()
                        }
                        1 -> {
                            val activity = host as DeliveryOrderAllActivity
                            // Result 242 is set only once the activity reports loaded; otherwise
                            // it finishes without this handler setting any result.
                            if (activity.loaded) activity.setResult(242)
                            activity.finish()
                        }
                        2 -> {
                            val activity = host as ItemReceiveAllActivity
                            // Same pattern keyed on hasChanged, with result code 142.
                            if (activity.hasChanged) activity.setResult(142)
                            activity.finish()
                        }
                        3 -> {
                            (host as ItemReceiveActivity).finish()
                        }
                        4 -> {
                            (host as PurchaseOrderHomeActivity).finish()
                        }
                        5 -> {
                            val activity = host as PurchaseOrderAllActivity
                            if (activity.hasLoaded) activity.setResult(242)
                            activity.finish()
                        }
                        6 -> {
                            (host as PurchaseReturnListActivity).finish()
                        }
                        7 -> {
                            (host as SalesHomeListActivity).finish()
                        }
                        8 -> {
                            (host as InvoiceAllActivity).finish()
                        }
                        9 -> {
                            val activity = host as InvoiceListByDateActivity
                            // Uses the standard RESULT_OK instead of a custom code, and only when
                            // needsRefresh is true.
                            if (activity.needsRefresh) activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        10 -> {
                            (host as OutstandingAllActivity).finish()
                        }
                        11 -> {
                            // Fragment hosts are not finished; kind 11 goes through the fragment
                            // class's static onBackPressed helper, passing the fragment itself.
                            SalesOrderAllFragment.onBackPressed(host as SalesOrderAllFragment)
                        }
                        else -> {
                            // Any kind outside 0–11, negatives included, is treated as a
                            // SalesOrderHomeFragment; back here only clears the search keyword to
                            // an empty string and leaves the screen in place.
                            val fragment = host as SalesOrderHomeFragment
                            fragment.searchViewModel.setKeyword("")
                        }
                    }
                }
            }
            1 -> {
                owner.dropSelectListener?.let { listener ->
                    val adapter = listener as HostDropSelectListener
                    val host = adapter.host
                    when(adapter.kind) {
                        // These kinds offer no search, so the click has no effect.
                        0, 1, 2, 3, 4, 5, 6, 11 -> { }
                        7 -> {
                            val activity = host as SalesHomeListActivity
                            // Falls back to 0L when no branch is selected, e.g. a null
                            // selectedBranch sends EXTRA_DATA_BRANCH_ID = 0; this kind also sends
                            // no EXTRA_DATA_IS_INOVICE_BY_DATE extra.
                            val currentBranchId = activity.viewModel.selectedBranch.value?.id ?: 0L
                            val intent: Intent = Intent(activity, InvoiceSearchActivity::class.java)

                            intent.putExtra("EXTRA_DATA_BRANCH_ID", currentBranchId)

                            // Kinds 7 to 10 all launch with request code 10 through the host's
                            // launchForResult.
                            val requestCode = 10

                            activity.launchForResult(intent, requestCode)
                        }
                        8 -> {
                            val activity = host as InvoiceAllActivity
                            // Unlike kind 7 there is no fallback: a branch must already be
                            // selected, since !! throws NullPointerException on null.
                            val currentBranchId = activity.viewModel.selectedBranch.value!!.id
                            val intent: Intent = Intent(activity, InvoiceSearchActivity::class.java)

                            intent.putExtra("EXTRA_DATA_BRANCH_ID", currentBranchId)
                            // Kind 8 sends false here; kind 9 sends true together with
                            // EXTRA_DATA_INVOICE_DATE.
                            intent.putExtra("EXTRA_DATA_IS_INOVICE_BY_DATE", false)

                            val requestCode = 10

                            activity.launchForResult(intent, requestCode)
                        }
                        9 -> {
                            val activity = host as InvoiceListByDateActivity
                            val currentBranchId = (activity.viewModel.selectedBranch.value as BranchSelectionModel?)!!.id
                            val intent: Intent = Intent(activity, InvoiceSearchActivity::class.java)

                            intent.putExtra("EXTRA_DATA_BRANCH_ID", currentBranchId)
                            intent.putExtra("EXTRA_DATA_IS_INOVICE_BY_DATE", true)
                            // invoiceDate must also be set, or !! throws.
                            intent.putExtra("EXTRA_DATA_INVOICE_DATE", activity.viewModel.invoiceDate.value!!)

                            val requestCode = 10

                            activity.launchForResult(intent, requestCode)
                        }
                        10 -> {
                            val activity = host as OutstandingAllActivity
                            val intent: Intent = Intent(activity, OutstandingSearchActivity::class.java)

                            // The overdue flags come from OutstandingAllActivity's static members,
                            // not from this activity instance or its view model.
                            intent.putExtra("EXTRA_DATA_IS_OVERDUE", OutstandingAllActivity.overdue)
                            intent.putExtra("EXTRA_DATA_IS_SEVEN_OVERDUE", OutstandingAllActivity.sevenOverdue)

                            val currentBranchId = activity.viewModel.selectedBranch.value!!.id
                            intent.putExtra("EXTRA_DATA_BRANCH_ID", currentBranchId)
                            // selectedBranch.value is read three times, and each read needs a
                            // non-null branch.
                            intent.putExtra("EXTRA_DATA_BRANCH_NAME", activity.viewModel.selectedBranch.value!!.name)
                            intent.putExtra("EXTRA_DATA_USER_ROLE_ID", activity.viewModel.selectedBranch.value!!.userRoleId)

                            val requestCode = 10

                            activity.launchForResult(intent, requestCode)
                        }
                        else -> {
                            val fragment = host as SalesOrderHomeFragment
                            // The cast keeps the value nullable, so with no selected branch the
                            // search domain is built with null.
                            val key = fragment.listViewModel.mutableSelectedBranch.value as BranchSelectionModel?

                            val domain = SalesOrderSearchDomain(key)
                            val direction = ActionToSalesOrderSearch(domain)
                            // This host is a fragment, so search navigates through its
                            // NavController instead of launching an activity for result.
                            fragment.findNavController().navigate(direction)
                        }
                    }
                }
            }
            2 -> { }
            else -> {
                owner.dropSelectListener?.let { listener ->
                    val adapter = listener as HostDropSelectListener
                    val host = adapter.host
                    when(adapter.kind) {
                        // For kinds 0 to 6, 11 and the fallback, branch selection only posts a new
                        // Event wrapping the view model's branchOptions to showBranchPicker.
                        0 -> {
                            val viewModel = (host as DeliveryOrderHomeActivity).viewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        1 -> {
                            val viewModel = (host as DeliveryOrderAllActivity).viewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        2 -> {
                            val viewModel = (host as ItemReceiveAllActivity).viewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        3 -> {
                            // ItemReceiveActivity exposes its view model through getViewModel()
                            // rather than a viewModel property.
                            val viewModel = (host as ItemReceiveActivity).getViewModel()
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        4 -> {
                            val viewModel = (host as PurchaseOrderHomeActivity).viewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        5 -> {
                            val viewModel = (host as PurchaseOrderAllActivity).viewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        6 -> {
                            val viewModel = (host as PurchaseReturnListActivity).viewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        7 -> {
                            val activity = host as SalesHomeListActivity
                            // Kinds 7 to 10 build and show the picker here instead, creating a
                            // fresh OneLineBottomSheet on every click.
                            val sheet = OneLineBottomSheet<BranchSelectionModel>()

                            sheet.setTextFromResource(R.string.label_choose_branch, activity)

                            // Only kind 7 uses an ActionDispatcher tied to the activity; kinds 8,
                            // 9 and 10 use ActionHandler with codes 22, 23 and 24.
                            val handler = ActionDispatcher(activity, 6)
                            // All four sheet-based kinds take their options from the shared
                            // StaticData.branchSelectionList rather than the host view model, with
                            // the activity's selectedBranch as the current value.
                            sheet.observeWithHandlers(
                                activity.viewModel.selectedBranch,
                                StaticData.branchSelectionList,
                                handler,
                                null
                            )
                            // sheet.tag is still null because the sheet has not been added yet, so
                            // it is shown without a tag.
                            sheet.show(activity.supportFragmentManager, sheet.tag)
                        }
                        8 -> {
                            val activity = host as InvoiceAllActivity
                            val sheet = OneLineBottomSheet<BranchSelectionModel>()

                            sheet.setTextFromResource(R.string.label_choose_branch, activity)

                            val handler = ActionHandler(22)
                            sheet.observeWithHandlers(
                                activity.viewModel.selectedBranch,
                                StaticData.branchSelectionList,
                                handler,
                                null
                            )
                            sheet.show(activity.supportFragmentManager, sheet.tag)
                        }
                        9 -> {
                            val activity = host as InvoiceListByDateActivity
                            val sheet = OneLineBottomSheet<BranchSelectionModel>()

                            sheet.setTextFromResource(R.string.label_choose_branch, activity)

                            val handler = ActionHandler(23)
                            sheet.observeWithHandlers(
                                activity.viewModel.selectedBranch,
                                StaticData.branchSelectionList,
                                handler,
                                null
                            )
                            sheet.show(activity.supportFragmentManager, sheet.tag)
                        }
                        10 -> {
                            val activity = host as OutstandingAllActivity
                            val sheet = OneLineBottomSheet<BranchSelectionModel>()

                            sheet.setTextFromResource(R.string.label_choose_branch, activity)

                            val handler = ActionHandler(24)
                            sheet.observeWithHandlers(
                                activity.viewModel.selectedBranch,
                                StaticData.branchSelectionList,
                                handler,
                                null
                            )
                            sheet.show(activity.supportFragmentManager, sheet.tag)
                        }
                        11 -> {
                            // SalesOrderAllFragment keeps its branch options on filterViewModel,
                            // while the fallback host uses listViewModel.
                            val viewModel = (host as SalesOrderAllFragment).filterViewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                        else -> {
                            val viewModel = (host as SalesOrderHomeFragment).listViewModel
                            viewModel.showBranchPicker.value = Event(viewModel.branchOptions)
                        }
                    }
                }
            }
        }
        // Every path returns Unit; the Any return type only satisfies Function0<Any>.
        return Unit
    }
}
