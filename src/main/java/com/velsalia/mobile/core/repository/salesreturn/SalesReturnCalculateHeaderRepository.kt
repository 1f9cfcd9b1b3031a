/*
 * Posts a sales-return save model to the calculate-header endpoint and turns the raw text reply
 * into the computed header. The request is built from the model and subscribed on the IO
 * scheduler. Each reply string is then validated, parsed through a Moshi adapter for
 * BaseResponse<SalesReturnCalculateHeaderModel>, and unwrapped to its data.
 */
package com.velsalia.mobile.core.repository.salesreturn

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import binding.TextBindingAdapter
import jsontypes.JsonAnnotations
import org.json.JSONException
import schedulers.IoScheduler

object SalesReturnCalculateHeaderRepository {

    /**
     * The let receiver is not used; the stream built inside the block is what the method returns.
     */
    fun calculateHeader(model: SalesReturnSaveModel) = model.let {
        val param = Param.create(model)
        AccurateModule.postRequest("/accurate/api/sales-return/calculate-header.do", param)
            .subscribeOn(IoScheduler.IO)
            .map { x ->
                val response = try {
                    // The parameterized type is rebuilt for every reply so the adapter knows the
                    // generic data type, which erasure would otherwise lose.
                    val r = TextBindingAdapter.newParameterizedType(
                        BaseResponse::class.java,
                        SalesReturnCalculateHeaderModel::class.java
                    )
                    val adapter = app().moshi
                        .adapter<BaseResponse<SalesReturnCalculateHeaderModel>>(r, JsonAnnotations.NO_ANNOTATIONS, null)
                    // Validation runs before parsing. Only a JSONException is turned into
                    // DtoParsingException; any other failure raised here passes through unchanged.
                    APIUtil.validateResponse(x)
                    // A null parse result counts as a parsing failure and carries the raw reply
                    // text.
                    adapter.fromJson(x) ?: throw DtoParsingException(x)
                } catch (e: JSONException) {
                    throw DtoParsingException(x)
                }
                // A well-formed reply whose data is null fails the same way, so subscribers only
                // receive a non-null header.
                response.data ?: throw DtoParsingException(x)
            }
    }
}
