/*
 * Passes a product stock filter and page size straight to the repository's getProductList and
 * returns its result, so callers invoke it like a function.
 */
package app.productsearch.adapter

import com.velsalia.mobile.core.repository.productstock.ProductStockRepository
import com.velsalia.mobile.core.repository.productstock.model.ProductStockFilterModel

internal class ProductListFetcher(val repository: ProductStockRepository) {

    operator fun invoke(
        filter: ProductStockFilterModel,
        pageSize: Int
    ) = repository.getProductList(
        dataFilter = filter,
        pageSize = pageSize
    )

}
