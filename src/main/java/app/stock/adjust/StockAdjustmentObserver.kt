/*
 * Applies one observed value to the stock adjustment input activity, chosen by caseIndex. The
 * cases fill the unit label, price field and quantity counter from warehouse data, show a price,
 * enable or disable the cancel and save buttons, show loading, close the screen after a save, or
 * show an error. Each branch reads the activity's viewModel or binding, so it must be invoked only
 * after these exist.
 */
package app.stock.adjust

import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment.StockAdjustmentInputActivity
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import app.ui.base.showCustomToast
import app.ui.base.showError
import app.ui.base.showLoading
import java.math.BigDecimal

// Observer callbacks of the stock adjustment input screen, selected by caseIndex.
class StockAdjustmentObserver : (Any?) -> Unit {

    val caseIndex: Int
    val activity: StockAdjustmentInputActivity

    constructor(activity: StockAdjustmentInputActivity, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.activity = activity
    }

    override fun invoke(value: Any?) {
        when(caseIndex) {
            0 -> {
                // Sets the busy flag first, then derives the label, price and counter from the
                // warehouse's unit quantity.
                val it = value as WarehouseData
                with(this.activity) {
                    val state = this.viewModel
                    state.apply {
                        isBusy.value = true
                        // Label is the unit quantity formatted without a currency symbol, a space,
                        // then the current product name.
                        unitLabel.value = "${it.unitQuantity.formatCurrency(symbol = null)} ${productName.value}"
                        // orZero puts zero in the price field when the unit quantity is null,
                        // while the counter on the next line receives the raw value.
                        binding.priceField.setValue(it.unitQuantity.orZero())
                        quantityCounter.onNext(it.unitQuantity)
                    }
                }
            }
            1 -> {
                val it = value as BigDecimal
                with(this.activity) {
                    this.binding.apply {
                        priceField.setValue(it)
                    }
                }
            }
            2 -> {
                val it = value as Boolean
                with(this.activity) {
                    this.binding.apply {
                        cancelButton.isEnabled = it
                        // The background follows the enabled flag: white when enabled, grey when
                        // disabled.
                        cancelButton.setBackgroundResource(if (it) R.drawable.shape_rect_rounded_white else R.drawable.shape_rect_rounded_grey_2)
                    }
                }
            }
            3 -> {
                val it = value as Boolean
                with(this.activity) {
                    this.binding.apply {
                        saveButton.isEnabled = it
                        // Reads back isEnabled, which was just set from the value, to pick the
                        // active or grey background.
                        saveButton.setBackgroundResource(if (saveButton.isEnabled)
                            R.drawable.clickable_bg else R.drawable.clickable_bg_grey)
                    }
                }
            }
            4 -> {
                with(this.activity) {
                    showLoading()
                }
            }
            5 -> {
                with(this.activity) {
                    // Shows the confirmation toast before setting the refresh flags and finishing
                    // the activity.
                    showCustomToast("Penyesuaian Stok Berhasil", "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    // Global flags that other screens can read to reload after this adjustment.
                    // They are set before finish().
                    Constants.REFRESH_DATA = true
                    Constants.REFRESH_DATA_ADJUSTMENT_STOCK = true
                    finish()
                }
            }
            else -> {
                // Every index other than 0 to 5 treats the value as a Throwable and passes it to
                // showError.
                val it = value as Throwable
                with(this.activity) {
                    showError(it)
                }
            }
        }
    }
}
