package app.common

import com.velsalia.mobile.core.utlis.Event
import app.attachment.handlers.CostInputViewModel
import app.cashbank.AccountsViewModel
import app.cashbank.dialog.OpenBalanceViewModel
import io.reactivex.rxjava3.functions.Action
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.productimage.ProductImageActivity
import product.stock.model.ProductStockItemGroupUiModel
import app.ui.callbacks.ItemBinder
import app.ui.callbacks.SearchFilter
import app.printer.dialog.PrinterDiscovery
import app.rating.RatingDialogFragment
import app.update.InAppUpdateManager
import com.epson.epos2.discovery.DeviceInfo
import com.epson.epos2.discovery.DiscoveryListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import io.reactivex.rxjava3.functions.Consumer
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel

/**
 * The small callbacks merged into one class: each caller builds it with a kind (and the object it
 * works on) and hands it on as one interface. As an Action it is the finally step of a request:
 * kind 2 the cost input's save, kind 5 the opening-balance fetch, kind 6 the accounts load, kind 16
 * a saved delivery order's share.
 */
class ErrorConsumer(val target: Any?, val kind: Int) : Action, FragmentResultListener, ItemBinder, Consumer<Any>,
    OnCompleteListener<Any?>, OnFailureListener, DiscoveryListener, SearchFilter, GenericItemClickListener<Any?> {

    constructor(kind: Int) : this(null, kind)

    /** A consumer that hands each value to [function] (kind 16: the shipment list's page). */
    constructor(kind: Int, function: Any?) : this(function, kind)

    override fun run() {
        when (kind) {
            // The save request finished, with a result or an error: the screen stops showing progress.
            2 -> {
                val viewModel = target as CostInputViewModel
                viewModel.isSaving = false
                viewModel._loadingState.postValue(false)
                viewModel.loadingEvent.postValue(Event(false))
            }
            // The opening balance arrived or failed: the dialog stops showing progress.
            5 -> (target as OpenBalanceViewModel).isLoading.postValue(false)
            // The accounts load ended: the refresh that AccountLoadObserver started is over.
            6 -> (target as AccountsViewModel).refreshFlag.postValue(false)
            // A saved delivery order's share ended: its screen stops showing progress.
            16 -> (target as app.deliveryorder3.DeliveryOrderPrintViewModel).deliveryDetailState.postValue(false)
            // The check-in store's save as a customer ended: the success screen stops showing progress.
            11 -> (target as app.checkin.input.CheckInResultViewModel).isLoading.value = false
            else -> throw IllegalArgumentException("ErrorConsumer kind $kind")
        }
    }

    /**
     * As a FragmentResultListener (kinds 24 and 25) it takes the result a sheet posts to the
     * product input screen (an item group) or to the product image screen (a failure).
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            // The item group replaces the row of the same sequence, or is added after the others.
            24 -> {
                val viewModel = (target as ProductStockInputActivity).viewModel
                val group = result.getParcelable<ProductStockItemGroupUiModel>("extra_item_group") ?: return
                val groups = viewModel.attributes.value.orEmpty().toMutableList()
                val index = groups.indexOfFirst { it.sequence == group.sequence }
                if (index >= 0) groups[index] = group else groups.add(group)
                viewModel.attributes.value = groups
            }
            else -> {
                val activity = target as ProductImageActivity
                activity.showCustomToast(activity.getString(R.string.failure_show_detail))
            }
        }
    }

    /**
     * As a one-line picker's row binder (kinds 0, 18 and 29 branches, 12 warehouse options, 19
     * payment terms, 20 projects, 21 warehouses) it shows the item's name.
     */
    override fun bind(listOneLine: ListOneLine, obj: Any?) {
        listOneLine.setTextItem(
            when (obj) {
                is BranchSelectionModel -> obj.name
                is ProductWarehouseListModel -> obj.name
                is PaymentTermModel -> obj.name
                is ProjectModel -> obj.name
                is GenericIdAndNameModel -> obj.name
                else -> obj?.toString()
            }
        )
    }

    /** Kind 16: the value goes to the wrapped function. */
    override fun accept(value: Any) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(value)
    }

    /** Kind 0: the in-app review flow ended; the rating dialog thanks the user and closes. */
    override fun onComplete(task: Task<Any?>) {
        (target as RatingDialogFragment).finishRating()
    }

    /**
     * Kind 0: the review flow failed, and the rating dialog closes the same way. Kind 2: the update
     * check failed (no store), so the screen goes on as when no update is available.
     */
    override fun onFailure(error: Exception) {
        when (kind) {
            2 -> (target as InAppUpdateManager).let {
                it.logDebugInfo()
                it.resultCallback?.invoke()
            }
            else -> (target as RatingDialogFragment).finishRating()
        }
    }

    /** Kind 21: a LAN printer answered the search; it joins the sheet's list once (by address). */
    override fun onDiscovery(deviceInfo: DeviceInfo) {
        val discovery = target as PrinterDiscovery
        val address = deviceInfo.ipAddress
        @Suppress("UNCHECKED_CAST")
        val found = discovery.discoveredPrinters as ArrayList<PrinterEntry>
        if (found.any { it.deviceAddress == address }) return
        val entry = PrinterEntry(
            PrinterSystem.ETHERNET, deviceInfo.target, deviceInfo.deviceName, deviceInfo.deviceName, address,
            PrinterPaperType.SIZE_58, port = discovery.port
        )
        found.add(entry)
        discovery.onPrinterFound.invoke(listOf(entry))
    }

    /** Kinds 0 and 1: the invoice's down-payment rows are shown only; a tap does nothing. */
    override fun onItemClicked(model: Any?) {}
}
