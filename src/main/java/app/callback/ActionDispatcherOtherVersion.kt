/*
 * Dispatches discount-option changes and several list, sheet and loading callbacks to a screen or
 * its view model. Every method switches on the kind given at construction, so one instance serves
 * one target and casts it to that screen's class. A target of the wrong class throws
 * ClassCastException. Most methods do nothing for a kind they have no branch for, but
 * onPrimaryOptionChanged and onItemReceiveClicked have else branches that cast to a fixed class.
 * Results travel as LiveData values, with one-shot deliveries such as open-detail and picker
 * requests wrapped in Event so they are consumed once. The edited-flag setters are separate calls
 * from the value setters, so a caller that needs both must make both calls.
 */
package app.callback

import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity
import android.content.Intent
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list.ProductWarehouseListActivity
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity
import com.velsalia.mobile.alpha.garredex.presentation.search.SearchGarreDexOrderActivity
import com.velsalia.mobile.core.utlis.Event
import functions.ErrorHandler
import app.ui.callbacks.DatePickerBottomSheet
import app.ui.callbacks.OneLineBottomSheet as SelectionSheet
import stockinput.StockInputFragment
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.all.DeliveryOrderAllActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.ItemReceiveSearchActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel
import com.velsalia.mobile.alpha.shipment.presentation.ShipmentActivity
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getString
import receivesearch.ReceiveDuplicateCheck
import app.helpers.getString

/**
 * The discount-field option setters of another version, moved aside from ActionDispatcher: they
 * set primary and secondary option flags on the input screens' view models and edited flags on the
 * screens, which no view model or screen of this version holds and nothing reads. ActionDispatcher
 * keeps the discount listener's methods, which change nothing here. With them stand listener
 * branches of screens of another version (see below). Stays out of the build (README,
 * What stays out).
 */
internal class ActionDispatcherOtherVersion(val target: Any, val kind: Int) {
    /**
     * Writes the new checked state into the target view model's primaryOption. Kinds 0 to 8 each
     * cast to their own screen. Any other kind, 9 included, falls to the else branch and is cast
     * to ProductAdjustmentEditActivity.
     */
    fun onPrimaryOptionChanged(checked: Boolean) {
        when (kind) {
            0 -> (target as PurchaseInputActivity).viewModel.primaryOption.value = checked
            1 -> (target as PurchaseOrderInputActivity).viewModel.primaryOption.value = checked
            2 -> (target as PurchaseReturnInputActivity).viewModel.primaryOption.value = checked
            3 -> (target as QuotationInputActivity).viewModel.primaryOption.value = checked
            4 -> (target as SalesInputActivity).viewModel.primaryOption.value = checked
            5 -> (target as SalesProductEditActivity).viewModel.primaryOption.value = checked
            6 -> (target as SalesProductInputActivity).viewModel.primaryOption.value = checked
            7 -> (target as SalesOrderInputFragment).viewModel.primaryOption.value = checked
            8 -> (target as SalesReturnInputActivity).viewModel.primaryOption.value = checked
            else -> (target as ProductAdjustmentEditActivity).viewModel.primaryOption.value = checked
        }
    }

