/*
 * Picks one of three behaviours for a BranchSelectionViewModel by the integer kind. Kind 0
 * dispatches either the header or mutableResult through HashCombiner. Kind 1 stores the input
 * ScreenState into mutableToggle. Every other kind takes the input as a page number and builds the
 * receive-list request chain. Page 1 also fetches the items on receive and zips both streams into
 * one result.
 */
package app.dashboard2

import app.approval.ui2.ScreenEventHandler
import app.cashbank.ResponseCaster
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.api.ItemReceiveDispatcher
import app.itemreceive.api.ItemReceiveResponseMapper
import app.itemreceive.usecase.GetOnReceiveUseCase
import app.itemreceive.usecase.GetReceiveListByDayUseCase
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable as AsyncSource
import operators.MappedSingle
import state.ScreenState
import common.HashCombiner

class ItemReceiveLambda(val viewModel: BranchSelectionViewModel, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // orFalse turns a null create flag into false. So the header is dispatched unless
            // itemReceive.create is true, and then mutableResult is sent.
            HashCombiner.dispatch(
                Unit,
                if (!(StaticData.itemReceive?.create).orFalse()) viewModel.header else viewModel.mutableResult
            )
            Unit
        }

        1 -> viewModel.mutableToggle.setValue(input as ScreenState)
        else -> {
            val page = input as Int
            // A missing request value or id gives 0, and then the branchId parameter is left out,
            // so the list is not filtered by branch.
            val branchId = viewModel.request.value?.id ?: 0L
            // The casts assume these concrete use case and repository types. Any other
            // implementation throws ClassCastException here.
            val repository = (viewModel.listByDayUseCase as GetReceiveListByDayUseCase).repository as AccurateApiProvider
            val param = Param()
            param.addInt("sp.page", page)
            param.addInt("sp.pageSize", 20)
            if (branchId > 0L) {
                param.addLong("branchId", branchId)
            }
            val listByDay = MappedSingle(
                repository.accurateModule.postRequest("/accurate/api/receive-item/alpha2/list-by-day.do", param),
                ItemReceiveDispatcher(12, ItemReceiveResponseMapper(repository, 10)),
                1
            ).threadIO()
            // A second mapping stage turns the raw paging response into Receive rows through
            // ItemReceiveMapper(4).
            val requests = MappedSingle(listByDay, ItemReceiveDispatcher(20, ItemReceiveMapper(4)), 1)
            // the first page is loaded together with the items currently on receive
            if (page == 1) {
                val onReceiveBranchId = viewModel.request.value?.id ?: 0L
                val onReceiveRepository = (viewModel.onReceiveUseCase as GetOnReceiveUseCase).repository as AccurateApiProvider
                val onReceiveParam = Param()
                if (onReceiveBranchId > 0L) {
                    onReceiveParam.addLong("branchId", onReceiveBranchId)
                }
                val onReceive = MappedSingle(
                    onReceiveRepository.accurateModule.postRequest("/accurate/api/receive-item/alpha2/on-receive.do", onReceiveParam),
                    ItemReceiveDispatcher(13, ItemReceiveResponseMapper(onReceiveRepository, 11)),
                    1
                ).threadIO()
                // zip emits only after both sources emit. ResponseCaster combines the on-receive
                // result with the first page of the list.
                AsyncSource.zip(onReceive, requests, ResponseCaster(ScreenEventHandler(viewModel, 8), 5))
            } else requests
        }
    }
}
