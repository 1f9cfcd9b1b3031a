/*
 * Fetches the cash and bank ledger accounts for the current currency and decodes them into models.
 * The list call posts a fixed filter and takes the first response string. That string is validated
 * and parsed as a BaseResponse wrapping a list of accounts, with the work moved onto the IO
 * thread.
 */
package com.velsalia.mobile.core.repository.glaccount

import binding.TextBindingAdapter
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.glaccount.model.GLAccountModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import org.json.JSONException
import io.reactivex.rxjava3.core.Single

object GLAccountRepository {
    fun list(): Single<List<GLAccountModel>> {
        val params = Param().run {
            addString("fields", "id,name,no,suspended")
            // Only leaf accounts of type CASH_BANK in StaticData.currencyId are returned, capped
            // at one page of 100, and no further pages are requested.
            addBoolean("filter.leafOnly", true)
            addString("filter.accountType", "CASH_BANK")
            addInt("sp.pageSize", 100)
            addLong("filter.currencyId", StaticData.currencyId)

            return@run this
        }

        val apiName = "/accurate/api/glaccount/list.do"
        return AccurateModule.postRequest(apiName, params)
            .map(::parseAccountList)
            .firstOrError()
            .threadIO()
    }

    private fun parseAccountList(it: String): List<GLAccountModel> {
        try {
            val type = TextBindingAdapter.newParameterizedType(
                BaseResponse::class.java,
                TextBindingAdapter.newParameterizedType(List::class.java, GLAccountModel::class.java),
            )
            val apiResponseAdapter = app().moshi.adapter<BaseResponse<List<GLAccountModel>>>(type)

            APIUtil.validateResponse(response = it)

            return apiResponseAdapter.fromJson(it)?.data ?: throw DtoParsingException(it)
        } catch (_: JSONException) {
            val exception = DtoParsingException(it)

            throw exception
        } catch (other: Exception) {
            throw other
        }
    }
}