    /**
     * Sets primaryOption and secondaryOption to the same checked state. Unlike
     * onPrimaryOptionChanged, a kind outside 0 to 8 does nothing here, so the product adjustment
     * screen never gets its secondary option from this call.
     */
    fun onBothOptionsChanged(checked: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as PurchaseInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            1 -> {
                val activity = target as PurchaseOrderInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            2 -> {
                val activity = target as PurchaseReturnInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            3 -> {
                val activity = target as QuotationInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            4 -> {
                val activity = target as SalesInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            // Kind 5 writes secondaryOption before primaryOption, the reverse of every other kind.
            // An observer of primaryOption on this screen therefore already sees the new secondary
            // value when it fires.
            5 -> {
                val activity = target as SalesProductEditActivity
                activity.viewModel.secondaryOption.value = checked
                activity.viewModel.primaryOption.value = checked
            }
            6 -> {
                val activity = target as SalesProductInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            7 -> {
                val fragment = target as SalesOrderInputFragment
                fragment.viewModel.primaryOption.value = checked
                fragment.viewModel.secondaryOption.value = checked
            }
            8 -> {
                val activity = target as SalesReturnInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            else -> {}
        }
    }

    /**
     * Marks on the screen itself, not its view model, that the primary option was edited by the
     * user. Kinds outside 0 to 8 are ignored.
     */
    fun markPrimaryOptionEdited() {
        when (kind) {
            0 -> (target as PurchaseInputActivity).primaryOptionEdited = true
            1 -> (target as PurchaseOrderInputActivity).primaryOptionEdited = true
            2 -> (target as PurchaseReturnInputActivity).primaryOptionEdited = true
            3 -> (target as QuotationInputActivity).primaryOptionEdited = true
            4 -> (target as SalesInputActivity).primaryOptionEdited = true
            5 -> (target as SalesProductEditActivity).primaryOptionEdited = true
            6 -> (target as SalesProductInputActivity).primaryOptionEdited = true
            7 -> (target as SalesOrderInputFragment).primaryOptionEdited = true
            8 -> (target as SalesReturnInputActivity).primaryOptionEdited = true
            else -> {}
        }
    }

    /**
     * Same rule as markPrimaryOptionEdited, for the secondary option: only kinds 0 to 8 set the
     * flag, and nothing is ever reset here.
     */
    fun markSecondaryOptionEdited() {
        when (kind) {
            0 -> (target as PurchaseInputActivity).secondaryOptionEdited = true
            1 -> (target as PurchaseOrderInputActivity).secondaryOptionEdited = true
            2 -> (target as PurchaseReturnInputActivity).secondaryOptionEdited = true
            3 -> (target as QuotationInputActivity).secondaryOptionEdited = true
            4 -> (target as SalesInputActivity).secondaryOptionEdited = true
            5 -> (target as SalesProductEditActivity).secondaryOptionEdited = true
            6 -> (target as SalesProductInputActivity).secondaryOptionEdited = true
            7 -> (target as SalesOrderInputFragment).secondaryOptionEdited = true
            8 -> (target as SalesReturnInputActivity).secondaryOptionEdited = true
            else -> {}
        }
    }

    /**
     * Branches of ActionDispatcher's listener methods for screens of another version that no file
     * builds an ActionDispatcher for: the stock input fragment (onOpen and onClose 3), the
     * purchase-return pickers (5), the delivery and item-receive shipment sheets (onClose 1 and 2)
     * and the stock-opname list and search screens (onError and onLoading 0 and 1, onDone 0). They
     * name classes, sheet members and view-model members no file holds.
     */
    fun onOpen() {
        // Only kinds 3 and 5 react. Every other kind returns without effect.
        when (kind) {
            3 -> {
                val fragment = target as StockInputFragment
                // Kind 3 opens the warehouse list from the stock input fragment. The three extras
                // tell that list it was opened from a dynamic view inside product stock input.
                val intent = Intent(fragment.requireContext(), ProductWarehouseListActivity::class.java)
                intent.putExtra("INTENT_KEY", "EXTRA_TYPE_FROM_DYNAMIC_VIEW")
                intent.putExtra("INTENT_KEY_FROM_ACTIVITY", "from_product_stock_input")
                intent.putExtra("ACTIVITY_FROM_PRODUCT_STOCK_INPUT", true)
                // The result comes back to the fragment's onActivityResult under request code 2,
                // so that handler must match this code.
                fragment.startActivityForResult(intent, 2)
            }
            5 -> {
                val viewModel = (target as PurchaseReturnInputActivity).viewModel
                // Kind 5 posts the view model's current pickerItems as a one-shot Event. The
                // screen's observer shows the picker, and a rotation does not replay it.
                viewModel.showPickerEvent.value = Event(viewModel.pickerItems)
            }
        }
    }

    fun onClose() {
        when (kind) {
            // Kinds 1 and 2 build the same single-line selection sheet over shipment categories.
            // Its rows are labelled by the nameShipmentCategory field of each item.
            1 -> {
                val activity = target as DeliveryOrderInputActivity
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.labelField = "nameShipmentCategory"
                // The delivery-order variant passes the activity when setting the title, while the
                // item-receive variant below passes null. That is the only difference between the
                // two branches.
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132018780, activity)
                // bindLoader links the sheet to the view model's selectedShipment, fetches rows
                // through getShipmentList, and registers its subscriptions in the activity's
                // disposables, so they end when that container is cleared.
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindLoader(
                    activity.viewModel.selectedShipment,
                    activity.viewModel::getShipmentList,
                    activity.disposables
                )
                // The sheet is shown on the activity's supportFragmentManager, using the sheet's
                // own tag as the transaction tag.
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.show(
                    activity.supportFragmentManager,
                    swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag
                )
            }
            2 -> {
                val activity = target as ItemReceiveInputActivity
                val swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter = SelectionSheet<Any>()
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.labelField = "nameShipmentCategory"
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.setTitle(2132018780, null)
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.bindLoader(
                    activity.viewModel.selectedShipment,
                    activity.viewModel::getShipmentList,
                    activity.disposables
                )
                swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.show(
                    activity.supportFragmentManager,
                    swipeRecyclerViewInputDataAdapterRecyclerViewInputDataAdapter.tag
                )
            }
            // Kind 3 shows a date picker that, with defaultToMonthStart false, does not start at
            // the first day of the month.
            3 -> {
                val fragment = DatePickerBottomSheet(defaultToMonthStart = false)
                val stockInputFragment = target as StockInputFragment
                // The picked date is written into the fragment view model's selectedDate through
                // bindLiveData.
                fragment.bindLiveData(stockInputFragment.viewModel.selectedDate)
                // The picker is shown on the fragment's childFragmentManager, so it belongs to the
                // stock input fragment rather than to its activity.
                fragment.show(stockInputFragment.childFragmentManager, fragment.tag)
            }
            5 -> {
                val viewModel = (target as PurchaseReturnInputActivity).viewModel
                // Same pattern as onOpen kind 5: the activity shows the filter picker from the
                // posted items.
                viewModel.showFilterPickerEvent.value = Event(viewModel.filterPickerItems)
            }
        }
    }

    /**
     * Reports a failed load to the screen by passing the throwable and the view model's errorEvent
     * to ErrorHandler.handleError. Kinds other than 0 and 1 ignore the error.
     */
    fun onError(throwable: Throwable) {
        when (kind) {
            0 -> {
                val activity = target as BrabeDexActivity
                val viewModel = activity.viewModel
                ErrorHandler.handleError(throwable, viewModel.errorEvent)
            }
            1 -> {
                val activity = target as SearchGarreDexOrderActivity
                val viewModel = activity.viewModel
                ErrorHandler.handleError(throwable, viewModel.errorEvent)
                // The search screen also clears isSearching, so its searching state ends together
                // with the error instead of staying on.
                viewModel.isSearching.value = false
            }
        }
    }

    /**
     * Mirrors the loading state into the view model. Kinds other than 0 and 1 ignore the call.
     */
    fun onLoading(loading: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as BrabeDexActivity
                val isLoading = activity.viewModel.isLoading
                // LiveData notifies observers on every setValue, even when the value is equal. The
                // comparison stops a repeated true or false from re-triggering the loading UI.
                if (isLoading.value != loading) {
                    isLoading.value = loading
                }
                // Only kind 0 refreshes its header. It does so each time loading ends, even when
                // isLoading was already false.
                if (!loading) {
                    activity.binding.header.refresh()
                }
            }
            1 -> {
                val activity = target as SearchGarreDexOrderActivity
                val isLoading = activity.viewModel.isLoading
                if (isLoading.value != loading) {
                    isLoading.value = loading
                }
            }
        }
    }

    /**
     * Kind 0 stores whether the loaded list came back empty. Other kinds ignore it.
     */
    fun onDone(empty: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as BrabeDexActivity
                activity.viewModel.isEmpty.value = empty
            }
        }
    }

