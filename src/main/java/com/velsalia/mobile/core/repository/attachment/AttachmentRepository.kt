/*
 * Sends attachment uploads and deletions to the server and turns each raw response into a result
 * stream. addAttachment posts the attachment parameters, checks the response string with APIUtil,
 * parses it with Moshi into BaseResponse<AttachmentSaveResult> and stamps the caller's position
 * onto the result. deleteAttachment reads a boolean flag from the response JSON, and both
 * pipelines end with threadIO.
 */
package com.velsalia.mobile.core.repository.attachment

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Single
import org.json.JSONException

object AttachmentRepository {

    /**
     * pos is not sent to the server; it is only copied into the result's position field, so the
     * default of 0 shows up there when the caller gives nothing.
     */
    fun addAttachment(
        attachmentParam: AttachmentParam,
        pos: Int? = 0
    ): Single<AttachmentSaveResult> =
        AccurateModule.postRequestParam(
            "/accurate/api/attachment/attach.do",
            Param.create(attachmentParam),
            240L
        ).map {
            try {
                // The generic type is built at runtime because BaseResponse<AttachmentSaveResult>
                // loses its type argument to erasure, and Moshi needs it to decode data.
                val type = Types.newParameterizedType(
                    BaseResponse::class.java,
                    AttachmentSaveResult::class.java
                )
                app().moshi.adapter<BaseResponse<AttachmentSaveResult>>(type)
                    .run {
                        APIUtil.validateResponse(it)
                        // If parsing returns null or the data field is null, the result is a
                        // DtoParsingException that holds the raw response.
                        fromJson(it)
                            ?.data
                            ?.copy(position = pos)
                            ?: throw DtoParsingException(it)
                    }
            } catch (e: JSONException) {
                throw DtoParsingException(it)
            } catch (e: Exception) {
                throw e
            }
        }.singleOrError().threadIO()

    fun deleteAttachment(id: Long) =
        AccurateModule.postRequest(
            "/accurate/api/attachment/delete.do",
            Param().addLong("id", id)
        ).map {
            // The server reports success in the "s" flag of the response
            APIUtil.getResponseAsJson(it).getBoolean("s")
        }.threadIO()

}
