/*
 * Wraps three purchase-payment endpoints as RxJava Singles: loading one payment's overview,
 * deleting one payment and saving one. Each call builds a Param, posts it through AccurateModule,
 * takes the single response string and maps it to a typed result. Only the detail call sets its
 * own schedulers, so the delete and save calls run on whatever schedulers the subscriber supplies.
 * The calls share no state and need no set order.
 */
package com.velsalia.mobile.core.repository.purchase.payment

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentSaveModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import com.velsalia.mobile.core.utlis.APIUtil

import com.squareup.moshi.Types

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONException

object PurchasePaymentRepository {

    //<editor-fold desc="Get Payment Detail">
    fun getPaymentDetail(id: Long?): Single<PurchasePaymentDetailModel> {
        val params = Param()
        params.addLong("id", id)
        // singleOrError makes the Single fail if the request stream completes without an item or
        // emits more than one.
        return AccurateModule.postRequest("/accurate/api/purchase-payment/overview.do", params).singleOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    APIUtil.run {
                        val baseResponse = try {
                            // Moshi needs a parameterized type because BaseResponse is generic,
                            // and a raw class would lose the data type.
                            val type = Types.newParameterizedType(
                                BaseResponse::class.java,
                                PurchasePaymentDetailModel::class.java
                            )
                            val adapter = app().moshi.adapter<BaseResponse<PurchasePaymentDetailModel>>(type)
                            // The response is checked before parsing, and anything it throws
                            // passes unchanged through the generic catch below.
                            validateResponse(response)
                            // A JSON null body yields null from the adapter, which is turned into
                            // the same parsing failure.
                            adapter.fromJson(response) ?: throw DtoParsingException(response)
                        } catch (e: JSONException) {
                            // org.json errors are rewrapped so callers see DtoParsingException for
                            // every parse failure.
                            throw DtoParsingException(response)
                        } catch (e: Exception) {
                            throw e
                        }
                        // An envelope whose data is null fails the Single instead of emitting
                        // null.
                        baseResponse.data ?: throw DtoParsingException(response)
                    }
                }
    }
    //</editor-fold>

    //<editor-fold desc="Delete Payment">
    fun deletePaymentDetail(id: Long): Single<Boolean> {
        val param = Param()
        param.addLong("id", id)
        return AccurateModule.postRequest("/accurate/api/purchase-payment/delete.do", param).singleOrError()
                .map { response ->
                    APIUtil.getResponseAsJson(response).getBoolean("s")
                    true
                }
    }
    //</editor-fold>

    //<editor-fold desc="Save Payment">
    fun savePayment(model: PurchasePaymentSaveModel): Single<PurchaseResultPaymentModel> {
        // The whole save model becomes the request parameters in one step.
        val param = Param.create(model)
        return AccurateModule.postRequest("/accurate/api/purchase-payment/save.do", param).singleOrError()
                .map { response ->
                    APIUtil.getResponseResult(response, PurchaseResultPaymentModel::class.java)
                }
    }
    //</editor-fold>
}
