/*
 * Runs one click, print or retry action picked by kind, casting target and payload to the types
 * that kind expects and handing them on to a row holder's listener, a view model or a screen. The
 * day-list kinds 0, 2 and 6 build their title through dayListTitle, which compares the row's date
 * string with today's and yesterday's formatted dates. The add-button kinds 14 and 18 first check
 * the click throttle on the binding's root, then choose one outcome from the StaticData access
 * flags and the branch and warehouse lists, tested in a fixed order. The print and rendering
 * retries read the first element of a Pair payload or the third of a Triple payload.
 */
package app.adapters

import android.content.Intent
import app.callbacks2.SalesPrintViewModel
import app.callbacks7.SalesReturnDetailViewModel
import app.dispatch.ActionRouter
import salesinvoice.detail.BitmapDownloadRequest
import app.sales.mapping.SalesReturnViewModel2
import salesorder.success.SalesOrderSavedViewModel
import app.salesorder2.ActionSalesOrderAll
import app.salesreturn.SalesReturnListViewHolder
import app.salesreturn.SalesReturnRowViewHolder
import salesreturn.search.LastSearchViewHolder
import app.sellingprice.adapter.AdjustmentInputViewHolder
import app.sellingprice.adapter.SellingPriceListViewHolder
import adjustment.DetailItemAdjustmentUiModel
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.OneLineBottomSheet
import app.ui.util.ClickThrottle
import app.helpers.LiveDataEvents
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.DeliveryOrderListByDayUiModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListByDayUiModel
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderListBinding
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllDomain
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel
import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnHomeBinding
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search.SearchInvoiceActivity
import com.velsalia.mobile.alpha.salesreturn.search.SalesReturnSearchActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

/**
 * Moved aside from app.adapters.ActivityCallback (stays out of the build): the click callbacks of
 * other versions of the sales order, sales return, shipment and selling-price screens, which no
 * caller builds (the selling-price home builds only kind 28) and whose view models, holders and
 * helpers of that version no file holds.
 */
