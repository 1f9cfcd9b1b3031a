/*
 * Fetches report and project data from the server as RxJava Singles and decodes each JSON reply
 * into models. Each get method builds a Param, mostly through createParam from the filter plus
 * fixed flags, and posts it with AccurateModule.postRequest. It then takes the one reply and maps
 * it through its matching parse method. Each parse method builds a Moshi adapter for BaseResponse
 * around the target type and calls APIUtil.validateResponse before decoding. It throws
 * DtoParsingException when decoding gives null, data is null, or a JSONException occurs. The
 * object holds no state, so the methods can be called in any order.
 */
package com.velsalia.mobile.core.repository.report

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.repository.report.model.SalesReportByBranchModel
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel
import com.velsalia.mobile.core.repository.report.model.SalesReportDailyModel
import com.velsalia.mobile.core.repository.report.model.SalesReportModel
import com.velsalia.mobile.core.repository.report.model.asSalesReportModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.json.JSONException
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

object ReportRepository {
    /**
     * singleOrError makes the Single fail if the request stream completes with no reply or emits
     * more than one. The empty-day flag is added after the filter keys.
     */
    fun getSalesChart(filter: ReportFilterModel): Single<SalesReportModel> {
        val param = Param().apply {
            createParam(filter, this)
            addBoolean("includeEmptyDailyData", false)
        }

        val apiCall = AccurateModule.postRequest("/accurate/api/report/simple-sales-timeline.do", param)

        return apiCall.singleOrError().map(::parseSalesChart)
    }

    @JvmStatic fun parseSalesChart(it: String): SalesReportModel {
        return try {
            val type = Types.newParameterizedType(BaseResponse::class.java, SalesReportModel::class.java)
            // A new adapter is built on each parse. The declared type must match the type passed
            // to Types.newParameterizedType above it.
            val adapter: JsonAdapter<BaseResponse<SalesReportModel?>> = app().moshi.adapter(type)

            // Validation runs before Moshi reads the body. Anything it throws other than a
            // JSONException leaves through the generic catch unchanged.
            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data
                ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            // Only org.json's JSONException is rewrapped here. Moshi's own decoding errors are not
            // JSONException, so they reach the next branch as they are.
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            // Rethrows the original exception, so the Single errors with it rather than with
            // DtoParsingException.
            throw e
        }
    }

    /**
     * Same request shape as getSalesChart, posted to the sales order timeline endpoint.
     */
    fun getSalesOrderChart(filter: ReportFilterModel): Single<SalesReportModel> {
        val param = Param().apply {
            createParam(filter, this)
            addBoolean("includeEmptyDailyData", false)
        }

        val apiCall = AccurateModule.postRequest("/accurate/api/report/simple-sales-order-timeline.do", param)

        return apiCall.singleOrError().map(::parseSalesOrderChart)
    }

    /**
     * Decodes the same BaseResponse with SalesReportModel shape as parseSalesChart, with the same
     * null and error handling.
     */
    @JvmStatic fun parseSalesOrderChart(it: String): SalesReportModel {
        return try {
            val type = Types.newParameterizedType(BaseResponse::class.java, SalesReportModel::class.java)
            val adapter: JsonAdapter<BaseResponse<SalesReportModel?>> = app().moshi.adapter(type)

            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data
                ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            throw e
        }
    }

    /**
     * The endpoint depends on filter.isDailyReport. For example, true posts to the daily timeline
     * by salesman, and false to the ranged one.
     */
    fun getSalesmanChart(filter: ReportFilterModel): Single<SalesReportModel> {
        val param = Param().apply {
            createParam(filter, this)
            addBoolean("includeEmptyDailyData", false)
        }

        val apiCall = if (filter.isDailyReport) AccurateModule.postRequest(
            "/accurate/api/report/simple-daily-sales-timeline-by-salesman.do",
            param
        ) else AccurateModule.postRequest("/accurate/api/report/simple-sales-timeline-by-salesman.do", param)

        // A lambda is used instead of a method reference because the parser needs the same filter
        // to know which reply shape the chosen endpoint returns.
        return apiCall.singleOrError().map { parseSalesmanChart(filter, it) }
    }

