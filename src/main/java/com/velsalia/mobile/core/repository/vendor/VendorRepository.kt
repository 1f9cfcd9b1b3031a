/*
 * Posts a VendorSaveModel, wrapped by Param.create, to the vendor save endpoint, then maps the raw
 * string reply through parseResponse into a VendorResultModel, which it hands back as a Single.
 */
package com.velsalia.mobile.core.repository.vendor

import io.reactivex.rxjava3.schedulers.Schedulers
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.vendor.model.VendorResultModel
import com.velsalia.mobile.core.repository.vendor.model.VendorSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.single.SingleMap

object VendorRepository {

    fun save(model: VendorSaveModel): Single<VendorResultModel> =
        // The raw response is parsed after switching schedulers
        SingleMap(
            AccurateModule.postRequest(
                "/accurate/api/vendor/save.do",
                Param.create(model)
            ).l(Schedulers.io()).g(AndroidSchedulers.mainThread()),
            { response: String -> parseResponse(response) },
        )

    /**
     * This delegates to APIUtil.getResponseResult with the target class; if that call throws,
     * SingleMap delivers the exception as the Single's error.
     */
    private fun parseResponse(response: String): VendorResultModel {
        val result = APIUtil.getResponseResult(response, VendorResultModel::class.java)
        return result
    }
}
