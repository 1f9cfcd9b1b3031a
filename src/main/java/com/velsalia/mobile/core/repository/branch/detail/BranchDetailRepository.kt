/*
 * Exposes branch detail, status change and delete calls. Each one posts a Param to
 * AccurateModule.postRequest, maps the response string to a result and then applies threadIO.
 * Detail responses are unwrapped from a Moshi BaseResponse envelope, while the status and delete
 * calls reduce the response to the Boolean from APIUtil.isSuccess.
 */
package com.velsalia.mobile.core.repository.branch.detail

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.branch.detail.model.BranchDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException

object BranchDetailRepository {
    fun getDetailBranch(id: Long): Observable<BranchDetailModel> {
        val param = Param()
        param.addLong("id", id)

        return AccurateModule.postRequest("/accurate/api/branch/detail.do", param)
            .map { res -> parseDetailBranch(res) }
            .threadIO()
    }

    private fun parseDetailBranch(response: String): BranchDetailModel {
        val d: BaseResponse<BranchDetailModel>

        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                BranchDetailModel::class.java
            )
            val jsonAdapter = app().moshi.adapter<BaseResponse<BranchDetailModel>>(type)

            APIUtil.validateResponse(response)

            d = jsonAdapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        }

        return d.data ?: throw DtoParsingException(response)
    }

    fun setStatusBranch(id: Long, suspended: Boolean): Observable<Boolean> {
        val param = Param()
        param.addLong("id", id)
        // Only id and suspended are sent to save.do here; the emitted Boolean is APIUtil.isSuccess
        // of the reply, not the branch's new status.
        param.addBoolean("suspended", suspended)

        return AccurateModule.postRequest("/accurate/api/branch/save.do", param)
            .map { res -> parseStatusBranch(res) }
            .threadIO()
    }

    private fun parseStatusBranch(response: String): Boolean {
        return APIUtil.isSuccess(response)
    }

    fun deleteBranch(id: Long): Observable<Boolean> {
        val param = Param()

        // Only the id is sent; callers learn the outcome from the emitted Boolean.
        param.addLong("id", id)

        return AccurateModule.postRequest("/accurate/api/branch/delete.do", param)
            .map { res -> parseDeleteBranch(res) }
            .threadIO()
    }

    private fun parseDeleteBranch(response: String): Boolean {
        return APIUtil.isSuccess(response)
    }
}
