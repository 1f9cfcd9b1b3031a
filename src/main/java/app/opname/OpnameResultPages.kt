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
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orFalse
import org.threeten.bp.LocalDate

/**
 * One page (from 1) of the opname results whose number matches the search text, as list rows.
 * The list shows its loading state while the page is asked for; a failed page is reported once.
 */
@Suppress("UNCHECKED_CAST")
fun OpnameViewModel.loadResultPage(page: Int): Single<PagingResponse<BrabeDexListUiModel>> {
    val source = repository.dataSource as OpnameRemoteSource
    val filter = OpnameFilterModel(
        keyword = searchText.value?.toString().orEmpty().trim(),
        branchdId = selectedBranches.value?.firstOrNull()?.id ?: 0L
    )
    return source.accurateModule.postRequest("/accurate/api/stock-opname-result/list.do", filter.toParam(page))
        .map { MappingDispatchLambda(19).invoke(OpnameResponseParser(source, 4).invoke(it)) as PagingResponse<BrabeDexListUiModel> }
        .firstOrError()
        .doOnSubscribe { loadingState.postValue(true) }
        .doOnError { errorEvent.postValue(Event(it)) }
        .doFinally { loadingState.postValue(false) }
}

/**
 * Why the user may not add a result to the list's order, as the text to show, or null when they
 * may: results that need approval first, no create privilege, a user not assigned to the order, a
 * finished order and an order that has not started yet are checked in that order.
 */
fun OpnameViewModel.addResultBlockedText(): String? {
    val order = stockListState.value
    val startDate = Utils.stringToLocalDate(order?.startDate)
    val finishedStatus = app().contextLanguage.getString(R.string.opname_status_finish)
    val message = when {
        StaticData.approvalGarreDexResult && StaticData.featureApprovalAccess -> R.string.opname_result_needs_approval
        StaticData.garreDexResult?.create?.not().orFalse() -> R.string.ask_your_super_admin_for_this_privilege
        order?.userList?.contains(NucleusModule.userId) != true -> R.string.opname_result_user_not_assigned
        order?.status.orEmpty().equals(finishedStatus, ignoreCase = true) -> R.string.opname_result_order_finished
        (startDate ?: LocalDate.now()) > LocalDate.now() -> R.string.opname_result_order_not_started
        else -> return null
    }
    return app().contextLanguage.getString(message)
}
