/*
 * Fetches the expense-analysis and top-selling-item reports by posting a ReportFilterModel and
 * turning each JSON answer into a list plus a BigDecimal total. Each request method builds its
 * parameters, posts, then maps the answer string: it reads the total from the "t" field, validates
 * the answer and parses the body as a BaseResponse of a typed list. In the list step,
 * JSONException, a null parse result and null data all become DtoParsingException. The companion
 * object performs the same two parses as plain functions sharing one generic list parser.
 */
package com.velsalia.mobile.core.repository.report

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.domain.model.report.CostModel
import com.velsalia.mobile.core.domain.model.report.DataCostModel
import com.velsalia.mobile.core.domain.model.report.DataTopProductModel
import com.velsalia.mobile.core.domain.model.report.TopProductModel
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import jsontypes.JsonAnnotations
import org.json.JSONException
import io.reactivex.rxjava3.core.Single
import app.report.ReportProvider
import binding.TextBindingAdapter
import java.math.BigDecimal

class ReportRepositoryImpl : ReportProvider {

    override fun getCost(filter: ReportFilterModel): Single<DataCostModel> {
        val param = Param.create(filter)
        // singleOrError below makes the Single fail unless this request emits exactly one answer.
        return AccurateModule.postRequest(
            "/accurate/api/report/simple-expense-analysis.do",
            param
        ).map { json: String ->
            val responseJson = APIUtil.getResponseAsJson(json)
            // The total is read before validateResponse and outside the try, so an exception
            // raised here is not turned into DtoParsingException.
            val t = responseJson.getString("t")
            // The "t" text is parsed as a JSON value, e.g. "1500.25" becomes 1500.25; a null
            // result throws DtoParsingException built from t rather than from the whole answer.
            val decimal = app().moshi.adapter(BigDecimal::class.java).fromJson(t) ?: throw DtoParsingException(t)
            try {
                // The runtime type BaseResponse<List<CostModel>> lets Moshi build an adapter for
                // the generic body, which a plain class literal cannot describe.
                val filterType = TextBindingAdapter.parameterizedType(BaseResponse::class.java,
                        TextBindingAdapter.parameterizedType(List::class.java, CostModel::class.java))
                val filter = app().moshi.adapter<BaseResponse<List<CostModel>>>(
                        filterType, JsonAnnotations.NONE, null)
                APIUtil.validateResponse(json)
                val result = filter.fromJson(json) ?: throw DtoParsingException(json)
                // Null data is an error, while an empty list is passed through together with the
                // total.
                DataCostModel(costList = result.data ?: throw DtoParsingException(json), total = decimal)
            } catch (e: JSONException) {
                throw DtoParsingException(json)
            }
        }.singleOrError().threadIO()
    }

    /**
     * Same steps as getCost, against the top-item endpoint and with TopProductModel rows.
     */
    override fun getTopProduct(filter: ReportFilterModel): Single<DataTopProductModel> {
        val param = Param.create(filter)
        return AccurateModule.postRequest(
            "/accurate/api/report/simple-top-item-sales.do",
            param
        ).map { json: String ->
            val responseJson = APIUtil.getResponseAsJson(json)
            val t = responseJson.getString("t")
            val decimal = app().moshi.adapter(BigDecimal::class.java).fromJson(t) ?: throw DtoParsingException(t)
            try {
                val filterType = TextBindingAdapter.parameterizedType(BaseResponse::class.java,
                        TextBindingAdapter.parameterizedType(List::class.java, TopProductModel::class.java))
                val filter = app().moshi.adapter<BaseResponse<List<TopProductModel>>>(
                        filterType, JsonAnnotations.NONE, null)
                APIUtil.validateResponse(json)
                val result = filter.fromJson(json) ?: throw DtoParsingException(json)
                DataTopProductModel(productList = result.data ?: throw DtoParsingException(json), total = decimal)
            } catch (e: JSONException) {
                throw DtoParsingException(json)
            }
        }.singleOrError().threadIO()
    }

    /** The single parse steps of getCost and getTopProduct, under the names RepositoryDispatcher hands to Rx. */
    companion object {
        /** A cost answer: its list with the total of its "t" field. */
        @JvmStatic fun parseCost(json: String): DataCostModel {
            // Unlike getCost, a null total here throws with the whole answer, and reading "t"
            // happens before parseList validates the answer.
            val total = app().moshi.adapter(BigDecimal::class.java).fromJson(APIUtil.getResponseAsJson(json).getString("t"))
                ?: throw DtoParsingException(json)
            return DataCostModel(costList = parseList(json, CostModel::class.java), total = total)
        }

        /** A top-product answer: its list with the total of its "t" field. */
        @JvmStatic fun parseTopProduct(json: String): DataTopProductModel {
            val total = app().moshi.adapter(BigDecimal::class.java).fromJson(APIUtil.getResponseAsJson(json).getString("t"))
                ?: throw DtoParsingException(json)
            return DataTopProductModel(productList = parseList(json, TopProductModel::class.java), total = total)
        }

        /**
         * The adapter is built from the runtime itemType because T is erased; validation, null
         * checks and JSONException handling match the inline steps of the request methods.
         */
        private fun <T> parseList(json: String, itemType: Class<T>): List<T> = try {
            val adapter = app().moshi.adapter<BaseResponse<List<T>>>(TextBindingAdapter.parameterizedType(BaseResponse::class.java,
                TextBindingAdapter.parameterizedType(List::class.java, itemType)), JsonAnnotations.NONE, null)
            APIUtil.validateResponse(json)
            (adapter.fromJson(json) ?: throw DtoParsingException(json)).data ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        }
    }
}
