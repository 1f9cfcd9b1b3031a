/*
 * Exposes three billing calls as RxJava Observables. Each one builds a Param, posts it through
 * NucleusModule and maps the raw response to a model. When no database id is given,
 * AccurateModule.dataId is used. billingExtLogin reads its fields from the JSON by hand. The other
 * two parse a base response and throw DtoParsingException when its data is null. The first two set
 * their threads with threadIO, while getInformationBilling sets its schedulers itself.
 */
package com.velsalia.mobile.core.repository.billing

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.billing.model.AccessibleUntilModel
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object BillingRepository {

  fun billingExtLogin(
    databaseId: Long? = 0
  ): Observable<BillingExtLoginModel> {
    val param = Param()
    // Without an explicit id the active database is used
    val billingExtLogin = if (databaseId.isZeroOrNull()) {
      AccurateModule.dataId
    } else {
      databaseId
    }

    // For example, billingExtLogin() and billingExtLogin(null) both send AccurateModule.dataId,
    // while billingExtLogin(5) sends 5.
    param.addLong("databaseId", billingExtLogin)
    return NucleusModule.postRequest("/api/billing-ext-login.do", param)
      .map { response ->
        val jsonObjResponse = APIUtil.getResponseAsJson(response)
        // The outer "d" object holds both values: its own "d" is the base url and "t" is the
        // token, passed to BillingExtLoginModel in that order.
        val jsonObjData = jsonObjResponse.getJSONObject("d")
        val baseUrl = jsonObjData.getString("d")
        val token = jsonObjData.getString("t")

        BillingExtLoginModel(baseUrl, token)
      }
      .threadIO()
  }

  fun checkAccessibleUntil(
    id: Long = AccurateModule.dataId
  ): Observable<AccessibleUntilModel> {
    val param = Param()
    param.addLong("id", id)
    // The current session goes out with the id, so a refresh is tied to this login.
    param.addString("session", AccurateModule.session)

    return NucleusModule.postRequest("/api/db-refresh-session.do", param)
      .map { response ->
        APIUtil.getBaseResponse(response, AccessibleUntilModel::class.java).data
          ?: throw DtoParsingException(response)
      }
      .threadIO()
  }

  fun getInformationBilling(
    databaseId: Long = AccurateModule.dataId
  ): Observable<BillingInfoModel> {
    val param = Param()
    // Here the id is sent as a string, not with addLong as in the other calls.
    param.addString("databaseId", databaseId.toString())
    return NucleusModule.postRequest("/api/billing-info.do", param)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { response ->
        APIUtil.getBaseResponse(response, BillingInfoModel::class.java).data
          ?: throw DtoParsingException(response)
      }
  }
}
