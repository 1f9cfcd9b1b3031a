package app.sales.common

import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel

import io.reactivex.rxjava3.core.Single

/**
 * Uses the already loaded salesman list when there is one, otherwise loads it from the repository.
 */
class SalesmanLoader(private val receiver: ProductSalesViewModel) : () -> Single<*> {
    /**
     * The repository is queried only when the cached list is null or empty, with zero-quantity
     * salesmen hidden; otherwise the cached list is handed on.
     */
    override fun invoke(): Single<*> = if (receiver.salesmanList.value.orEmpty().isEmpty()) SalesRepository.getSalesman(
        filter = SalesmanFilterModel(
            branchId = receiver.productId,
            filterSuspended = true
        )
    ) else Single.just(receiver.salesmanList.value.orEmpty())

}
