package app.dispatch3

import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * The purchase form view model's callbacks; [kind] picks one: 1 marks the totals as worked out when
 * the calculation starts; 2-4 are its derived values (products plus other cost, products' total,
 * whether the form is taxable); 9 keeps the saved purchase and its id for the steps after it, 5 the
 * purchase the save ends with; 6 and 7 post the save's outcome or failure.
 */
class BinderCallback(private val viewModel: SalesProductViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            viewModel.hasCalculated.value = true
            Unit
        }
        // CombinedLiveData2's Triple of the products, the other cost and the taxable flag.
        2 -> (p1 as Triple<*, *, *>).let { (items, otherCost, _) ->
            productsTotal(items as List<*>?).add((otherCost as BigDecimal?).orZero())
        }
        3 -> productsTotal(p1 as List<*>?)
        4 -> (p1 as Boolean?).orFalse()
        5 -> {
            if (p1 is PurchaseResultSaveModel) viewModel.savedPurchaseResult = p1
            Unit
        }
        6 -> viewModel.savedPurchaseResult?.let {
            viewModel.statusLive.value = it.approvalStatus
            viewModel.saveResultData.value = Event(it)
            viewModel.prepareShowPrintPreview.value = Event(Unit)
        }
        7 -> {
            viewModel.errorData.value = Event(p1 as Throwable)
            Unit
        }
        else -> (p1 as PurchaseResultSaveModel).also {
            viewModel.savedPurchaseResult = it
            viewModel.documentId = it.id
        }
    }

    /** The products' line totals added up; an empty or missing list is zero. */
    private fun productsTotal(items: List<*>?): BigDecimal =
        items.orEmpty().fold(BigDecimal.ZERO) { sum, item -> sum.add((item as SalesProductDetailModel).totalPrice) }
}
