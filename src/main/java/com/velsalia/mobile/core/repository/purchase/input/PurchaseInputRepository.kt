/*
 * Posts purchase-invoice requests through AccurateModule.postRequest and turns each raw response
 * string into a typed value, with the work subscribed on the io scheduler. Each method builds a
 * Param, either from a whole model via Param.create or from single fields, and sends it to an
 * endpoint path. The response is then mapped inside the Observable, so any parse or validation
 * exception ends the stream with onError rather than returning to the caller. No state is kept
 * between calls, and the methods can be called in any order.
 */
package com.velsalia.mobile.core.repository.purchase.input

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCalculateHeaderModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseCreateAndPaySaveModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

object PurchaseInputRepository {

    /**
     * Unlike the other methods, this one parses the response itself with a Moshi adapter instead
     * of calling APIUtil.getResponseResult.
     */
    fun calculateHeader(model: PurchaseSaveModel): Observable<PurchaseCalculateHeaderModel> {
        val param = Param.create(model)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/calculate-header.do", param)
            .subscribeOn(Schedulers.io())
            .map {
                // Builds the generic type BaseResponse<PurchaseCalculateHeaderModel> so Moshi can
                // read the data field as this model; the type and adapter are rebuilt for every
                // emitted response.
                val responseType = Types.newParameterizedType(
                    BaseResponse::class.java,
                    PurchaseCalculateHeaderModel::class.java
                )

                val moshiAdapter: JsonAdapter<BaseResponse<PurchaseCalculateHeaderModel>> =
                    app().moshi.adapter(responseType)
                try {
                    // Validation runs before parsing, and anything it throws other than
                    // JSONException passes unchanged through the general catch below.
                    APIUtil.validateResponse(it)
                    val response = moshiAdapter.fromJson(it)

                    // A null parse result and a null data field both become DtoParsingException
                    // carrying the raw response string.
                    response?.data ?: throw  DtoParsingException(it)
                } catch (e: JSONException) {
                    // Only JSONException is wrapped; every other exception is rethrown as it is.
                    throw  DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }

            }
    }

    fun save(model: PurchaseSaveModel): Observable<PurchaseResultSaveModel> {
        val param = Param.create(model)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/save.do", param)
            .subscribeOn(Schedulers.io())
            .map {
                APIUtil.getResponseResult(it, PurchaseResultSaveModel::class.java)
            }
    }


    /**
     * Posts to the same save endpoint as save; the two methods differ only in the model handed to
     * Param.create.
     */
    fun createAndSave(model: PurchaseCreateAndPaySaveModel): Observable<PurchaseResultSaveModel> {
        val param = Param.create(model)
        return AccurateModule.postRequest("/accurate/api/purchase-invoice/save.do", param)
            .subscribeOn(Schedulers.io())
            .map {
                APIUtil.getResponseResult(it, PurchaseResultSaveModel::class.java)
            }
    }

    fun checkAvailableNumber(number: String, vendorId: Long): Observable<Boolean> {
        val param = Param()
        param.addString("number", number)
        param.addLong("vendorId", vendorId)
        return AccurateModule.postRequest(
            "/accurate/api/purchase-invoice/alpha2/number-available.do",
            param
        ).subscribeOn(Schedulers.io()).map {
            // Reads the boolean "available" inside the "d" object; if either key is absent, the
            // lookup throws and the Observable errors instead of emitting false.
            APIUtil.getResponseAsJson(it).getJSONObject("d").getBoolean("available")

        }
    }
}
