package salesproduct

import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Each call fetches one page for the filter and hands it to SingleMap with the view model's
 * dispatchFunction.
 */
class SalesProductListLoader(private val receiver: SalesProductSearchViewModel) : (SalesProductFilterModel, Int) -> Any {
    override fun invoke(product: SalesProductFilterModel, page: Int): Any {
        val productList = ProductSalesRepository.getProductList(product, page)
        return SingleMap(productList, receiver::dispatchFunction)
    }
}
