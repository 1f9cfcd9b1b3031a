/*
 * Acts as one callback whose mode, fixed at construction, picks the branch of invoke that handles
 * every value it receives. Each branch casts the untyped value to the type it expects, so a value
 * of the wrong type for the mode throws. The branches update the input activity's binding, open a
 * confirm dialog, launch the scanner, or set a result and finish. The observer keeps no state of
 * its own beyond the activity and the mode, and all changes go through the activity's binding,
 * viewModel and helper methods.
 */
package ralraren

import android.content.Intent
import app.dialog2.ConfirmDeleteDialog
import app.ui.base.showLoadingDialog
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenScannerActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.isNull
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setColorText
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.viewGone
import com.velsalia.mobile.core.utlis.extension.viewVisible
import model.ProductPriceModel
import java.math.BigDecimal

/**
 * Binds view model state to the stock correction input screen; [mode] selects which state is handled.
 */
class RalraRenInputBindingObserver(
    private val activity: RalraRenInputActivity,
    private val mode: Int,
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a non-null Boolean, and a null value throws at the cast instead
                // of changing the view.
                activity.binding.currentStock.viewGone(!(p1 as Boolean))
            }

            1 -> {
                val name = p1 as String
                val dialog = ConfirmDeleteDialog(
                    activity,
                    activity.getString(2132018159),
                    activity.getString(2132020532, name.toBold()),
                )
                // The confirm action gets the dialog itself as well as the activity, with mode 1
                // choosing its behaviour.
                dialog.onConfirm = ConfirmDialogAction(activity, dialog, 1)
                dialog.show()
            }

            2 -> {
                activity.showSaveConfirm()
            }

            3 -> {
                val model = SalesProductSelectModel()
                // The current branch selection is copied into the model so that its id can also go
                // out as EXTRA_BRANCH_ID, which becomes zero through orZero when nothing is
                // selected.
                model.branchModel = activity.viewModel.branchSelection.value
                val intent = Intent(activity, RalraRenScannerActivity::class.java).apply {
                    putExtra(
                        "INTENT_KEY_SALES_SELECT_PRODUCT",
                        model,
                    )
                    putExtra(
                        "EXTRA_WAREHOUSE_ID_SELECTED",
                        (activity.viewModel.selectedProductLive.value?.warehouseId.orZero())
                    )
                    putExtra(
                        "EXTRA_BRANCH_ID",
                        (model.branchModel?.id.orZero())
                    )
                    putExtra(
                        "EXTRA_FROM_STOCK_CORRECTION",
                        true
                    )
                }
                // Android returns the scanner's result to the activity together with request code
                // 10000.
                activity.startActivityForResult(intent, 10000)
            }

            4 -> {
                val pair = p1 as Pair<*, *>
                // Only pair.second decides the colour, giving the hint colour for null and black
                // otherwise, while the text comes from pair.first; for example, a price with a
                // null second shows the price in the hint colour, and a null first sets null text.
                val color = if (isNull(pair.second as BigDecimal?))
                    R.color.hint
                else R.color.black
                activity.binding.currentStock.text = (pair.first as ProductPriceModel?)?.let {
                    it.price.orZero().formatNumber()
                }
                activity.binding.currentStock.setColorText(color)
            }

            5 -> {
                val model = p1 as GenericIdAndNameModel?
                activity.binding.inputUnitProduct.viewVisible(model != null)
                activity.binding.inputQuantity.viewVisible(model != null)
                // A null model passes false for all four inputs, and only a customValue1 of
                // exactly "IN" passes true for the two addition price inputs.
                activity.binding.inputAdditionPrice.viewVisible(model?.customValue1 == "IN")
                activity.binding.inputTotalAdditionPrice.viewVisible(model?.customValue1 == "IN")
            }

            6 -> {
                activity.binding.inputQuantity.setValue(p1 as BigDecimal)
            }

            7 -> {
                activity.binding.inputTotalAdditionPrice.setValueNew(p1 as BigDecimal)
            }

            8 -> {
                // Result code 999 carries the saved product name back to the caller before the
                // screen closes.
                activity.setResult(999, Intent().apply {
                    putExtra("EXTRA_SAVED_PRODUCT_NAME", p1 as String)
                })
                activity.finish()
            }

            else -> {
                // Any mode outside 0 to 8 treats the value as a loading flag: true shows the
                // loading dialog and false calls resetDialogs.
                if (p1 as Boolean) {
                    showLoadingDialog(activity)
                } else activity.resetDialogs()
            }
        }
    }
}
