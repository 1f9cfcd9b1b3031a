package app.adjustment

import app.callbacks3.CallbackWrapper
import com.velsalia.mobile.core.repository.sales.SalesRepository
import operators.MappedSingle

class PriceCategoryListProvider(
    private val viewModel: TordaNiaViewModel
) : Function0<Any?> {
    /**
     * Returns the price category request, mapped so that LoadHandler kind 2 receives the result.
     */
    override fun invoke(): Any? {
        val priceCategoryList = SalesRepository.getPriceCategoryList().toObservable()
        val wrapper = CallbackWrapper(17, LoadHandler(viewModel, 2))
        return MappedSingle(priceCategoryList, wrapper, 1)
    }
}
