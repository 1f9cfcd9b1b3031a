/*
 * Saves a transfer by posting the whole TransferCostParam, converted with Param.create rather than
 * field by field, and parsing the response into a TransferSaveResult.
 */
package com.velsalia.mobile.core.repository.cashaccount.transfer

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.cashaccount.transfer.model.TransferCostParam
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO

object TransferCostRepository {
    fun saveTransfer(param: TransferCostParam) =
        AccurateModule.postRequest(
            "/accurate/api/glaccount/alpha2/transfer.do",
            Param.create(param)).threadIO()
            .map { APIUtil.getResponseResult(it, TransferSaveResult::class.java) }
}
