/*
 * Routes callbacks from a scanner item screen through one function object: the caseId fixed at
 * construction picks the branch of invoke, and that branch casts the untyped argument to the type
 * it expects. Branch 0 shows a price line with the price in bold. Branch 1 feeds an entered
 * quantity into the view model and the first cart line. Branch 2 packs the scan result into an
 * Intent and closes the activity, and any other id switches the scanner step and the tab styling.
 * The activity and view model are shared state that the branches read and write.
 */
package app.dispatch11

import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import java.math.BigDecimal

class MultipleScannerItemBinder(
    private val activity: MultipleScannerItemActivity,
    private val viewModel: SalesProductSelectViewModel,
    private val caseId: Int
) : (Any?) -> Any {
    /**
     * Secondary constructor takes the view model first and always builds the caseId 0 binder, the
     * price line branch.
     */
    constructor(
        viewModel: SalesProductSelectViewModel,
        activity: MultipleScannerItemActivity,
    ) : this(activity, viewModel, 0)

    override fun invoke(p: Any?): Any {
        val vm = viewModel
        val act = activity
        when (caseId) {
            0 -> {
                val it = p as SalesProductDetailModel
                // Only acts when the view model is not busy and the activity's isFromRalraRen flag
                // is set; otherwise the label keeps whatever it showed before.
                if (!vm.isBusy && act.isFromRalraRen) {
                    val unitPrice = it.unitPrice
                    // A price of zero or below is not formatted, and the text falls back to the
                    // activity's currency symbol followed by ". -".
                    val price = if (unitPrice > BigDecimal.ZERO)
                        unitPrice.formatCurrency()
                    else "${act.currencySymbol}. -"
                    val label = act.getString(R.string.last_stock_opname)
                    val text = label + " " + price
                    val styledText = SpannableString(text).apply {
                        // The bold span starts one past the label to skip the joining space, so
                        // only the price is bold; for a 10-character label it covers index 11 to
                        // the end.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            label.length + 1,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    act.binding!!.tvGarreDexQty.apply {
                        this.text = styledText
                        visible()
                    }
                }
            }

            1 -> {
                val it = p as BigDecimal?
                act.productQuantity = it ?: act.productQuantity
                // A null quantity is always skipped; a zero quantity is skipped unless the stock
                // opname hint flag is set.
                if (it != null && (!it.isZeroOrNull() || vm.showGarreDexHint.getBoolean())) {
                    // useEnteredQuantity pushes the value to the view model, and isFromRalraRen
                    // also writes it into the first cart line; both can happen for the same value.
                    if (act.useEnteredQuantity) vm.onQuantityChanged(it!!)
                    if (act.isFromRalraRen) {
                        val quantity = it!!
                        // A null or empty cart list leaves nothing to update.
                        vm.cartItems.value?.firstOrNull()?.run {
                            this.quantity = quantity
                        }
                    }
                }
            }

            2 -> {
                val product = p as SalesProductSelectModel
                val result = Intent()
                if (act.isFromRalraRen) {
                    // While the view model is busy, the result carries an empty cart list, a null
                    // scan result and a null warehouse, so the caller receives no selection.
                    val cartItems = if (vm.isBusy) ArrayList<SalesProductDetailModel>()
                    else ArrayList(vm.selectedItems)
                    val isBusy = vm.isBusy
                    val scanResultAsItem = if (isBusy) null
                    else product
                    val warehouseStock = if (!isBusy) vm.warehouseStock.value
                    else null
                    with(result) {
                        putExtra("SCAN_MULTIPLE_RESULT_DATA", scanResultAsItem)
                        putExtra(Constants.INTENT_DATA, cartItems)
                        putExtra("EXTRA_WAREHOUSE_SELECTED", warehouseStock)
                    }
                } else {
                    // Without isFromRalraRen, only the scanned product is returned.
                    result.putExtra("SCAN_MULTIPLE_RESULT_DATA", product)
                }
                // The result is set before finish so the calling screen receives it when the
                // activity closes.
                act.setResult(167, result)
                act.finish()
            }

            else -> {
                // The argument is the step number: step 2 pauses the barcode helper and marks the
                // scanner manager focused, and any other step resumes the helper and clears focus.
                val step = p as Int
                act.apply {
                    currentStep = step
                    barcodeHelper?.run {
                        if (step == 2) pause() else resume()
                    }
                }
                vm.apply {
                    // each list holds the two looks of a tab; the step picks which one each tab shows
                    if (step == 1) {
                        firstTabBackground.value = tabBackgrounds[0]
                        firstTabIcon.value = firstTabIcons[0]
                        firstTabTextColor.value = tabTextColors[0]
                        secondTabBackground.value = tabBackgrounds[1]
                        secondTabIcon.value = secondTabIcons[1]
                        secondTabTextColor.value = tabTextColors[1]
                        isFirstTabSelected.value = true
                    } else {
                        firstTabBackground.value = tabBackgrounds[1]
                        firstTabIcon.value = firstTabIcons[1]
                        firstTabTextColor.value = tabTextColors[1]
                        secondTabBackground.value = tabBackgrounds[0]
                        secondTabIcon.value = secondTabIcons[0]
                        secondTabTextColor.value = tabTextColors[0]
                        isFirstTabSelected.value = false
                    }
                }
                act.scannerManager.setFocused(step == 2)
            }
        }
        // Every branch returns Unit, so the object can be used as a plain listener.
        return Unit
    }
}
