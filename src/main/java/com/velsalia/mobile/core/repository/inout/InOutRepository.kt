/*
 * Loads the billing history for the current database by posting its id, then parses the response
 * into a balance and a list of entries. Subscription happens on the IO scheduler and results are
 * observed on the main thread. Because the map comes after observeOn, parsing also runs on the
 * main thread. Each entry gets a status text from the sign of its amount, and an amount of exactly
 * zero gets an empty status.
 */
package com.velsalia.mobile.core.repository.inout

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal

object InOutRepository {

    fun billingHistory(): Observable<InOutModel> {
        return NucleusModule
            .postRequest("https://portal.ledger.example/api/billing-history.do", Param().also {
                it.addString("databaseId", AccurateModule.dataId.toString())
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(::parseBillingHistory)
    }

    private fun parseBillingHistory(response: String): InOutModel {
        // getJSONObject, getString and getJSONArray throw JSONException when a key is absent, so a
        // missing d, balance or history fails the whole parse.
        val jsonContext = APIUtil.getResponseAsJson(response).getJSONObject("d")
        val balance = jsonContext.getString("balance")

        val historyList = ArrayList<HistoryModel>()
        val list = jsonContext.getJSONArray("history")
        var status: String
        for (i in 0 until list.length()) {
            val listJson = list.getJSONObject(i)
            val amount = BigDecimal(listJson.getString("amount"))
            // Negative amounts are bills, positive amounts are deposit top-ups
            status = when {
                amount < BigDecimal.valueOf(0) -> "Tagihan"
                amount > BigDecimal.valueOf(0) -> "Isi Saldo Deposit"
                else -> ""
            }
            val model = HistoryModel(
                listJson.getString("entryTime"),
                listJson.getString("description"),
                BigDecimal(listJson.getString("amount")),
                status
            )
            historyList.add(model)
        }

        return InOutModel(
            BigDecimal(balance),
            historyList
        )
    }
}
