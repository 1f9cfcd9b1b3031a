/*
 * Wraps four POST endpoints for one other-payment record and its attachments. Each call builds a
 * Param, sends it through AccurateModule.postRequest, and turns the result stream into a Single
 * with singleOrError, which fails if the stream emits no item or more than one. getDetailCost
 * parses the raw response into a CostDetailModel. The three write calls reduce the raw response to
 * a flag via APIUtil.isSuccess. No state is shared, so the calls can be made in any order.
 */
package com.velsalia.mobile.core.repository.cost.detail

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel
import com.velsalia.mobile.core.repository.cost.detail.param.AttachmentImageParam
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Single
import org.json.JSONException

object CostDetailRepository {
    fun getDetailCost(id: Long) : Single<CostDetailModel> {
        val param = Param()
        param.addLong("id", id)
        return AccurateModule.postRequest(endPoint = "/accurate/api/other-payment/overview.do", param = param)
            .map {
                // Parse the BaseResponse envelope and unwrap its data, failing on malformed or empty payloads
                val response = try {
                    // The type argument is built explicitly because BaseResponse's generic
                    // parameter is erased at runtime; without it Moshi would not parse data as
                    // CostDetailModel.
                    val type = Types.newParameterizedType(BaseResponse::class.java, CostDetailModel::class.java)
                    val adapter = app().moshi.adapter<BaseResponse<CostDetailModel>>(type)
                    // Runs before fromJson so the raw string is checked first; only a
                    // JSONException from this block is rewrapped, and other exceptions pass
                    // through unchanged.
                    APIUtil.validateResponse(it)
                    // fromJson returns null for a JSON null literal, and that case is turned into
                    // a parsing error too.
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }
                response.data ?: throw DtoParsingException(it)
            }
            .singleOrError()
            .threadIO()
    }

    /**
     * Here threadIO is applied before map and singleOrError, unlike the other three calls.
     */
    fun deleteCost(id: Long): Single<Boolean> {
        val param = Param()
        param.addLong("id", id)
        return AccurateModule.postRequest(endPoint = "/accurate/api/other-payment/delete.do", param = param)
            .threadIO()
            .map { APIUtil.isSuccess(it) }
            .singleOrError()
    }
    fun deleteImageAttachment(id: Long) : Single<Boolean> {
        val param = Param()
        param.addLong("id", id)
        return AccurateModule.postRequest(endPoint = "/accurate/api/attachment/delete.do", param = param)
            .map { APIUtil.isSuccess(it) }
            .singleOrError()
            .threadIO()
    }

    fun addImageAttachment(imageAttachment : AttachmentImageParam) : Single<Boolean> {
        // Fields are taken from the attachment object rather than added one by one as in the
        // id-based calls.
        val param = Param.create(imageAttachment)
        return AccurateModule.postRequest(endPoint = "/accurate/api/attachment/attach.do", param = param)
            .map { APIUtil.isSuccess(it) }
            .singleOrError()
            .threadIO()
    }
}
