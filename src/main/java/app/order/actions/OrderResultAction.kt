/*
 * Applies order callbacks to a PurchaseOrderInputViewModel. With kind 0, it reads the saved order
 * from the shared reference and posts a confirm event. With any other kind, it stores the
 * recalculated header in that reference and copies its amounts into the view model's live values.
 * It then sets the busy, formatting and summary flags from the selection and the first tax, and
 * autoCalculate carries state between calls.
 */
package app.order.actions

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getBoolean
import kotlin.jvm.internal.Ref

/**
 * Callbacks of [PurchaseOrderInputViewModel]: [kind] 0 emits the confirm event for the saved
 * order, any other value applies a recalculated header to the view model state.
 */
internal class OrderResultAction(
    val resultRef: Ref.ObjectRef<Any?>,
    val viewModel: PurchaseOrderInputViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> kotlin.run {
            // The order comes from resultRef, not from the argument, so a null reference posts no
            // event.
            val confirmed = resultRef.element as PurchaseOrderResultSaveModel?
            if (confirmed != null) viewModel.confirmEvent.value = Event(Pair(confirmed, confirmed.status))
            Unit
        }
        else -> kotlin.run {
            val model = result as SalesCalculateHeaderModel
            resultRef.element = model
            viewModel.run {
                isDiscountLoading.value = true
                productSelectEvent.value = Event(model.subTotal)
                applyDiscountPercent(model.subTotal)
                currencySymbol.value = model.formattedSubTotal
                subtotal.value = model.tax1Amount
                taxAmount.value = model.tax2Amount
                totalAmount.value = model.totalAmount
                isLoadingDetails.value = false
                isDiscountPercent.value = false
                val tax1Model: GenericIdAndNameModel? = model.tax1
                // For example, one selected item with a non-null tax1 gives true, while an empty
                // selection gives false whatever the tax.
                val shouldUpdate = getSelectedItems().isNotEmpty() && tax1Model != null

                isBusy.apply {
                    if (shouldUpdate) {
                        value = true
                        // The first update after a reset forces formatting on and clears
                        // autoCalculate. Later updates keep the current value.
                        if (autoCalculate) {
                            isAmountFormatted.value = true
                            autoCalculate = false
                        } else {
                            isAmountFormatted.value = isAmountFormatted.getBoolean()
                        }
                    } else {
                        // Re-arms autoCalculate so the next update with a selection forces
                        // formatting on again.
                        autoCalculate = true
                        value = false
                        isAmountFormatted.value = false
                    }
                }

                // Only ever set to true here, never reset to false.
                if (shouldUpdate) summaryInfo.value = true
                Unit
            }
        }
    }
}
