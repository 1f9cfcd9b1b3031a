package app.mirevan

import app.correction.uimodel.CorrectionListUiModel
import app.ralraren.remote.RalraRenResponseMapper
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import ralraren.MappingDispatchLambda

/**
 * One page (from 1, 20 rows) of the stock corrections of the selected branch whose text contains
 * the applied keyword, as list rows. Branch 0 means every branch. The first page's load is the
 * list's loading state.
 */
@Suppress("UNCHECKED_CAST")
fun RalraRenViewModel.loadCorrectionPage(page: Int): Single<PagingResponse<CorrectionListUiModel>> {
    val source = repository.remoteSource
    val param = Param()
    val keyword = appliedKeyword.trim()
    if (keyword.isNotEmpty()) {
        param.addString("filter.keywords.op", "CONTAIN")
        param.addString("keywords", keyword)
    }
    val branchId = (branchSelected.value as? com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel)?.id
    if (branchId.isNotZeroOrNull()) {
        param.addLong("branchId", branchId)
    }
    param.addBoolean("showAllAdjustment", true)
    param.addInt("sp.page", page)
    param.addInt("sp.pageSize", 20)
    return source.accurateModule.postRequest("/accurate/api/item-adjustment/alpha2/stock-correction-list.do", param)
        .map { MappingDispatchLambda(3).invoke(RalraRenResponseMapper(source, 5).invoke(it)) as PagingResponse<CorrectionListUiModel> }
        .firstOrError()
        .doOnSubscribe { if (page == 1) loading.postValue(true) }
        .doFinally { if (page == 1) loading.postValue(false) }
}