class ActivityCallbackOtherVersion(
    val kind: Int,
    val target: Any,
    val payload: Any
) : () -> Unit {

    /**
     * Nothing checks kind against the types before the casts, so a target or payload of the wrong
     * type fails with a ClassCastException at the first cast. Any kind outside 0 to 27 falls to
     * the last branch, which expects a PriceAdjustmentInputActivity as target and a
     * OneLineBottomSheet as payload.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val model = target as DeliveryOrderListByDayUiModel
                val holder = payload as DeliveryOrderListViewHolder
                val transDate = model.transDate
                // A row without a date opens nothing.
                if (transDate != null) {
                    // The first resource is used as the prefix when the date is today or
                    // yesterday, and the second when it is any other day.
                    val title = dayListTitle(transDate, 2132017906, 2132017935)
                    // Unlike kind 1, this passes the row's own date and an empty status string.
                    holder.listener.activity.openOrderList(title, transDate, "")
                }
            }

            1 -> {
                val activity = (target as DeliveryOrderOverviewHeaderViewHolder).listener.activity
                // Opens the list with no date and the status "SENT", titled by a string resource
                // instead of by dayListTitle.
                activity.openOrderList(activity.getString(2132017934), null, "SENT")
            }

            2 -> {
                val model = target as PurchaseOrderListByDayUiModel
                val holder = payload as PurchaseOrderListViewHolder
                val transDate = model.transDate
                if (transDate != null) {
                    val title = dayListTitle(transDate, 2132019915, 2132018741)
                    // This openOrderList takes an extra leading Boolean before the title, date and
                    // status, passed here as false.
                    holder.listener.activity.openOrderList(false, title, transDate, "")
                }
            }

            3 -> {
                val holder = target as SalesOrderAddressContentViewHolder
                // absoluteAdapterPosition is read at click time, so it gives the row's current
                // place in the adapter, not the place it had when it was bound.
                holder.onItemClick(payload as AddressListUiModel, holder.absoluteAdapterPosition)
            }

            4 -> {
                val holder = target as SalesOrderAddressViewHolder
                holder.onItemClick(payload as AddressListUiModel, holder.absoluteAdapterPosition)
            }

            5 -> (target as SalesOrderAllViewHolder).listener.onItemClicked(payload as SalesOrderListUiModel)

            6 -> {
                val model = target as SalesOrderListByDayModel
                val holder = payload as SalesOrderListViewHolder
                val transDate = model.transDate
                if (transDate != null) {
                    val fragment = holder.listener.fragment
                    val title = dayListTitle(transDate, 2132020229, 2132018741)
                    // Navigation needs the branch the fragment's view model has selected; with no
                    // branch chosen the tap does nothing, even when the row has a date.
                    val branch = fragment.viewModel.selectedBranch.value
                    if (branch != null) {
                        val domain = SalesOrderAllDomain(title, transDate, branch, true)
                        // Navigates from the home fragment to the day's order list
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ActionSalesOrderAll(domain))
                    }
                }
            }

            7 -> {
                // Puts the tapped past search text back into the fragment view model's search
                // query.
                val lastSearch = payload as String
                (target as LastSalesOrderSearchViewHolder).listener.fragment.viewModel.searchQuery.value = lastSearch
            }

            8 -> {
                // Same shape as kind 9; only the holder type differs, and each holder gets its own
                // position.
                val order = payload as SalesOrder
                val holder = target as SalesOrderOverviewContentViewHolder
                holder.onItemClick(order, holder.absoluteAdapterPosition)
            }

            9 -> {
                val order = payload as SalesOrder
                val holder = target as SalesOrderOverviewHeaderViewHolder
                holder.onItemClick(order, holder.absoluteAdapterPosition)
            }

            10 -> {
                val holder = target as ProcessHistoryViewHolder
                // No position is passed here, unlike the other holder clicks in this method.
                holder.onItemClick(payload as ProcessHistory)
            }

            11 -> {
                (target as ShipmentListViewHolder).listener.onItemClicked(payload as ShipmentListUiModel)
            }

            12 -> {
                // The request sits in the Triple's third slot; the first two elements are not
                // read.
                val request = (payload as Triple<*, *, *>).third as BitmapDownloadRequest
                (target as SalesPrintViewModel).downloadSalesOrderAsBitmap(request.id, request.number, request.type)
            }

            13 -> {
                // Only the error category in the Pair's first slot goes on; the second element is
                // not read.
                val result = (payload as Pair<*, *>).first as ErrorActionCategory
                (target as SalesPrintViewModel).printSalesOrder(result)
            }

            14 -> {
                val binding = target as FragmentSalesOrderListBinding
                val fragment = payload as SalesOrderHomeFragment
                // When ClickThrottle reports the root view as throttled, the click is dropped
                // before any StaticData lookup.
                if (!ClickThrottle.isThrottled(binding.root)) {
                    val viewModel = fragment.viewModel
                    val productWarehouses = StaticData.productWarehouseListWithoutSuspended
                    val branches = StaticData.branchSelectionListWithoutSuspended
                    // Exactly one event is sent, the one from the first true case. For example,
                    // with create access on, an empty warehouse list and two branches, the first
                    // two cases are false and noWarehouseEvent is sent.
                    LiveDataEvents.send(
                        Unit,
                        when {
                            !StaticData.createSalesOrder -> viewModel.noAccessEvent
                            // Both lists empty has to be tested before either list alone, or the
                            // warehouse case would catch it and the combined message would never
                            // be sent.
                            branches.isEmpty() && productWarehouses.isEmpty() -> viewModel.noBranchAndWarehouseEvent
                            productWarehouses.isEmpty() -> viewModel.noWarehouseEvent
                            branches.isEmpty() -> viewModel.noBranchEvent
                            else -> viewModel.openInputEvent
                        }
                    )
                }
            }

            15 -> {
                val request = (payload as Triple<*, *, *>).third as BitmapDownloadRequest
                (target as SalesOrderSavedViewModel).downloadSalesOrderAsBitmap(request.id, request.number, request.type)
            }

            16 -> {
                val result = (payload as Pair<*, *>).first as ErrorActionCategory
                (target as SalesOrderSavedViewModel).printSalesOrder(result)
            }

            17 -> {
                (target as SalesReturnListViewHolder).listener.onItemClicked(payload as SalesReturnListModel)
            }

            18 -> {
                val binding = target as ActivitySalesReturnHomeBinding
                val activity = payload as SalesReturnHomeActivity
                if (!ClickThrottle.isThrottled(binding.root)) {
                    val productWarehouses = StaticData.productWarehouseListWithoutSuspended
                    val branches = StaticData.branchSelectionListWithoutSuspended
                    // Approval comes first: with both flags on, the approval dialog shows even
                    // when create access is off or the branch and warehouse lists are empty.
                    if (StaticData.approvalSalesReturn && StaticData.featureApprovalAccess) {
                        ErrorDialogHelper.showApprovalDialog(activity, null, 15)
                    } else if (!StaticData.createSalesReturn) {
                        ErrorDialogHelper.showNoAccessDialog(activity, null, null, null, 15)
                    } else if (branches.isEmpty() && productWarehouses.isEmpty()) {
                        activity.showNoBranchAndWarehouse()
                    } else if (productWarehouses.isEmpty()) {
                        activity.showNoWarehouse()
                    } else if (branches.isEmpty()) {
                        activity.showNoBranch()
                    } else {
                        // Only reached when access is granted and both lists have entries; the
                        // input screen is launched for a result with request code 10.
                        activity.launchForResult(Intent(activity, SalesReturnInputActivity::class.java), 10)
                    }
                }
            }

            19 -> {
                // Same as kind 17 but through SalesReturnRowViewHolder's listener.
                val model = payload as SalesReturnListModel
                (target as SalesReturnRowViewHolder).listener.onItemClicked(model)
            }

            20 -> {
                val request = (payload as Triple<*, *, *>).third as BitmapDownloadRequest
                (target as SalesReturnDetailViewModel).downloadSalesOrderAsBitmap(request.id, request.number, request.type)
            }

            21 -> {
                // The detail view model's print retry takes only the error category.
                val result = (payload as Pair<*, *>).first as ErrorActionCategory
                (target as SalesReturnDetailViewModel).printSalesReturn(result)
            }

            22 -> {
                // Kinds 22 and 23 are the same print and rendering retries as 20 and 21, sent to
                // SalesReturnViewModel2.
                val result = (payload as Pair<*, *>).first as ErrorActionCategory
                (target as SalesReturnViewModel2).printSalesReturn(result)
            }

            23 -> {
                val request = (payload as Triple<*, *, *>).third as BitmapDownloadRequest
                (target as SalesReturnViewModel2).downloadSalesOrderAsBitmap(request.id, request.number, request.type)
            }

            // The roles are swapped here: target is the clicked model and payload is the listener
            // that receives it.
            24 -> {
                (target as SalesReturnInvoiceListModel).also {
                    (payload as GenericItemClickListener<SalesReturnInvoiceListModel>).onItemClicked(
                        it
                    )
                }
            }

            25 -> {
                val lastSearch = payload as String
                // The holder's listener must be an ActionRouter. Its own kind picks the screen, 0
                // for the invoice search and any other value for the sales return search.
                val router = (target as LastSearchViewHolder).listener as ActionRouter
                when (router.kind) {
                    0 -> {
                        (router.activity as SearchInvoiceActivity).viewModel.searchQuery.value = lastSearch
                    }

                    else -> {
                        (router.activity as SalesReturnSearchActivity).viewModel.searchQuery.value = lastSearch
                    }
                }
            }

            26 -> {
                // Casts the same way as kinds 3 and 4, with an adjustment row model as payload.
                val holder = target as AdjustmentInputViewHolder
                val productModel = payload as DetailItemAdjustmentUiModel
                holder.onItemClick(productModel, holder.absoluteAdapterPosition)
            }

            // The selling-price list's row click goes straight to the holder's listener.
            27 -> {
                (target as SellingPriceListViewHolder).listener.onItemClicked(payload as TordaNiaListUiModel)
            }

            else -> {
                (target as PriceAdjustmentInputActivity).also {
                    // Sets the activity view model's bottomSheetEvent to a new Event holding this
                    // sheet.
                    val bottomSheet = payload as OneLineBottomSheet
                    it.viewModel.bottomSheetEvent.value = Event(bottomSheet)
                }
            }
        }
    }

    /**
     * Title of a day's order list: [prefixRes] followed by "today" or "yesterday",
     * or [otherDayPrefixRes] followed by the formatted [transDate] for any other day.
     */
    private fun dayListTitle(transDate: String, prefixRes: Int, otherDayPrefixRes: Int): String {
        // The prefix is appended inside each branch, so the builder holds the prefix and a space
        // before the day text is added.
        val builder = StringBuilder()
        // The dates are compared as strings, so transDate must match the format
        // Utils.localDateToString produces; a date in any other format falls to the other-day
        // branch.
        val dayText = if (transDate == Utils.localDateToString(LocalDate.now())) {
            builder.append(app().contextLanguage.getString(prefixRes)).append(' ')
            app().contextLanguage.getString(2132018807)
        } else if (transDate != Utils.localDateToString(LocalDate.now().minusDays(1L))) {
            builder.append(app().contextLanguage.getString(otherDayPrefixRes)).append(' ')
            DateUtils.formatDate(transDate)
        } else {
            builder.append(app().contextLanguage.getString(prefixRes)).append(' ')
            app().contextLanguage.getString(2132018842)
        }
        // For a date three days back the result is the other-day prefix text, a space and
        // DateUtils.formatDate(transDate); for yesterday it is the prefix text, a space and the
        // second day-word resource.
        return builder.append(dayText).toString()
    }
}
