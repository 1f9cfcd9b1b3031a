/*
 * Fetches the next billing details for the current database and parses them into a NextBillModel.
 * nextBill posts the database id, takes the first response and maps it through parseNextBill.
 * parseNextBill checks the raw string with APIUtil, then decodes it with Moshi as a BaseResponse
 * wrapping NextBillModel. A null body or a missing data field becomes a DtoParsingException.
 */
package com.velsalia.mobile.core.repository.nextbill

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.nextbill.model.NextBillModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types as TextBindingAdapter
import com.squareup.moshi.JsonAdapter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import org.json.JSONException

object NextBillRepository {

    fun nextBill(): Single<NextBillModel> {
        val param = Param().apply {
            addString("databaseId", AccurateModule.dataId.toString())
        }
        // maps the response of the request to the parsed model
        return SingleMap(
            NucleusModule.postRequest("https://portal.example/api/billing-extension-detail.do", param).firstOrError()
                .threadIO(),
            { response: String ->
                parseNextBill(response)
            },
        )
    }

    /**
     * A JSONException is rethrown as DtoParsingException carrying the raw string, while every
     * other exception, DtoParsingException included, propagates unchanged.
     */
    private fun parseNextBill(objectStr: String) : NextBillModel {
        return try {
            val moshi =  app().moshi
            // The parameterized type keeps the NextBillModel argument, which BaseResponse::class
            // alone would lose, so Moshi can decode the data field.
            var jsonAdapter: JsonAdapter<BaseResponse<NextBillModel>> = moshi.adapter(
                TextBindingAdapter.newParameterizedType(
                    BaseResponse::class.java,
                    NextBillModel::class.java
                )
            )
            APIUtil.validateResponse(objectStr)
            val baseResponse = (jsonAdapter.fromJson(objectStr)
                ?: throw DtoParsingException(objectStr))
            val data = baseResponse.data ?: throw DtoParsingException(objectStr)
            data
        } catch (e: JSONException) {
            throw DtoParsingException(objectStr)
        } catch (e: Exception) {
            throw e
        }
    }
}
