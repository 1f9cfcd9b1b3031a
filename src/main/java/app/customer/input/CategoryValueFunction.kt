/*
 * Wraps a CustomerInputViewModel as a zero-argument function reference that loads the price
 * category list from SalesRepository and maps it through a view-model callback picked by kind. The
 * reported function name also follows kind: 1 names getPriceCategoryValue, and every other value
 * names getDiscountCategoryValue.
 */
package app.customer.input

import salesorder.input.FunctionAdapter
import com.velsalia.mobile.core.repository.sales.SalesRepository
import kotlin.jvm.internal.FunctionReference
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CategoryValueFunction(customerInputViewModel: CustomerInputViewModel, val kind: Int) : FunctionReference(0,
    customerInputViewModel,
    CustomerInputViewModel::class.java,
    if (kind != 1) "getDiscountCategoryValue" else "getPriceCategoryValue",
    if (kind != 1) "getDiscountCategoryValue()Lio/reactivex/Observable;" else "getPriceCategoryValue()Lio/reactivex/Observable;",
    0), () -> Any? {

    // Both variants read the price category list; only the mapping applied to it differs
    fun loadCategoryValue() = when (kind) {
        // Kind 0 is reported as getDiscountCategoryValue and maps with adapter 25 and callback 11.
        0 -> {
            // The receiver is the view model given to the constructor, so this cast holds.
            val customerInputViewModel = receiver as CustomerInputViewModel
            val priceCategoryList = SalesRepository.getPriceCategoryList()
            // The mapping only runs once a caller subscribes to the returned Single.
            SingleMap(priceCategoryList, FunctionAdapter(25, CustomerInputCallback2(customerInputViewModel, 11)))
        }
        else -> {
            // Every other kind, including 1 (reported as getPriceCategoryValue), maps with adapter
            // 24 and callback 10.
            val customerInputViewModel = receiver as CustomerInputViewModel
            val priceCategoryList = SalesRepository.getPriceCategoryList()
            SingleMap(priceCategoryList, FunctionAdapter(24, CustomerInputCallback2(customerInputViewModel, 10)))
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Both branches make the same call, because the split by kind happens inside
            // loadCategoryValue.
            0 -> loadCategoryValue()
            else -> loadCategoryValue()
        }
    }
}
