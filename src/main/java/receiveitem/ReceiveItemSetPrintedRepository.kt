/*
 * Sends a transaction id to the receive-item set-printed endpoint and maps the single answer
 * through ItemReceiveDispatcher code 6 around ItemReceiveResponseMapper code 5, passed through
 * threadIO.
 */
package receiveitem

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.api.ItemReceiveDispatcher
import app.itemreceive.api.ItemReceiveResponseMapper
import receivesource.AccurateApiClient
import usecase.CacheSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Marks a receive item transaction as printed. The [model] is the id of the transaction to update.
 */
class ReceiveItemSetPrintedRepository(val source: AccurateApiClient) : CacheSource {
    /**
     * The id goes into the body through the Param constructor; the source must be an
     * AccurateApiProvider, or the cast throws ClassCastException, and singleOrError fails if the
     * request emits no item or more than one.
     */
    override fun setPrinted(model: Long) =
        (source as AccurateApiProvider).let { provider ->
            SingleMap(
                provider.accurateModule.postRequest(
                    "/accurate/api/receive-item/set-printed.do",
                    Param(model)
                ).singleOrError(),
                ItemReceiveDispatcher(6, ItemReceiveResponseMapper(provider, 5)),
            ).threadIO()
        }
}
