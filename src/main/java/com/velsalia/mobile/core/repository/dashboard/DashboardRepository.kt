/*
 * Dashboard data calls, each posting to a fixed endpoint through AccurateModule.postRequest and
 * mapping the returned body string. The four fetch methods follow the same path: build a Moshi
 * adapter for a BaseResponse wrapping the target model, validate the body with
 * APIUtil.validateResponse, parse it, and unwrap data. A null parse result, a null data field or a
 * JSONException becomes a DtoParsingException carrying the raw body. Each chain ends with
 * threadIO, except closeDatabase, which applies threadIO before its map.
 */
package com.velsalia.mobile.core.repository.dashboard

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.dashboard.model.ActivityListMoreModel
import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel
import com.velsalia.mobile.core.repository.dashboard.model.HomePageModel
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import org.json.JSONException

object DashboardRepository {
    fun getDashboard(id: Long?) =
        AccurateModule.postRequest(
            endPoint = "/accurate/api/dashboard/alpha2/alpha2-sales-purchase.do",
            param = Param().apply {
                // branchId is added only when isNotZeroOrNull holds for id, so the request may go
                // out with an empty Param.
                if (id.isNotZeroOrNull()) {
                    addLong("branchId", id)
                }
            }
        )
            .map { data: String ->
                val response = try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        HomePageModel::class.java
                    )
                    // The adapter is requested from the app-wide Moshi instance on every response
                    // rather than being held in a field.
                    val adapter = app().moshi.adapter<BaseResponse<HomePageModel>>(type)
                    APIUtil.validateResponse(data)
                    adapter.fromJson(data) ?: throw DtoParsingException(data)
                } catch (e: JSONException) {
                    throw DtoParsingException(data)
                }
                // A response whose data field is null is treated as a parse failure, even if
                // validation passed.
                response.data ?: throw DtoParsingException(data)
            }
            .threadIO()

    fun getActivityList(offset: Long) =
        AccurateModule.postRequest(
            endPoint = "/accurate/api/audit/alpha-sales-purchase-activity.do",
            param = Param().apply {
                // The caller's offset is always sent, including zero, unlike the optional branchId
                // in getDashboard.
                addLong("offset", offset)
            }
        )
            .map { data: String ->
                val response = try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        ActivityListMoreModel::class.java
                    )
                    val adapter = app().moshi.adapter<BaseResponse<ActivityListMoreModel>>(type)
                    APIUtil.validateResponse(data)
                    adapter.fromJson(data) ?: throw DtoParsingException(data)
                } catch (e: JSONException) {
                    throw DtoParsingException(data)
                }
                response.data ?: throw DtoParsingException(data)
            }
            .threadIO()

    fun getApprovalCount() =
        AccurateModule.postRequest(
            endPoint = "/accurate/api/approval/alpha2/get-approval-count.do"
        )
            .map { data: String ->
                val response = try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(List::class.java, ApprovalCountModel::class.java)
                    )
                    val adapter = app().moshi.adapter<BaseResponse<List<ApprovalCountModel>>>(type)
                    APIUtil.validateResponse(data)
                    adapter.fromJson(data) ?: throw DtoParsingException(data)
                } catch (e: JSONException) {
                    throw DtoParsingException(data)
                }
                val counts = response.data ?: throw DtoParsingException(data)
                // Only the first entry is returned; an empty list yields
                // ApprovalCountModel.empty() instead of an error, while a null list still throws.
                counts.firstOrNull() ?: ApprovalCountModel.empty()
            }
            .threadIO()

    fun getHppCount() =
        AccurateModule.postRequest(
            endPoint = "/accurate/api/cogs-monitoring/info.do"
        )
            .map { data: String ->
                val response = try {
                    // HppCountModel is parsed as a single object, not as a list as in
                    // getApprovalCount.
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        HppCountModel::class.java
                    )
                    val adapter = app().moshi.adapter<BaseResponse<HppCountModel>>(type)
                    APIUtil.validateResponse(data)
                    adapter.fromJson(data) ?: throw DtoParsingException(data)
                } catch (e: JSONException) {
                    throw DtoParsingException(data)
                }
                response.data ?: throw DtoParsingException(data)
            }
            .threadIO()

    /**
     * The body is handed to APIUtil.validateResponse without the Moshi parsing used by the other calls.
     */
    fun closeDatabase() =
        AccurateModule.postRequest(
            endPoint = "/accurate/api/dashboard/alpha-close-database.do",
            param = Param()
        )
            .threadIO()
            .map { data: String -> APIUtil.validateResponse(data) }
}
