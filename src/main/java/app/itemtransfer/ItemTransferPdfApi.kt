/*
 * Posts share parameters to the item-transfer PDF endpoint and returns the first reply, mapped
 * through ItemTransferPdfParser, as a single.
 */
package app.itemtransfer

import app.api.ApiDependencies
import app.api.ApiHolder
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO

class ItemTransferPdfApi(@JvmField val repository: ApiDependencies) {

    /**
     * repository must be an ApiHolder, because the request needs its module.
     */
    fun printPdf(fileName: String, params: SalesShareParamModel) = (repository as ApiHolder).let { impl ->
        val request = impl.module.postRequest("/accurate/api/item-transfer/print-pdf.do", Param.create(params))
        // The parser gets the holder, file name and params along with each reply.
        val response = request.map(ItemTransferPdfParser(impl, fileName, params))
        // firstOrError keeps only the first reply and errors if none arrives.
        response.firstOrError().threadIO()
    }

}