    fun parseSalesmanChart(filter: ReportFilterModel, it: String): SalesReportModel {
        return if (filter.isDailyReport) {
            try {
                // Daily replies are decoded as SalesReportDailyModel and then converted by
                // asSalesReportModel, so both branches return a SalesReportModel.
                val type = Types.newParameterizedType(BaseResponse::class.java, SalesReportDailyModel::class.java)
                val adapter: JsonAdapter<BaseResponse<SalesReportDailyModel?>> = app().moshi.adapter(type)

                APIUtil.validateResponse(it)

                (adapter.fromJson(it) ?: throw DtoParsingException(it)).data?.asSalesReportModel() ?: throw DtoParsingException(it)
            }catch (e: JSONException) {
                throw DtoParsingException(it)
            }
            catch (e: Exception) {
                throw e
            }
        } else {
            try {
                val type = Types.newParameterizedType(BaseResponse::class.java, SalesReportModel::class.java)
                val adapter: JsonAdapter<BaseResponse<SalesReportModel?>> = app().moshi.adapter(type)

                APIUtil.validateResponse(it)

                (adapter.fromJson(it) ?: throw DtoParsingException(it)).data ?: throw DtoParsingException(it)
            }catch (e: JSONException) {
                throw DtoParsingException(it)
            }
            catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * Sends only the filter keys, without includeEmptyDailyData. Both endpoints are decoded by the
     * same list parser.
     */
    fun getSalesBySalesman(filter: ReportFilterModel): Single<List<SalesReportBySalesmanModel>> {
        val param = Param().apply {
            createParam(filter, this)
        }

        val apiCall = if (filter.isDailyReport) AccurateModule.postRequest(
            "/accurate/api/report/simple-daily-sales-by-salesman.do",
            param
        ) else AccurateModule.postRequest("/accurate/api/report/simple-sales-by-salesman.do", param)

        return apiCall.singleOrError().map(::parseSalesBySalesman)
    }

    /**
     * Keeps only entries for which nonNullsales.isNotZeroOrNull() holds. An empty or fully
     * filtered list comes back as an empty list. Only a null wrapper or null data throws.
     */
    @JvmStatic fun parseSalesBySalesman(it: String): List<SalesReportBySalesmanModel> {
        return try {
            // The nested parameterized type makes Moshi decode data as a List of the model, not a
            // single object.
            val type = Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(List::class.java, SalesReportBySalesmanModel::class.java))
            val adapter: JsonAdapter<BaseResponse<List<SalesReportBySalesmanModel>?>> = app().moshi.adapter(type)

            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data?.filter { salesman ->
                salesman.nonNullsales.isNotZeroOrNull()
            } ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            throw e
        }
    }

    /**
     * Branch sales arrive as one SalesReportByBranchModel, not a list.
     */
    fun getSalesByBranch(filter: ReportFilterModel): Single<SalesReportByBranchModel> {
        val param = Param().apply {
            createParam(filter, this)
        }

        val apiCall = AccurateModule.postRequest("/accurate/api/report/simple-sales-by-branch.do", param)

        return apiCall.singleOrError().map(::parseSalesByBranch)
    }

    @JvmStatic fun parseSalesByBranch(it: String): SalesReportByBranchModel {
        return try {
            val type = Types.newParameterizedType(BaseResponse::class.java, SalesReportByBranchModel::class.java)
            val adapter: JsonAdapter<BaseResponse<SalesReportByBranchModel?>> = app().moshi.adapter(type)

            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            throw e
        }
    }

    /**
     * Posts the filter to the branch profit and loss summary endpoint. The reply is decoded as a
     * list, one entry per element of data.
     */
    fun getProfitLossByBranch(filter: ReportFilterModel): Single<List<ProfitByBranchModel>> {
        val param = Param().apply {
            createParam(filter, this)
        }

        val apiCall = AccurateModule.postRequest("/accurate/api/report/simple-profit-loss-by-branch-summary.do", param)

        return apiCall.singleOrError().map(::parseProfitLossByBranch)
    }

    /**
     * An empty data array gives an empty list. A missing or null data field throws
     * DtoParsingException.
     */
    @JvmStatic fun parseProfitLossByBranch(it: String): List<ProfitByBranchModel> {
        return try {
            val type = Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(List::class.java, ProfitByBranchModel::class.java))
            val adapter: JsonAdapter<BaseResponse<List<ProfitByBranchModel>?>> = app().moshi.adapter(type)

            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            throw e
        }
    }

    /**
     * The alwayShowOtherIncomeAndOtherExpense flag is set before createParam. createParam never
     * writes that key, so the order does not change the request.
     */
    fun getProfitLoss(filter: ReportFilterModel): Single<ProfitLossModel> {
        val param = Param().apply {
            addBoolean("alwayShowOtherIncomeAndOtherExpense", true)
            createParam(filter, this)
        }

        val apiCall = AccurateModule.postRequest("/accurate/api/report/simple-profit-loss.do", param)

        return apiCall.singleOrError().map(::parseProfitLoss)
    }

