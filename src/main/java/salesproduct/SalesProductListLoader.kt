package salesproduct

import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import tk.y_2

/**
 * Each call fetches one page for the filter and hands it to y_2 with the view model's
 * dispatchFunction.
 */
class SalesProductListLoader(private val receiver: SalesProductSearchViewModel) : (SalesProductFilterModel, Int) -> Any {
    override fun invoke(product: SalesProductFilterModel, page: Int): Any {
        val productList = ProductSalesRepository.getProductList(product, page)
        return y_2(productList, receiver::dispatchFunction, 1)
    }
}
