/*
 * Runs one action of SalesProductInputActivity, chosen by the actionId fixed at construction.
 * Action 0 returns an animated drawable. Action 1 checks the entered quantity against the
 * non-deleted serial numbers: on a shortfall it shows a confirmation dialog and stops, otherwise
 * it stores a rebuilt SalesProductDetailModel in the view model, returns it in a result Intent and
 * finishes the activity. Action 2 asks the view model for price history, and every other id opens
 * the serial number screen. All the state it reads and writes lives in the activity's view model.
 */
package app.sales.common

import android.content.Intent
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.extension.getBigDecimal
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.isNegative
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.toRoundAndTrailingZero
import com.velsalia.mobile.core.utlis.extension.toBold
import dialog.DialogFactory
import app.notification.NotificationSheet.Companion.setCallbacks
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import java.math.BigDecimal
import kotlin.math.absoluteValue

/**
 * Implementing () -> Any? lets an instance stand in for a no-argument lambda. The result type is
 * Any? because action 0 returns a nullable drawable while the other actions return Unit.
 */
class SalesProductInputCallback(
    private val activity: SalesProductInputActivity,
    private val actionId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                // AnimatedVectorDrawableCompat.create can return null, and that null goes back to
                // the caller unchanged.
                return AnimatedVectorDrawableCompat.create(activity, 2131230921)
            }
            1 -> {
                // Inside this block, unqualified names such as quantityValue and serialNumbers
                // resolve on the activity's view model.
                with(activity.viewModel) {
                    // Null values default to quantity 0 and ratio 1. For example, 5 with a unit ratio
                    // of 12 gives 60.
                    val unitPrice = quantityValue.input.value.orZero()
                        .multiplyWith(selectedUnit.value?.ratio.orOne())
                    // Serial numbers marked deleted do not count toward the summed quantity.
                    val availableSN = serialNumbers.value?.filter { ProductSalesViewModel.isNotDeleted(it) }
                    // A null serial list becomes an empty one, so the sum is then zero.
                    val sumQtySN = sumSerialQty(availableSN.orEmpty().toMutableList())
                    // More serial numbers than the entered quantity: ask the user before saving
                    if (unitPrice.subtract(sumQtySN).isNegative() &&
                        discountAmountInput.value?.manageSN.orFalse()
                    ) {
                        // For example, 60 required units against serial quantities summing to 70
                        // gives -10. The dialog then shows, and its message reports a remaining
                        // quantity of 10, the absolute value. It uses the longer text with a total
                        // only when the type is "BATCH" and some non-deleted entry has a quantity
                        // above one. A null manageSN counts as false, so no dialog.
                        val dialog = DialogFactory.newDynamicIntance(
                            icon = R.drawable.ic_warning,
                            title = activity.resources.getString(R.string.purchase_dialog_add_sn_batch_title),
                            message = activity.resources.getString(
                                R.string.purchase_dialog_add_sn_batch_desc,
                                if ((discountAmountInput.value?.serialNumberType ?: "") == "BATCH" &&
                                    serialNumbers.value
                                        ?.filter { it.serialQty > BigDecimal.ONE && ProductSalesViewModel.isNotDeleted(it) }
                                        ?.any().orFalse()
                                ) {
                                    "${serialNumbers.value?.filter { ProductSalesViewModel.isNotDeleted(it) }?.size}" +
                                            " ${app().contextLanguage.getString(2132020416)}," +
                                            " ${app().contextLanguage.getString(R.string.purchase_general_total)} ${serialQtyTotal.getBigDecimal()}" +
                                            ". ${app().contextLanguage.getString(R.string.sales_label_remaining_quantity)}" +
                                            " ${BigDecimal(unitPrice.subtract(sumQtySN).toDouble().absoluteValue).toRoundAndTrailingZero()}."
                                } else {
                                    " ${serialNumbers.value?.filter { ProductSalesViewModel.isNotDeleted(it) }?.size}" +
                                            " ${app().contextLanguage.getString(2132020415)}." +
                                            " ${app().contextLanguage.getString(R.string.sales_label_remaining_quantity)}" +
                                            " ${
                                                BigDecimal(
                                                    unitPrice.subtract(sumQtySN).toDouble().absoluteValue
                                                ).toRoundAndTrailingZero()
                                            }"
                                }.toBold()
                            ),
                            secondaryButtonLabel = activity.getString(R.string.sales_button_continue)
                        )
                        // onCloseClicked is set before both handlers are read into locals. The
                        // lambdas passed to setCallbacks therefore call the handlers as they stand
                        // at this point: an empty close action and the dialog's current apply
                        // action.
                        dialog.onCloseClicked = {}
                        val onApply = dialog.onApplyClicked
                        val onClose = dialog.onCloseClicked
                        dialog.setCallbacks({ onApply() }, { onClose() }) {}
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                        // The early return skips the save path, so the activity stays open while
                        // the dialog is up.
                        return Unit
                    }

                    // Every "%" is stripped, so "10%" becomes "10". Below, a bare "0" is stored as
                    // an empty percent.
                    val percent = discountPercentText.getString().replace(Regex("%"), "")
                    val amount = CurrencyUtils.removeDot(discountAmountText.getString())

                    // Keeps the existing id and rebuilds everything else. discountAmountInput must
                    // hold a value here, or the !! throws. Quantity is stored raw, not multiplied
                    // by the unit ratio. The serial list includes deleted entries, unlike the
                    // count above.
                    selectedProductDetail = SalesProductDetailModel(
                        id = selectedProductDetail.id,
                        item = discountAmountInput.value!!,
                        detailName = quantityInput.getString(),
                        quantity = quantityValue.input.value.orZero(),
                        itemUnit = selectedUnit.value,
                        itemCashDiscount = amount,
                        itemDiscPercent = percent.takeIf { it != "0" }.orEmpty(),
                        unitPrice = unitPriceValue.input.value.orZero(),
                        totalPrice = CurrencyUtils.removeDot(discountAmountResult.getString()),
                        detailNotes = totalSerialQty.getString(),
                        department = selectedDepartment.value,
                        manageSN = discountAmountInput.value?.manageSN,
                        serialNumberType = discountAmountInput.value?.serialNumberType,
                        detailSerialNumber = serialNumbers.value.orEmpty().map {
                            // Each entry is copied field by field; the status travels along, so
                            // deleted entries keep their marker.
                            DetailSerialNumberList(quantity = it.serialQty, serialNumberNo = it.serialNumber, _status = it.status, id = it.id, expiredDate = it.serialExpired, snType = it.snType)
                        },
                        manageExpired = discountAmountInput.value?.manageExpired,
                        salesmanList = selectedSalesman.value
                    )
                    // It reads selectedProductDetail after the assignment above, so the Intent
                    // carries the model just built, with add-more set to false.
                    val returnIntent = Intent().apply {
                        putExtra("INTENT_KEY_ADD_MORE", false)
                        putExtra(
                            "INTENT_KEY_SALES_INPUT_PRODUCT",
                            activity.viewModel.selectedProductDetail
                        )
                    }
                    // The result is set before finish() so the calling screen receives it together
                    // with the Intent.
                    activity.setResult(166, returnIntent)
                    activity.finish()
                }
            }
            2 -> {
                // The activity's isFromPurchase() flag is passed through to the history load.
                activity.viewModel.loadPriceHistory(activity.isFromPurchase())
            }
            else -> {
                // Any id other than 0, 1 or 2, negatives included, lands here.
                activity.openSerialNumberScreen()
            }
        }
        // Reached by action 1's save path, action 2 and the default branch.
        return Unit
    }

}
