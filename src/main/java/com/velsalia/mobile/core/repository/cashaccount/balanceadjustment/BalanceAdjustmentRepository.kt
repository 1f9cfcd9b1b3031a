/*
 * Fetches a cash or bank account's balance as of a given date and submits balance adjustments,
 * each through a POST request to AccurateModule. Each request is passed through threadIO and then
 * mapped. The fetch path feeds the raw reply to parseBalanceAdjustment, which returns a
 * BalanceAdjustmentModel. The save path builds its parameters from a BalanceAdjustmentParam and
 * maps the reply through checkSaveResult.
 */
package com.velsalia.mobile.core.repository.cashaccount.balanceadjustment

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentModel
import com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model.BalanceAdjustmentParam
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import render.ParcelHelper
import org.json.JSONException
import org.threeten.bp.LocalDate

object BalanceAdjustmentRepository {
    /**
     * Sends the account number as "no" together with "asOfDate", and any exception thrown while
     * parsing propagates out of the map step.
     */
    fun getBalanceAdjustment(bankNo: String, asOfDate: LocalDate) = AccurateModule.postRequest(
        endPoint = "/accurate/api/glaccount/alpha2/get-balance.do",
        param = Param()
            .addString("no", bankNo)
            .addLocalDate("asOfDate", asOfDate)
    ).threadIO().map { parseBalanceAdjustment(it) }

    fun saveBalanceAdjustment(param: BalanceAdjustmentParam) = AccurateModule.postRequest(
        endPoint = "/accurate/api/glaccount/alpha2/adjustment.do",
        param = Param.create(param)
    ).threadIO().map { checkSaveResult(it) }

    /**
     * Any JSONException becomes a DtoParsingException that carries the raw response; other
     * exceptions from validateResponse pass through unchanged.
     */
    private fun parseBalanceAdjustment(response: String): BalanceAdjustmentModel {
        val baseResponse = try {
            // Generic type arguments are erased at runtime, so the full
            // BaseResponse<BalanceAdjustmentModel> type must be built explicitly for Moshi to
            // deserialize the data field.
            val type =
                Types.newParameterizedType(BaseResponse::class.java, BalanceAdjustmentModel::class.java)
            val adapter =
                app().moshi.adapter<BaseResponse<BalanceAdjustmentModel>>(type)
            APIUtil.validateResponse(response)
            adapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        }
        // An envelope that parses but has null data is also rejected.
        return baseResponse.data ?: throw DtoParsingException(response)
    }

    /**
     * Returns whatever ParcelHelper.isResponseValid reports for the reply when given APIUtil and
     * the key "s".
     */
    private fun checkSaveResult(json: String) = ParcelHelper.isResponseValid(APIUtil, json, "s")
}
