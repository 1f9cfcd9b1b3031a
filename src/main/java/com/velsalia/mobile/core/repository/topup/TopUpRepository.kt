/*
 * Sends promotion-code checks, cash top-ups and coupon top-ups to billing endpoints and turns each
 * JSON reply into its model. Each public method builds a Param body and posts it through
 * NucleusModule.postRequest. The call takes the first emission, or an error if there is none, runs
 * on the io scheduler and delivers on the Android main thread. The raw string is then mapped
 * through parseResponse. parseResponse validates the reply, decodes it as a BaseResponse of the
 * target type with the app's Moshi instance, and throws DtoParsingException when decoding yields
 * null, a JSONException occurs, or the payload is missing.
 */
package com.velsalia.mobile.core.repository.topup

import io.reactivex.rxjava3.schedulers.Schedulers
import com.squareup.moshi.internal.Util
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.topup.model.CheckPromotionCodeModel
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.repository.topup.model.TopUpVoucherModel
import com.velsalia.mobile.core.utlis.APIUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ti.j0_2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.math.BigDecimal
import org.json.JSONException

object TopUpRepository {
    fun checkPromotionCode(code: String?): Single<CheckPromotionCodeModel> {
        val body = Param()
        body.addString("code", code)

        val request = NucleusModule
            .postRequest("https://account.billing.example/api/billing-find-promo.do", body)
            .firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // parse the raw response into the model
        val mapper: (String) -> CheckPromotionCodeModel = { response -> parseResponse(response) }
        // SingleMap wraps the request after observeOn, so the mapper runs on the main thread, and
        // an exception it throws reaches subscribers as the Single's error.
        return SingleMap(request, mapper)
    }

    /**
     * databaseId defaults to AccurateModule.dataId, which is read on each call that omits it.
     */
    fun topUpByCash(
        amount: BigDecimal?,
        code: String,
        databaseId: Long = AccurateModule.dataId,
    ): Single<TopUpCashModel> {
        val body = Param()
        body.addLong("databaseId", databaseId)
        body.addBigDecimal("amount", amount)
        body.addString("code", code)

        val request = NucleusModule
            .postRequest("https://account.billing.example/api/billing-add-credit.do", body)
            .firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // parse the raw response into the model
        val mapper: (String) -> TopUpCashModel = { response -> parseResponse(response) }
        return SingleMap(request, mapper)
    }

    fun topUpByCoupun(
        coupon: String,
        databaseId: Long = AccurateModule.dataId,
    ): Single<TopUpVoucherModel> {
        val body = Param()
        body.addLong("databaseId", databaseId)
        body.addString("coupon", coupon)

        val request = NucleusModule
            .postRequest("https://account.billing.example/api/billing-use-coupon-credit.do", body)
            .firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // parse the raw response into the model
        val mapper: (String) -> TopUpVoucherModel = { response -> parseResponse(response) }
        return SingleMap(request, mapper)
    }

    // Decodes a BaseResponse envelope and returns its payload.
    private inline fun <reified T> parseResponse(response: String): T {
        val parsed = try {
            // Reified T lets T::class.java be read at run time, so one helper serves all three
            // models.
            val type = j0_2.h0(BaseResponse::class.java, T::class.java)
            val adapter = app().moshi.adapter<BaseResponse<T>>(type, Util.NO_ANNOTATIONS, null)
            APIUtil.validateResponse(response)
            adapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        }
        // A decoded envelope whose data is null also fails, carrying the raw response text.
        return parsed.data ?: throw DtoParsingException(response)
    }
}
