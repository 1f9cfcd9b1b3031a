/*
 * Fetches the industry type list by posting an empty parameter set and turns the raw response text
 * into models. The request observable is mapped through the parser and then put on the IO thread
 * with threadIO. Parsing first checks the response with APIUtil, then has Moshi decode a
 * BaseResponse that wraps the list.
 */
package com.velsalia.mobile.core.repository.industrytype

import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException
import java.lang.reflect.Type

object IndustryTypeRepository {

    fun loadIndustryTypeList(): Observable<List<IndustryTypeModel>> {
        return NucleusModule.postRequest("https://portal.ledger.example/api/industry-type-list.do", Param())
                .map(::parseIndustryTypeList)
                .threadIO()
    }

    private fun parseIndustryTypeList(responseList: String): List<IndustryTypeModel> {
        try {
            // Builds the runtime type BaseResponse<List<IndustryTypeModel>>, because generic
            // arguments are erased and Moshi needs them to choose the element adapter.
            val typeOfT: Type = Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(List::class.java, IndustryTypeModel::class.java))
            val adapter = app().moshi.adapter<BaseResponse<List<IndustryTypeModel>>>(typeOfT)
            APIUtil.validateResponse(responseList)
            val responseObject = adapter.fromJson(responseList) ?: throw DtoParsingException(responseList)
            // A null decoded body and a null data field both become DtoParsingException carrying
            // the raw text.
            val industryTypeList = responseObject.data ?: throw DtoParsingException(responseList)

            return industryTypeList as List<IndustryTypeModel>
        } catch (e: JSONException) {
            throw DtoParsingException(responseList)
        } catch (e: Exception) {
            throw e
        }
    }

}
