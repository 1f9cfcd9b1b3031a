package app.session.holders

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationSaveModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusUpdateSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.purchasereturn.CallbackAdapter
import app.actions2.DispatchFunction
import app.di.provider2.AccurateApiProvider
import app.di.provider2.ResponseParser
import network.NetworkClient
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Loads the overview of a sales quotation and maps the response twice.
 */
class QuotationOverviewRequest(val service: NetworkClient) {
    /**
     * The request is wrapped twice, first with the ResponseParser adapter and then with the
     * DispatchFunction adapter. threadIO() applies only to the outer wrapping, and a
     * non-AccurateApiProvider service makes the cast throw.
     */
    fun loadOverview(quotationId: Long) =
        (service as AccurateApiProvider).let { provider ->
            SingleMap(
                SingleMap(
                    provider.accurateModule.postRequest(
                        "/accurate/api/sales-quotation/alpha2/overview.do",
                        Param(quotationId)
                    ).singleOrError(),
                    CallbackAdapter(11, ResponseParser(provider, 4)),
                ),
                CallbackAdapter(25, DispatchFunction(5)),
            ).threadIO()
        }

    /** Deletes the quotation; the answer's success flag comes back. */
    fun deleteQuotation(quotationId: Long) =
        (service as AccurateApiProvider).accurateModule
            .postRequest("/accurate/api/sales-quotation/delete.do", Param(quotationId))
            .firstOrError()
            .map { output -> APIUtil.getResponseAsJson(output).getBoolean("s") }
            .threadIO()

    /**
     * Holds or releases the quotation of the model's number (manualClosed true or false) through
     * its save; the answer's success flag comes back.
     */
    fun closeQuotation(model: QuotationStatusUpdateSaveModel) =
        (service as AccurateApiProvider).accurateModule
            .postRequest("/accurate/api/sales-quotation/save.do", Param.create(model))
            .firstOrError()
            .map { output -> APIUtil.getResponseAsJson(output).getBoolean("s") }
            .threadIO()

    /** Saves the quotation; the saved quotation comes back (ResponseParser 1), on the IO thread. */
    fun saveQuotation(model: QuotationSaveModel) =
        (service as AccurateApiProvider).let { provider ->
            provider.accurateModule
                .postRequest("/accurate/api/sales-quotation/save.do", Param.create(model))
                .firstOrError()
                .map { output -> ResponseParser(provider, 1).invoke(output) as QuotationResultSaveModel }
                .threadIO()
        }
}
