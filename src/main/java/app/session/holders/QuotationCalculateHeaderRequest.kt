/*
 * Posts a quotation model to the calculate-header endpoint and maps the single answer through
 * CallbackAdapter code 14 around ResponseParser code 7, passed through threadIO.
 */
package app.session.holders

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.quotation.model.QuotationSaveModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.purchasereturn.CallbackAdapter
import app.di.provider2.AccurateApiProvider
import app.di.provider2.ResponseParser
import network.NetworkClient
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Asks the server to calculate the header totals of a sales quotation.
 */
class QuotationCalculateHeaderRequest(val service: NetworkClient) {
    /**
     * The service must be an AccurateApiProvider, or the cast throws ClassCastException;
     * singleOrError fails if the request emits nothing or more than one item.
     */
    fun calculateHeader(param: QuotationSaveModel) =
        (service as AccurateApiProvider).let { provider ->
            SingleMap(
                provider.accurateModule.postRequest(
                    "/accurate/api/sales-quotation/calculate-header.do",
                    Param.create(param)
                ).singleOrError(),
                CallbackAdapter(14, ResponseParser(provider, 7)),
            ).threadIO()
        }
}
