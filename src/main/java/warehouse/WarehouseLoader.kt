package warehouse

import belbelor.EmptyPageParamModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single

/**
 * Loads one page of the warehouse list (page numbers from 1); once the page has come or failed the
 * list's refresh spinner goes off.
 */
class WarehouseLoader(private val viewModel: WarehouseViewModel) : (Int) -> Single<PagingResponse<ProductWarehouseListModel>> {
    override fun invoke(page: Int): Single<PagingResponse<ProductWarehouseListModel>> =
        ProductWarehouseRepository.getProductWarehouseList(EmptyPageParamModel(), page)
            .doFinally { viewModel.isRefreshing.postValue(false) }
}
