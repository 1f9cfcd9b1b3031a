/*
 * Builds the price category request: the repository's price category list is mapped through a
 * CallbackWrapper around a LoadHandler for the view model, and the mapped Single is returned.
 */
package app.adjustment

import app.callbacks3.CallbackWrapper
import com.velsalia.mobile.core.repository.sales.SalesRepository
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PriceCategoryListProvider(
    private val viewModel: TordaNiaViewModel
) : Function0<Any?> {
    override fun invoke(): Any? {
        val priceCategoryList = SalesRepository.getPriceCategoryList()
        val wrapper = CallbackWrapper(17, LoadHandler(viewModel, 2))
        // The sheet reads the request as a Single (ResultSupplier).
        return SingleMap(priceCategoryList, wrapper)
    }
}
