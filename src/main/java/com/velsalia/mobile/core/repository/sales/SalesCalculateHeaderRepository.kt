/*
 * Asks the server to calculate sales invoice header values from a SalesSaveModel and decodes the
 * reply into a SalesCalculateHeaderModel. calculateHeader posts the model, subscribes on the IO
 * scheduler and maps the raw text through parseCalculateHeader. That parser validates the text,
 * decodes it with Moshi, and throws DtoParsingException on a JSON error, a null decode or missing
 * data.
 */
package com.velsalia.mobile.core.repository.sales

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.SalesSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.squareup.moshi.Types
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

object SalesCalculateHeaderRepository {
    /**
     * subscribeOn moves the subscription, and with it the request, onto Schedulers.io(). The map
     * then runs on whichever thread emits the reply.
     */
    fun calculateHeader(model: SalesSaveModel) =
        AccurateModule
            .postRequest("/accurate/api/sales-invoice/calculate-header.do", Param.create(model))
            .subscribeOn(Schedulers.io())
            .map { it.parseCalculateHeader() }

    @JvmStatic fun String.parseCalculateHeader(): SalesCalculateHeaderModel {
        // response is assigned only inside the try block. The catch always throws, so the compiler
        // accepts it as assigned at the return.
        val response: BaseResponse<SalesCalculateHeaderModel>
        try {
            val type =
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    SalesCalculateHeaderModel::class.java,
                )
            val adapter =
                app()
                    .moshi
                    .adapter<BaseResponse<SalesCalculateHeaderModel>>(type)
            APIUtil.validateResponse(this)
            response = adapter.fromJson(this) ?: throw DtoParsingException(this)
        } catch (e: JSONException) {
            throw DtoParsingException(this)
        }

        return response.data ?: throw DtoParsingException(this)
    }
}
