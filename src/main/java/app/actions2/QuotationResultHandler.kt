/*
 * Packs two callbacks into one class. The first constructor builds action 0, which publishes the
 * saved quotation result held in a shared Ref along with its number. The second builds action 1,
 * which stores a calculated header in its Ref and pushes the totals and tax state to the view
 * model. The Ref is shared with the caller, so action 0 reads whatever the caller put there before
 * invoking it, while action 1 fills it for the caller. Both branches return Unit.
 */
package app.actions2

import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getBoolean
import kotlin.jvm.internal.Ref

class QuotationResultHandler : (Any?) -> Any? {
    private val action: Int
    private val viewModel: SalesProductSelectViewModel
    private val target: Ref.ObjectRef<Any?>

    constructor(viewModel: SalesProductSelectViewModel, quotationResult: Ref.ObjectRef<Any?>) {
        action = 0
        this.viewModel = viewModel
        this.target = quotationResult
    }

    constructor(recalculateResult: Ref.ObjectRef<Any?>, viewModel: SalesProductSelectViewModel) {
        action = 1
        this.target = recalculateResult
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> {
                viewModel.quotationResult.value = target.element as QuotationResultSaveModel?
                viewModel.quotationNumber.value = viewModel.quotationResult.value?.number
            }
            else -> {
                val header = p1 as SalesCalculateHeaderModel
                target.element = header

                viewModel.isSummaryVisible.value = true
                viewModel.subTotalEvent.value = Event(header.subTotal)
                viewModel.onSubTotalChanged(header.subTotal)
                viewModel.formattedSubTotal.value = header.formattedSubTotal

                viewModel.tax1Amount.value = header.tax1Amount
                viewModel.tax2Amount.value = header.tax2Amount
                viewModel.totalAmount.value = header.totalAmount
                viewModel.isSubTotalLoading.value = false
                viewModel.isTotalLoading.value = false

                val tax1 = header.tax1
                val hasProducts = viewModel.productList.isNotEmpty()
                // Tax is offered only when products exist and the header has tax1. After a result
                // without tax, resetTaxChecked makes the next result with tax tick the box once,
                // and later results keep the user's choice.
                if (hasProducts && tax1 != null) {
                    viewModel.isTaxAvailable.value = true
                    if (viewModel.resetTaxChecked) {
                        viewModel.isTaxChecked.value = true
                        viewModel.resetTaxChecked = false
                    } else {
                        viewModel.isTaxChecked.value = viewModel.isTaxChecked.getBoolean()
                    }
                } else {
                    viewModel.resetTaxChecked = true
                    viewModel.isTaxAvailable.value = false

                    viewModel.isTaxChecked.value = false
                }
            }
        }
        return Unit
    }
}
