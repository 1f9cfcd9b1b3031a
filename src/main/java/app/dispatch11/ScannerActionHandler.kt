/*
 * Runs one of several actions on a MultipleScannerItemActivity, chosen by caseId when the object
 * is invoked, so one class can be handed out as many different callbacks. Most branches act on the
 * activity's views or view model and return Unit, while cases 5 and 6 return a newly built helper.
 * Case 4 and the dialog it opens pass further instances of this class and ScannerResultHandler2 as
 * callbacks, and those use the activity's view model.
 */
package app.dispatch11

import app.attachment.handlers.FailureListenerAdapter
import app.callback4.ItemGroupMapper
import app.ui.base.showDialog
import app.callback.ActionDispatcher
import app.ui.FocusKeyboardController
import app.ui.callbacks.DigitKeyboardSheet
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.productstock.model.StockAdjustmentSaveModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.threadIO
import org.threeten.bp.LocalDate

class ScannerActionHandler(
    val activity: MultipleScannerItemActivity,
    val caseId: Int
) : () -> Any {
    /**
     * Any caseId outside 0 to 8, such as the 9 used by the completion dialog, falls to the last
     * branch and clears the cart.
     */
    override operator fun invoke(): Any = when (caseId) {
        0 -> activity.run {
            // The flags are checked in this order, so fromResultOpname wins when several are set;
            // with none set, an empty tag is passed.
            val fromWhat = when {
                fromResultOpname -> "EXTRA_FROM_RESULT_OPNAME"
                fromRequisition -> "EXTRA_FROM_REQUISITION"
                isFromRalraRen() -> "EXTRA_FROM_STOCK_CORRECTION"
                else -> ""
            }
            // Opens the keyboard prefilled with the current input, and quantityEvent values that
            // pass skip() reset the sheet's quantity for as long as the activity is alive.
            DigitKeyboardSheet.newInstance(etInput.text.toString(), fromWhat)
                .apply {
                    listener = ActionDispatcher(this@ScannerActionHandler.activity, 1)
                }
                .also { keyboard ->
                    viewModel.quantityEvent
                        .skip()
                        .observe(activity) { keyboard.resetQty() }
                }
                .show(supportFragmentManager, "digitKeyboard")
            Unit
        }
        1 -> activity.run {
            viewModel.loadStep(currentStep)
            Unit
        }
        // Cases 2 and 3 differ only in the action number they post on actionEvent, 1 or 2.
        2 -> {
            activity.viewModel.actionEvent.value = Event(1)
            Unit
        }
        3 -> {
            activity.viewModel.actionEvent.value = Event(2)
            Unit
        }
        4 -> activity.run {
            // Null values pass through orZero before the comparison: a quantity of 5 against a
            // unit quantity of 5 opens the completion dialog, while 3 against 5 saves an
            // adjustment.
            val quantity = viewModel.productDetails.value?.firstOrNull()?.quantity.orZero()
            val totalQty = viewModel.warehouseData.value?.unitQuantity.orZero()
            if (quantity == totalQty) {
                // The button runs case 9, which reaches the last branch and clears the cart.
                showDialog(
                    context = activity,
                    header = activity.getString(R.string.txt_multiple_scanner_item_completed_header),
                    description = activity.getString(R.string.txt_multiple_scanner_item_completed_desc),
                    iconFail = com.velsalia.mobile.alpha.common.R.drawable.ic_stock_opname_success,
                    btnText = activity.getString(R.string.dialog_button_okay),
                    btnRightAction = ScannerActionHandler(activity, 9)
                )
            } else {
                // ItemGroupMapper(9) maps the save result. ScannerResultHandler2 case 3 sets
                // submitEvent to true on subscribe, and doFinally sets it back to false whether
                // the call succeeds or fails. A failure reaches updateFailureEvent through case 4.
                val product = viewModel.productDetails.value?.firstOrNull()
                // The adjustment is dated today and carries the pending id, the first product's
                // item id and quantity, an empty text and the session branch id.
                ProductDetailRepository.saveStockAdjustment(
                    StockAdjustmentSaveModel(
                        viewModel.pendingId,
                        LocalDate.now(),
                        product?.item?.id.orZero(),
                        product?.quantity.orZero(),
                        "",
                        viewModel.userSession.branchModel?.id.orZero()
                    )
                ).map { ItemGroupMapper(9)(it) as Boolean }
                    .threadIO()
                    .doOnSubscribe { ScannerResultHandler2(viewModel, 3)(it) }
                    .doFinally { viewModel.submitEvent.value = Event(false) }
                    .subscribe(
                        { viewModel.onStockAdjusted(product) },
                        { ScannerResultHandler2(viewModel, 4)(it) }
                    ).also {
                        viewModel.disposables.add(it)
                    }
            }
            Unit
        }
        5 -> activity.run {
            PermissionHelper(activity, permissions)
        }
        // Needs binding to be set; otherwise the !! throws a NullPointerException.
        6 -> FocusKeyboardController(activity.binding!!.etExtScan)
        7 -> activity.run {
            // The new helper is stored on the activity before decoding starts, so case 8 resumes
            // this same instance. Decode failures go to FailureListenerAdapter case 1.
            BarcodeHelper(binding!!.containerScanner, 0, true)
                .also { activity.barcodeHelper = it }
                .decodeContinuous(FailureListenerAdapter(activity, 1))
            Unit
        }
        8 -> activity.run {
            // Does nothing until case 7 has created a helper.
            barcodeHelper?.resume()
            Unit
        }
        else -> activity.run {
            viewModel.clearCart()
            Unit
        }
    }
}
