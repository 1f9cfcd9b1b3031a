/*
 * Checks whether a bank account name is available and saves a bank account, each through a POST
 * request to AccurateModule. The availability reply is parsed into a BankNameAvailabilityModel by
 * parseAvailability. The save request builds its parameters from a CreateBankParam, plus the id
 * when one is set. Its reply is mapped through checkCreateResult.
 */
package com.velsalia.mobile.core.repository.cashaccount.createbank

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.cashaccount.createbank.model.BankNameAvailabilityModel
import com.velsalia.mobile.core.repository.cashaccount.createbank.model.CreateBankParam
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import render.ParcelHelper
import org.json.JSONException

object CreateBankRepository {
    /**
     * Here the parse step comes before threadIO, whereas createBank calls threadIO first.
     */
    fun checkAvailabilityBankName(bankName: String?) =
        AccurateModule.postRequest(
            endPoint = "/accurate/api/glaccount/alpha2/name-available.do",
            param = Param()
                .addString("name", bankName)
        ).map { parseAvailability(it) }
            .threadIO()

    fun createBank(model: CreateBankParam) = AccurateModule.postRequest(
        endPoint = "/accurate/api/glaccount/alpha2/save.do",
        param = Param.create(model)
            .apply {
                // A null id sends no "id" key at all; for example, an id of 42 adds "id" = 42 as a
                // Long alongside the fields from Param.create.
                model.id?.let {
                    addLong("id", it)
                }
            }
    ).threadIO().map { checkCreateResult(it) }

    /**
     * Follows the same steps as the balance parser: the reply is validated first, then
     * deserialized. A JSONException, a null envelope or null data each raise a DtoParsingException
     * that carries the raw response.
     */
    private fun parseAvailability(response: String): BankNameAvailabilityModel {
        val baseResponse = try {
            // The parameterized type keeps BankNameAvailabilityModel as the data type, which Moshi
            // needs because generics are erased at runtime.
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                BankNameAvailabilityModel::class.java
            )
            val adapter = app().moshi.adapter<BaseResponse<BankNameAvailabilityModel>>(type)
            APIUtil.validateResponse(response)
            adapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        }
        return baseResponse.data ?: throw DtoParsingException(response)
    }

    /**
     * Delegates the check to ParcelHelper with APIUtil and the key "s", and its result becomes the
     * mapped value.
     */
    private fun checkCreateResult(json: String) = ParcelHelper.isResponseValid(APIUtil, json, "s")
}
