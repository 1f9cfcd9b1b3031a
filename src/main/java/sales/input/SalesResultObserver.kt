/*
 * Routes the results of a sales calculation or a sales save into the fields of a
 * SalesProductSelectViewModel. Which constructor is called fixes the mode: (result, viewModel)
 * builds a header handler, and (viewModel, result) builds a save handler. The header handler
 * stores the calculated header in the shared Ref and pushes its amounts and tax state into the
 * view model. The save handler reads a SalesResultSaveModel back out of the Ref.
 */
package sales.input

import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getBoolean

import kotlin.jvm.internal.Ref

class SalesResultObserver : (Any?) -> Any {
    // 0 publishes the saved sales result; any other value applies a recalculated header
    val type: Int
    /**
     * Holder shared with the caller; the header mode writes into it and the save mode only reads
     * it.
     */
    val result: Ref.ObjectRef<Any?>
    val viewModel: SalesProductSelectViewModel

    /**
     * Argument order alone selects header mode (type 1) over save mode.
     */
    constructor(result_: Ref.ObjectRef<Any?>, viewModel_: SalesProductSelectViewModel) {
        type = 1
        result = result_
        viewModel = viewModel_
    }

    constructor(viewModel_: SalesProductSelectViewModel, result_: Ref.ObjectRef<Any?>) {
        type = 0
        viewModel = viewModel_
        result = result_
    }

    override fun invoke(p1: Any?): Any {
        val vm = viewModel
        val h = result

        when {
            type != 0 ->
            {
                // The cast throws if p1 is not a SalesCalculateHeaderModel.
                h.element = p1 as SalesCalculateHeaderModel

                vm.percentEdited.value = true
                vm.dialogTitle.value = Event(p1.subTotal)

                vm.updateDiscountPercent(p1.subTotal)

                vm.formattedSubTotal.value = p1.formattedSubTotal

                vm.totalAmount.value = p1.tax1Amount
                vm.subTotal.value = p1.tax2Amount
                vm.discountValue.value = p1.totalAmount

                vm.isCalculated.value = false
                vm.enableEdit.value = false

                val tax = p1.tax1
                // productList.value must be non-null here, or `!!` throws.
                val isTaxPriceIncl = vm.productList.value!!.isNotEmpty() && tax != null

                if (isTaxPriceIncl) {
                    vm.taxSelected.value = true
                    // On the first taxed result, price-inclusive is forced on and the flag is
                    // cleared. Later results reassign the current value instead of overriding it.
                    if (vm.isFirstLoad) {
                        vm.priceInclusive.value = true
                        vm.isFirstLoad = false
                    } else {
                        vm.priceInclusive.value = vm.priceInclusive.getBoolean()
                    }
                } else {
                    // Re-arming the flag means the next taxed result forces price-inclusive on
                    // again.
                    vm.isFirstLoad = true
                    vm.taxSelected.value = false
                    vm.priceInclusive.value = false
                }
            }
            else -> {
                // The element must already hold a SalesResultSaveModel. The next line's non-null
                // cast throws if it is null.
                vm.noticeSignal.value = h.element as SalesResultSaveModel?
                vm.salesNumber.value = (h.element as SalesResultSaveModel).number
            }
        }

        return Unit
    }
}
