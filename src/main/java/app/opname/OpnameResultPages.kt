package app.opname

import app.address.BrabeDexListUiModel
import com.velsalia.mobile.alpha.garredex.domain.models.OpnameFilterModel
import com.velsalia.mobile.alpha.garredex.domain.models.toParam
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.paging.common.PagingResponse
import garredex.remote.OpnameRemoteSource
import garredex.remote.OpnameResponseParser
import io.reactivex.rxjava3.core.Single
import ralraren.MappingDispatchLambda

/**
 * One page (from 1) of the opname results whose number matches the search text, as list rows.
 * The list shows its loading state while the page is asked for; a failed page is reported once.
 */
@Suppress("UNCHECKED_CAST")
fun OpnameViewModel.loadResultPage(page: Int): Single<PagingResponse<BrabeDexListUiModel>> {
    val source = repository.dataSource as OpnameRemoteSource
    val filter = OpnameFilterModel(keyword = searchText.value?.toString().orEmpty().trim())
    return source.accurateModule.postRequest("/accurate/api/stock-opname-result/list.do", filter.toParam(page))
        .map { OpnameResponseParser(source, 4).invoke(it) }
        .map { MappingDispatchLambda(19).invoke(it) as PagingResponse<BrabeDexListUiModel> }
        .firstOrError()
        .doOnSubscribe { loadingState.postValue(true) }
        .doOnError { errorEvent.postValue(Event(it)) }
        .doFinally { loadingState.postValue(false) }
}
