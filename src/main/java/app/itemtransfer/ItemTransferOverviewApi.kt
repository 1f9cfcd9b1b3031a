/*
 * Posts a transfer id to an overview endpoint picked by transfer type and returns the first parsed
 * reply as a single BribeTiaDetailModel.
 */
package app.itemtransfer

import app.api.ApiDependencies
import app.api.ApiHolder
import app.api.ResponseParser
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO

class ItemTransferOverviewApi(@JvmField val repository: ApiDependencies) {

    fun loadOverview(itemTransferId: Long, transferType: String) = (repository as ApiHolder).let { impl ->
        // incoming transfers have their own overview endpoint
        val url = if (transferType == "Terima Barang") "/accurate/api/item-transfer/overview-in.do" else "/accurate/api/item-transfer/overview-out.do"
        // Only an exact, case-sensitive "Terima Barang" picks overview-in; any other type goes to
        // overview-out.
        val request = impl.module.postRequest(url, Param(itemTransferId))
        val parser = ResponseParser(impl, 2)
        // A reply that parses to another type throws ClassCastException, and a stream that
        // completes empty errors.
        request.map { parser.invoke(it) as BribeTiaDetailModel }.firstOrError().threadIO()
    }

}
