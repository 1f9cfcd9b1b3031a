package receiveitem

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.api.ItemReceiveDispatcher
import app.itemreceive.api.ItemReceiveResponseMapper
import receivesource.AccurateApiClient
import usecase.ItemReceiveSaveUseCase
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Requests a PNG rendering of a receive item transaction.
 */
class ReceiveItemPrintPngRepository(val source: AccurateApiClient) : ItemReceiveSaveUseCase {
    /**
     * Any AccurateApiClient that is not an AccurateApiProvider makes the cast throw
     * ClassCastException. Unlike the PDF request, no file name is passed, and a null model throws
     * before any request is made (Param.create reads the model's properties).
     */
    override fun printPng(salesShareParamModel: SalesShareParamModel?) =
        (source as AccurateApiProvider).let { provider ->
            SingleMap(
                provider.accurateModule.postRequest(
                    "/accurate/api/receive-item/print-png.do",
                    Param.create(salesShareParamModel!!)
                ).singleOrError(),
                ItemReceiveDispatcher(3, ItemReceiveResponseMapper(provider, 2)),
            ).threadIO()
        }
}
