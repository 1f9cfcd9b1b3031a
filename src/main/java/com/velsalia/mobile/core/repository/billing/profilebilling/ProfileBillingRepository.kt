/*
 * Wraps three billing endpoints as RxJava streams. Each request method builds a Param, posts it
 * through NucleusModule.postRequest, subscribes on the IO scheduler and passes the raw response
 * string to a matching parse or validate function. The parse functions share one pattern: build a
 * Moshi BaseResponse<T> adapter, run APIUtil.validateResponse on the raw text, then deserialize. A
 * JSONException, a null document or a null data field each becomes DtoParsingException. Because
 * observeOn comes before map, parsing runs on the main thread, and anything it throws reaches
 * subscribers as onError.
 */
package com.velsalia.mobile.core.repository.billing.profilebilling

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.billing.model.BillingAutoCharge
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingModel
import com.velsalia.mobile.core.repository.billing.model.ProfileBillingUpdateModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

object ProfileBillingRepository {

    /**
     * The default databaseId is read from AccurateModule.dataId on each call, so callers that omit
     * it use the currently selected database.
     */
    fun getProfileBilling(databaseId: Long = AccurateModule.dataId): Observable<ProfileBillingModel> {
        val param = Param()
        param.addLong("databaseId", databaseId)

        return NucleusModule.postRequest("/api/billing-profile.do", param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                parseProfileBilling(it)
            }
    }

    @Throws(JSONException::class)
    fun parseProfileBilling(response: String): ProfileBillingModel {
        val d: BaseResponse<ProfileBillingModel>

        try {
            val type = Types.newParameterizedType(BaseResponse::class.java, ProfileBillingModel::class.java)
            val jsonAdapter = app().moshi.adapter<BaseResponse<ProfileBillingModel>>(type)

            APIUtil.validateResponse(response)

            d = jsonAdapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        }

        // A well-formed envelope whose data is null is still treated as a parse failure.
        return d.data ?: throw DtoParsingException(response)
    }

    /**
     * The stream emits Unit once the response passes validateProfileBillingUpdate; there is no
     * payload to return.
     */
    fun profileBillingUpdate(model: ProfileBillingUpdateModel): Observable<Unit> {
        val param = Param.create(model)

        return NucleusModule.postRequest("/api/billing-update-profile.do", param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                validateProfileBillingUpdate(it)
            }
    }

    @Throws(JSONException::class)
    fun validateProfileBillingUpdate(response: String) {
        APIUtil.validateResponse(response)
    }

    fun checkBillingAutoCharge(billingCreditId: Long): Observable<BillingAutoCharge> {
        val param = Param()
        param.addLong("databaseId", AccurateModule.dataId)
        // The credit id is sent under the key code, and databaseId is always the current
        // AccurateModule.dataId, with no override as in getProfileBilling.
        param.addLong("code", billingCreditId)

        return NucleusModule.postRequest("/api/billing-auto-charge.do", param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                parseBillingAutoCharge(it)
            }
    }

    @Throws(JSONException::class)
    fun parseBillingAutoCharge(response: String): BillingAutoCharge {
        val d: BaseResponse<BillingAutoCharge>

        try {
            val type = Types.newParameterizedType(BaseResponse::class.java, BillingAutoCharge::class.java)
            val jsonAdapter = app().moshi.adapter<BaseResponse<BillingAutoCharge>>(type)

            APIUtil.validateResponse(response)

            d = jsonAdapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        }

        // Follows the same envelope rules as parseProfileBilling: a null document or null data
        // raises DtoParsingException carrying the raw response.
        return d.data ?: throw DtoParsingException(response)
    }
}
