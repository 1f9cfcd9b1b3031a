/*
 * Fetches the active database's current bill as a Single. It posts databaseId and current=true to
 * an absolute url and keeps only the first emission. It parses a BillingCurrentInfoModel on the
 * main thread and fails with DtoParsingException when data is absent.
 */
package com.velsalia.mobile.core.repository.billing.currentbill

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.billing.currentbill.model.BillingCurrentInfoModel
import com.velsalia.mobile.core.utlis.APIUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object CurrentBillRepository {

  fun getCurrentBill(): Single<BillingCurrentInfoModel> {
    val param = Param()
    param.addString("databaseId", AccurateModule.dataId.toString())
    param.addBoolean(key = "current", value = true)

    // firstOrError fails the Single with NoSuchElementException if the request completes without
    // emitting.
    return NucleusModule.postRequest("https://account.example/api/billing-debit-info.do", param).firstOrError()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { response ->
        APIUtil.getBaseResponse(response, BillingCurrentInfoModel::class.java).data
          ?: throw DtoParsingException(response)
      }
  }

}
