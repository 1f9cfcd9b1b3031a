package app.garredex

import app.address.JalbeVioListUiModel
import app.requisition.ui.ArgumentFunction
import com.velsalia.mobile.alpha.garredex.domain.models.OpnameAvailableFilterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse
import garredex.remote.OpnameRemoteSource
import garredex.remote.OpnameResponseParser
import io.reactivex.rxjava3.core.Single

/**
 * One page of the opname orders a result can be entered for: the keyword, when set, and the page
 * asked for, 20 orders a page. The order page is parsed as GarreDexOrderRepository's list is.
 */
@Suppress("UNCHECKED_CAST")
fun TokenHolder.getOpnameAvailable(filter: OpnameAvailableFilterModel, page: Int): Single<PagingResponse<JalbeVioListUiModel>> {
    val source = dataSource as OpnameRemoteSource
    val params = Param().apply {
        if (filter.hasKeyword) {
            addString("keywords", filter.keyword.orEmpty().trim())
        }
        addInt("sp.page", page)
        addInt("sp.pageSize", 20)
    }
    return source.accurateModule
        .postRequest("/accurate/api/stock-opname-order/alpha2/list.do", params)
        .map(ArgumentFunction(7, OpnameResponseParser(source, 3)))
        .firstOrError()
        // As list rows, as the opname home maps its page (MappingDispatchLambda 22).
        .map { ralraren.MappingDispatchLambda(22).invoke(it) as PagingResponse<JalbeVioListUiModel> }
        .threadIO()
}