    /**
     * Item clicks of another version's delivery-order and shipment lists (onItemClicked 3 and 25)
     * and item-receive search (the former else of onItemReceiveClicked), whose view-model members
     * no file holds; no file builds an ActionDispatcher for those screens.
     */
    fun onItemClicked(data: Any?) {
        // Kind 3 casts the clicked item to a delivery order and kind 25 to a shipment, and each
        // posts it as an open-detail Event. Any other kind drops the click.
        when (kind) {
            3 -> {
                val model = data as DeliveryOrderListUiModel
                val activity = target as DeliveryOrderAllActivity
                val viewModel = activity.viewModel
                viewModel.openDetailEvent.value = Event(model)
            }
            25 -> {
                val model = data as ShipmentListUiModel
                val activity = target as ShipmentActivity
                val viewModel = activity.viewModel
                viewModel.openDetailEvent.value = Event(model)
            }
        }
    }

    fun onItemReceiveClicked(model: ItemReceiveListUiModel) {
        // The when has only an else branch, so every kind runs the item-receive search path and
        // casts the target to ItemReceiveSearchActivity.
        when (kind) {
            else -> {
                val activity = target as ItemReceiveSearchActivity
                val viewModel = activity.viewModel
                val searchQuery = viewModel.searchQuery
                // A blank or whitespace-only query is not saved to the recent-search list. The
                // clicked item below is still recorded.
                if (!searchQuery.getString().isBlank()) {
                    SearchUtil().setTripleListPreference(searchQuery.getString(), "LAST_ITEM_RECEIVE_SEARCH")
                }
                // Saves the clicked receipt's id and number under LAST_ITEM_RECEIVE_SELECTED_ID,
                // with ReceiveDuplicateCheck(26) passed as the duplicate rule for that list.
                SearchUtil().setTripleListPreferenceGeneric(
                    GenericIdAndNameModel(model.id, model.number),
                    "LAST_ITEM_RECEIVE_SELECTED_ID",
                    GenericIdAndNameModel::class.java,
                    ReceiveDuplicateCheck(26)
                )
                // The detail opens only after both preference writes, so the recent lists are
                // updated even if the user leaves at once.
                viewModel.openDetailEvent.value = Event(model)
            }
        }
    }
}
