package app.itemtransfer

import app.api.ApiDependencies
import app.api.ApiDependenciesImpl
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO

class ItemTransferPdfApi(@JvmField val repository: ApiDependencies) {

    /**
     * repository must be an ApiDependenciesImpl, because the request needs its accurateModule.
     */
    fun printPdf(fileName: String, params: SalesShareParamModel?) = (repository as ApiDependenciesImpl).let { impl ->
        val request = impl.accurateModule.postRequest("/accurate/api/item-transfer/print-pdf.do", Param.create(params))
        // fileName reaches only the parser; the request sends just params.
        val response = request.map(ItemTransferPdfParser(impl, fileName, params))
        response.threadIO()
    }

}
