/*
 * Routes one indexed case of the order selection screen into the activity and its view model, with
 * the case id fixed at construction. Each invocation casts its untyped payload to the type that
 * case expects. Some cases clear or fill the paged order list, others show error, loading,
 * permission or warehouse dialogs, and some set a result code and finish. The scan search in case
 * 1 feeds OrderPageLoader callbacks, whose found pair is later consumed by case 5, and case 5 can
 * keep an order that case 12 reopens.
 */
package app.selectorder

import android.content.Intent
import androidx.paging.PagingData
import app.itemreceive.api.ItemReceiveResponseMapper
import dialog.DialogFactory
import app.save.dialog.ResultSave
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.selectorder.SelectOrderActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.component.scanner.domain.models.ScannerFilterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO

/**
 * Event callbacks of [SelectOrderActivity], selected by [caseId].
 */
class SelectOrderHandler(
    private val activity: SelectOrderActivity,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(eventData: Any?) {
        when (caseId) {

            0 -> {
                // Clears the list by submitting empty paging data bound to the activity lifecycle;
                // cases 10 and 14 do the same.
                activity.itemOrderListAdapter.submitData(activity.lifecycle, PagingData.empty())
            }

            // Searches the scanned keyword in the order list
            1 -> {
                // Unlike the paged loader, this request sends only the scanned text as keywords,
                // with no page or page size, and it maps the response through mapper case 0.
                // Results go to OrderPageLoader case 2, which checks the id, and errors go to case
                // 3, which reports not found. The subscription is added to the view model's
                // disposables.
                val query = eventData as String
                val vm = activity.viewModel
                val filter = ScannerFilterModel(query)
                val repository = vm.apiProvider
                val params = Param()
                params.addString("keywords", filter.keywords)
                val onResult = OrderPageLoader(vm, 2)
                val onError = OrderPageLoader(vm, 3)
                repository.accurateModule.postRequest("/accurate/api/receive-item/alpha2/get-order-list.do", params)
                    .map(ItemReceiveResponseMapper(repository, 0))
                    .threadIO()
                    .subscribe({ onResult(it) }, { onError(it) })
                    .also { vm.disposables.add(it) }

            }

            // Intentionally ignored
            2 -> {
            }

            3 -> {
                // Shows the throwable in an error dialog; case 7 does exactly the same.
                val throwable = eventData as Throwable
                ErrorDialogHelper.showThrowableError(activity, throwable)
            }

            4 -> {
                activity.finish()
            }

            5 -> {
                // The payload is the pair posted by OrderPageLoader case 2: the first element is
                // the success flag and the second is the scan result, and both are cast unchecked.
                val found = eventData as Pair<*, *>
                val binding = activity.binding
                val isSuccess = found.first as Boolean
                binding.scannerSwitch.let {
                    if (isSuccess) {
                        it.startInternalScan()
                        val result = found.second as ItemReceiveScannerResultModel

                        // Map to ItemOrderListUiModel
                        val model = ItemOrderListUiModel(
                            result.id,
                            result.number,
                            result.date,
                            result.warehouse,
                            result.receiveNumber)

                        val vm = activity.viewModel
                        // With more than one warehouse, the order is kept in selectedOrder and a
                        // navigation event carries the warehouse list. With one warehouse or none,
                        // the order detail opens at once.
                        if (vm.warehouses.size > 1) {
                            vm.selectedOrder.value = model
                            vm.navigationEvent.value = Event(vm.warehouses)
                        } else {
                            activity.loadOrderDetail(model)
                        }
                    } else {
                        // A false flag skips the scan result entirely and shows the permission
                        // dialog instead.
                        it.showPermissionDialog(2132020552)
                    }
                }
            }

            6 -> {
                // Only a true payload acts, and false does nothing. Both dialog buttons close the
                // activity, and internal scanning stops once the dialog has been shown.
                val isVisible = eventData as Boolean
                if (isVisible) {
                    val title = activity.getString(2132018916)
                    val message = activity.getString(2132020554)
                    val buttonText = activity.getString(2132018639)
                    val dialog = DialogFactory.create(2131231502, title, message, buttonText)
                    dialog.onApplyClicked = { activity.finish() }
                    dialog.onCloseClicked = { activity.finish() }
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                    activity.binding.scannerSwitch.stopInternalScan()
                }
            }

            7 -> {
                val throwable = eventData as Throwable
                ErrorDialogHelper.showThrowableError(activity, throwable)
            }

            8 -> {
                // True shows the loading dialog, while false resets the activity's dialogs instead
                // of closing only the loading one.
                val isLoading = eventData as Boolean
                if (isLoading) ErrorDialogHelper.showLoadingDialog(activity) else activity.resetDialogs()
            }

            9 -> {
                val pagingData = eventData as PagingData<ItemOrderListUiModel>
                activity.itemOrderListAdapter.submitData(activity.lifecycle, pagingData)
            }

            10 -> {
                activity.itemOrderListAdapter.submitData(activity.lifecycle, PagingData.empty())
            }

            11 -> {
                // The payload is cast unchecked to a warehouse list. It is passed together with
                // the view model's warehouseOptions to a bottom sheet shown on the activity's
                // fragment manager.
                val warehouses = eventData as List<ProductWarehouseListModel>
                val dialog = OneLineBottomSheet<ProductWarehouseListModel>()
                val items = activity.viewModel.warehouseOptions
                dialog.apply {
                    setTextFromResource(2132020931, null)
                    // Each option is labelled by its name.
                    observeListWithClick(items, warehouses) { it.name }
                }.show(activity.supportFragmentManager, dialog.tag)
            }

            // The order reopened here is the one case 5 keeps in selectedOrder when there are
            // several warehouses; if none is kept, nothing happens.
            12 -> {
                // The first call after resumed was set only clears the flag. Later calls reopen
                // the kept order, if any.
                if (activity.resumed) {
                    activity.resumed = false
                } else activity.viewModel.selectedOrder.value?.let { activity.loadOrderDetail(it) }
            }

            13 -> {
                // Cases 13 and 16 finish the activity with the bare result codes 140 and 142 and
                // no data intent.
                activity.setResult(140)
                activity.finish()
            }

            14 -> {
                activity.itemOrderListAdapter.submitData(activity.lifecycle, PagingData.empty())
                // Besides clearing the list, this case marks a pending result; the else branch
                // sets the same flag without clearing.
                activity.hasPendingResult = true
            }

            15 -> {
                val saveResult = eventData as ResultSave
                // The ResultSave goes into the result intent under
                // EXTRA_SALES_RECEIPT_SAVE_RESULT, sent with result code 9999.
                val resultIntent = Intent().apply {
                    putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", saveResult)
                }
                activity.setResult(9999, resultIntent)
                activity.finish()
            }

            16 -> {
                activity.setResult(142)
                activity.finish()
            }

            else -> {
                // Any case id not matched above, including negative ones, only sets the
                // pending-result flag.
                activity.hasPendingResult = true
            }
        }
    }
}
