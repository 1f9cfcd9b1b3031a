/*
 * Wraps the purchase-invoice and attachment server calls as Observables. Each method builds a
 * Param from an id or an attachment model and posts it through AccurateModule.postRequest. It then
 * maps the raw string response. The write calls run APIUtil.validateResponse and emit a fixed
 * true. getDetail also parses the body with Moshi into a BaseResponse envelope and emits only its
 * data. The object keeps no state between calls.
 */
package com.velsalia.mobile.core.repository.purchase.detail

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.MultiAttachmentModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException

object PurchaseDetailRepository {
    fun getDetail(id: Long): Observable<PurchaseInvoiceDetailModel> {
        val param = Param()
        param.addLong("id",id)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/overview.do", param)
            .map { response ->
                // Parse the response envelope and unwrap its payload
                val baseResponse: BaseResponse<PurchaseInvoiceDetailModel>
                try {
                    // Moshi needs an explicit parameterized type here because the generic argument
                    // of BaseResponse is erased at runtime, and without it data would not bind to
                    // PurchaseInvoiceDetailModel.
                    val type = Types.newParameterizedType(BaseResponse::class.java, PurchaseInvoiceDetailModel::class.java)
                    val adapter = app().moshi.adapter<BaseResponse<PurchaseInvoiceDetailModel>>(type)
                    // Validation happens before parsing, so a response it rejects never reaches
                    // the adapter.
                    APIUtil.validateResponse(response)
                    baseResponse = adapter.fromJson(response) ?: throw DtoParsingException(response)
                } catch (e: JSONException) {
                    // Only JSONException is turned into DtoParsingException; every other
                    // exception, including ones from validation, is rethrown unchanged.
                    throw DtoParsingException(response)
                } catch (e: Exception) {
                    throw e
                }
                // A well-formed envelope whose data is null is also reported as a parsing failure,
                // so the stream never emits null.
                baseResponse.data ?: throw DtoParsingException(response)
            }
    }

    /**
     * Posts to the same delete endpoint with the same single id parameter as
     * deleteMultiAttachment.
     */
    fun deleteImageAttachment(id: Long): Observable<Boolean> {
        val param = Param()
        param.addLong("id",id)
        return AccurateModule.postRequest("/accurate/api/attachment/delete.do", param)
            .map {
                APIUtil.validateResponse(it)
                // The mapped value is always true, so a failed delete can only reach subscribers
                // as an error from the request or from validateResponse.
                true
            }
    }

    fun deleteMultiAttachment(id: Long): Observable<Boolean> {
        val param = Param()
        param.addLong("id",id)
        return AccurateModule.postRequest("/accurate/api/attachment/delete.do", param)
            .map {
                APIUtil.validateResponse(it)
                true
            }
    }

    fun addImageAttachment(imageAttachment: AttachmentParam): Observable<Boolean> {
        // The whole AttachmentParam is handed to Param.create instead of adding fields one by one
        // as the delete calls do.
        val param = Param.create(imageAttachment)
        return AccurateModule.postRequest("/accurate/api/attachment/attach.do", param)
            .map {
                APIUtil.validateResponse(it)
                true
            }
    }

    fun addMultiAttachment(attachment: MultiAttachmentModel): Observable<Boolean> {
        val param = Param.create(attachment)
        return AccurateModule.postRequest("/accurate/api/attachment/attach.do", param)
            .map {
                APIUtil.validateResponse(it)
                true
            }
    }

    fun deletePurchase(id: Long): Observable<Boolean> {
        val param = Param()
        param.addLong("id",id)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/delete.do", param)
            .map {
                APIUtil.validateResponse(it)
                true
            }
    }
}