    @JvmStatic fun parseProfitLoss(it: String): ProfitLossModel {
        return try {
            val type = Types.newParameterizedType(BaseResponse::class.java, ProfitLossModel::class.java)
            val adapter: JsonAdapter<BaseResponse<ProfitLossModel?>> = app().moshi.adapter(type)

            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            throw e
        }
    }

    /**
     * Sales order detail replies are decoded with the same ProfitByItemModel used for item rows.
     */
    fun getOrderByItem(filter: ReportFilterModel): Single<List<ProfitByItemModel>> {
        val param = Param().apply {
            createParam(filter, this)
        }

        val apiCall =
            AccurateModule.postRequest("/accurate/api/report/simple-sales-order-detail.do", param)

        return apiCall.singleOrError().map(::parseOrderByItem)
    }

    /**
     * Same list decoding rules as the other list parsers. An empty array stays an empty list.
     */
    @JvmStatic fun parseOrderByItem(it: String): List<ProfitByItemModel> {
        return try {
            val type = Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(List::class.java, ProfitByItemModel::class.java))
            val adapter: JsonAdapter<BaseResponse<List<ProfitByItemModel>?>> = app().moshi.adapter(type)

            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            throw e
        }
    }

    /**
     * Ignores any report filter and does not call createParam. It sends AccurateModule.session
     * explicitly and asks for leaf projects only.
     */
    fun list(): Single<List<ProjectModel>> {
        val param = Param().apply {
            addString("session", AccurateModule.session)
            addBoolean("leafOnly", true)
        }

        // observeOn(mainThread) is applied before map, only on this request.
        return AccurateModule.postRequest("/accurate/api/project/list.do", param).observeOn(AndroidSchedulers.mainThread()).map(::parseProjectList).firstOrError()
    }

    /**
     * With the observeOn placed before map, this parsing, including validateResponse, runs on the
     * Android main thread.
     */
    @JvmStatic fun parseProjectList(it: String): List<ProjectModel> {
        return try {
            val type = Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(List::class.java, ProjectModel::class.java))
            val adapter: JsonAdapter<BaseResponse<List<ProjectModel>?>> = app().moshi.adapter(type)

            APIUtil.validateResponse(it)

            (adapter.fromJson(it) ?: throw DtoParsingException(it)).data ?: throw DtoParsingException(it)
        }catch (e: JSONException) {
            throw DtoParsingException(it)
        }
        catch (e: Exception) {
            throw e
        }
    }

    /**
     * Writes filter values into the given Param in place. For example, a non-daily filter with
     * hasStartDate true, hasEndDate false, hasYear null and only hasBranchId set sends just
     * startDate and branchId.
     */
    fun createParam(filter: ReportFilterModel, param: Param) {
        when (filter.isDailyReport) {
            true -> param.apply {
                // A daily report sends startDate under the key asOfDate without checking
                // hasStartDate. endDate and perYear are never sent on this path.
                addString("asOfDate", filter.startDate)
                // isAccumulated carries filter.isExtendedHour only when hasExtendedHour is true.
                // Otherwise the key is omitted, not sent as false.
                if (filter.hasExtendedHour) addBoolean("isAccumulated", filter.isExtendedHour)
                if (filter.hasHourTime) addInt("hourTime", filter.hourTime)
            }
            false -> param.apply {
                if (filter.hasStartDate) addString("startDate", filter.startDate)
                if (filter.hasEndDate) addString("endDate", filter.endDate)
                // hasYear is only tested against null, so any non-null value, including false,
                // sends perYear.
                if (filter.hasYear != null) addBoolean("perYear", filter.perYear)
            }
        }

        // The id keys are added after the when block, for daily and ranged reports alike. branchId
        // and projectId go as BigDecimal, salesmanId as Long.
        if (filter.hasBranchId) param.addBigDecimal("branchId", filter.branchId)
        if (filter.hasProjectId) param.addBigDecimal("projectId", filter.projectId)
        if (filter.hasSalesmanId) param.addLong("salesmanId", filter.salesmanId)
        // As with hasYear, any non-null hasDateByProjectTransaction, including false, sends
        // dateByProjectTransaction.
        if (filter.hasDateByProjectTransaction != null) param.addBoolean(
            "dateByProjectTransaction",
            filter.dateByProjectTransaction
        )
    }
}
