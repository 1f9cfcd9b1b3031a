/*
 * Turns one case of the order view model into a callback, chosen by the case id given at
 * construction. Cases 0 to 4 write loading, error, scan and paging results into the view model's
 * observable fields and return Unit. Any other case id builds the request for one page of the
 * order list and returns it. Each invocation casts its payload to the type its case expects, so a
 * wrong payload type throws at the cast.
 */
package app.selectorder

import androidx.paging.PagingData
import app.itemreceive.api.ItemReceiveResponseMapper
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemOrderListModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse

/**
 * Callbacks and the order page request of [OrderViewModel], selected by [caseId].
 */
class OrderPageLoader(
    private val viewModel: OrderViewModel,
    private val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(eventData: Any?): Any? {
        return when (caseId) {

            // Request subscribed: show loading
            0 -> {
                viewModel.isLoading.value = true
                Unit
            }

            1 -> {
                // The payload must be a Throwable; it is passed to the shared helper together with
                // the view model's error event.
                val it = eventData as Throwable
                app.helpers.postErrorEvent(it, viewModel.errorEvent)
                Unit
            }

            2 -> {
                val scannerResult = eventData as ItemReceiveScannerResultModel
                // A scan counts as found only when its id is neither null nor zero; the true in
                // the pair is the success flag that SelectOrderHandler case 5 reads back.
                if (scannerResult.id.isNotZeroOrNull()) {
                    viewModel.scanResult.value = Event(Pair(true, scannerResult))
                } else {
                    viewModel.scanNotFound.value = true
                }
                Unit
            }

            3 -> {
                // This case is used as the error path of the scan search, so any failure is
                // reported as not found and the throwable itself is dropped.
                viewModel.scanNotFound.value = true
                Unit
            }

            4 -> {
                val it = eventData as PagingData<ItemOrderListUiModel>
                viewModel.pageData.value = it
                Unit
            }

            // Loads one page of the order list
            else -> {
                // The payload is the page number. For example, page 3 sends sp.page 3 and
                // sp.pageSize 20. The keywords parameter is added only when searchKeyword is
                // non-empty, so a blank search sends no keyword at all.
                val page = eventData as Int
                val keyword = viewModel.searchKeyword.getString()
                val filterList = arrayListOf<Any>()
                val repository = viewModel.apiProvider
                val params = Param()
                params.addInt("sp.page", page)
                params.addInt("sp.pageSize", 20)
                if (!keyword.isNullOrEmpty()) {
                    params.addString("keywords", keyword)
                }
                // The raw response goes through mapper case 9 and must come back as a
                // PagingResponse, or the cast throws. Only entries that are ItemOrderListModel are
                // kept, each copied field by field into a UI model, and the chain is returned
                // without being subscribed here.
                repository.accurateModule.postRequest("/accurate/api/receive-item/alpha2/get-order-list.do", params)
                    .map { ItemReceiveResponseMapper(repository, 9).invoke(it) as PagingResponse<*> }
                    .threadIO()
                    .map { response ->
                        PagingData.from(response.data.filterIsInstance<ItemOrderListModel>().map {
                            ItemOrderListUiModel(it.id, it.number, it.date, it.warehouse, it.receiveNumber)
                        })
                    }
            }
        }
    }
}
