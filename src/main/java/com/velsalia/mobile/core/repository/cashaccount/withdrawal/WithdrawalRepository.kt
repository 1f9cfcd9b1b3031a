/*
 * Posts a withdrawal and reports whether the server accepted it. withdrawalBalance copies each
 * WithdrawalModel field into a Param under its request key. It then sends the Param through
 * AccurateModule.postRequest and maps the single response through APIUtil.isSuccess.
 */
package com.velsalia.mobile.core.repository.cashaccount.withdrawal

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.cashaccount.withdrawal.model.WithdrawalModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

object WithdrawalRepository {

    /**
     * A failed request reaches subscribers as a Single error, not as false. singleOrError also
     * errors if the request emits no item or more than one.
     */
    fun withdrawalBalance(model: WithdrawalModel): Single<Boolean> {
        return Param().apply {
            addLong("cashBankAccountId", model.cashBankAccountId)
            addBigDecimal("amount", model.amount)
            addLocalDate("transDate", model.transDate)
            addString("notes", model.notes)
            addBoolean("hasAttachment", model.hasAttachment)
        }.let { param ->
            AccurateModule
                .postRequest("/accurate/api/glaccount/alpha2/withdrawal.do", param)
                .singleOrError()
                .threadIO()
                .map { APIUtil.isSuccess(it) }
        }
    }

}
