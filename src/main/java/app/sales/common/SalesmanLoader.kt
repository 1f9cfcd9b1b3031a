package app.sales.common

import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel

import ik.c_2

/**
 * Uses the already loaded salesman list when there is one, otherwise loads it from the repository.
 */
class SalesmanLoader(private val receiver: ProductSalesViewModel) : () -> c_2<*> {
    /**
     * The repository is queried only when the cached list is null or empty, with zero-quantity
     * salesmen hidden. Null data becomes an empty list.
     */
    override fun invoke(): c_2<*> = if (receiver.salesmanList.value.orEmpty().isEmpty()) SalesRepository.getSalesman(
        filter = SalesmanFilterModel(
            productId = receiver.productId.getValue(),
            hideZeroQty = true
        )
    ).map { it.data.orEmpty() } else c_2.f(receiver.salesmanList.value)

}
