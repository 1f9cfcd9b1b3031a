/*
 * Posts a cash or bank deposit to the deposit endpoint, building the parameters field by field
 * from a TopUpCashBankModel and mapping the response through APIUtil.isSuccess to a success value.
 */
package com.velsalia.mobile.core.repository.cashaccount.topup

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.cashaccount.topup.model.TopUpCashBankModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO

object TopUpCashBankRepository {
    
    /**
     * The model is nullable, so with no model every safe-call read hands null to its Param adder;
     * selectedBankName is never sent.
     */
    fun topUp(cashBankModel: TopUpCashBankModel?) =
        AccurateModule.postRequest(
            "/accurate/api/glaccount/alpha2/deposit.do",
            Param().apply {
                    addLong("cashBankAccountId",cashBankModel?.cashBankAccountId)
                    addString("transType",cashBankModel?.transType)
                    addBigDecimal("amount",cashBankModel?.amount)
                    addLocalDate("transDate",cashBankModel?.transDate)
                    addString("notes",cashBankModel?.notes)
                    addBoolean("hasAttachment",cashBankModel?.hasAttachment)
            }).threadIO()
            // Maps the raw response body to a success flag
            .map { APIUtil.isSuccess(it) }
}
