/*
 * Maps one incoming value to view-model updates, with the branch chosen by the index fixed at
 * construction. invoke casts its argument to the type that branch expects, then writes LiveData
 * fields or returns a label. State-only branches return Unit, the label branches return strings,
 * and index 9 hands back the saved result unchanged. Index 8 has no branch of its own and falls to
 * the else branch, which clears the loading, details and save flags.
 */
package app.dispatch3

import app.save.dialog.AdditionToSave
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatNumber
import java.math.BigDecimal

/**
 * Kinds of [PurchaseInputSaveMapper] for another version of the purchase form's view model: the
 * save type's status event, the detail flags, the subtotal and tax labels, the saving and loading
 * marks and the header calculation, naming view-model members that no version of the form holds.
 * No file builds a mapper of these kinds; the form builds kind 8 only.
 */
class PurchaseInputSaveMapperOtherVersion(
    val viewModel: SalesProductViewModel,
    val index: Int,
) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        when (index) {
            0 -> {
                // The cast throws ClassCastException when the argument is not an AdditionToSave.
                t as AdditionToSave
                // Draft and rejected documents may still be edited; unapproved ones carry approval data
                if (t.saveAsType == QuotationStatusCategory.Draft().category ||
                    t.saveAsType == QuotationStatusCategory.Rejected().category
                ) {
                    // Only draft and rejected saves post true as the pair's first value. A null
                    // save type is posted as an empty string.
                    viewModel.statusEvent.value =
                        Event(Pair(true, t.saveAsType ?: ""))
                } else if (t.saveAsType == QuotationStatusCategory.Unupproved().category) {
                    viewModel.statusEvent.value =
                        Event(Pair(false, t.saveAsType ?: ""))
                    // Only the unapproved branch copies urgency and notes into the approval
                    // fields; the other branches leave them as they were.
                    viewModel.approvalRequired.value = t.isUrgent
                    viewModel.approvalRemark.value = t.notes
                } else {
                    viewModel.statusEvent.value =
                        Event(Pair(false, t.saveAsType ?: ""))
                }
                return Unit
            }

            1 -> {
                // All three flags take the same value. That value is null, not false, when
                // detailItems holds no list.
                viewModel.loadingFlag.value = viewModel.detailItems.value?.isNotEmpty()
                viewModel.hasDetails.value = viewModel.detailItems.value?.isNotEmpty()
                viewModel.canSave.value = viewModel.detailItems.value?.isNotEmpty()
                return Unit
            }

            2 -> {
                val priceTotal =
                    viewModel.formatAmount(
                        viewModel.subTotalAmount, viewModel.totalAmount)
                return priceTotal
            }

            3 -> {
                val size =
                    viewModel.detailItems.value?.size ?: 0
                val totalQty =
                    viewModel.detailItems.value!!.fold(
                        BigDecimal.ZERO
                    ) { acc, item ->
                        acc.add(item.quantity)
                    }.formatNumber()
                // For three lines with quantities 2, 1.5 and 4, the label is the item title
                // followed by "3(7.5)", as formatNumber renders the sum.
                val result =
                    "${app().contextLanguage.getString(R.string.title_item)} $size($totalQty)"

                return result
            }

            4 -> {
                var priceTotal =
                    viewModel.formatAmount(
                        viewModel.tax1Label, viewModel.tax1Amount)
                return priceTotal
            }

            5 -> {
                viewModel.isLoading.value = true
                return Unit
            }

            6 -> {
                viewModel.isSaving.value = true
                return Unit
            }

            7 -> {
                // A failed save first ends the saving mark and only then publishes the error.
                t as Throwable
                viewModel.isSaving.value = false
                viewModel.saveError.value = t
                return Unit
            }

            9 -> {
                t as PurchaseResultSaveModel
                // The result is stored on the view model and also returned, so the caller receives
                // the same object.
                viewModel.savedPurchaseResult = t
                return t
            }

            10 -> {
                t as PurchaseCalculateHeaderModel
                // The subtotal event and the percent recalculation both use the header's subtotal
                // before the stored totals are replaced.
                viewModel.hasDetails.value = true
                viewModel.subTotalEvent.value = Event(t.subTotal)
                viewModel.calculatePercentAmount(
                    t.subTotal
                )
                viewModel.formattedSubTotal.value = t.formattedSubTotal
                viewModel.subTotalValue.value = t.subTotal
                viewModel.tax1Amount.value = t.tax1Amount
                viewModel.totalAmount.value = t.totalAmount
                return Unit
            }

            else -> {
                // Every index without a branch, including 8, lands here.
                viewModel.loadingFlag.value = false
                viewModel.hasDetails.value = false
                viewModel.canSave.value = false
                return Unit
            }
        }
    }
}
