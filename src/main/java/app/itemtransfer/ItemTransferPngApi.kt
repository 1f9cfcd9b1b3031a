package app.itemtransfer

import app.api.ApiDependencies
import app.api.ApiHolder
import android.graphics.Bitmap
import app.api.ResponseParser
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO

class ItemTransferPngApi(@JvmField val repository: ApiDependencies) {

    /**
     * Any ApiDependencies other than ApiHolder fails this cast.
     */
    fun printPng(params: SalesShareParamModel) = (repository as ApiHolder).let { impl ->
        val request = impl.module.postRequest("/accurate/api/item-transfer/print-png.do", Param.create(params))
        // The reply is decoded straight into the printed image, so no file name is needed.
        val response = request.map { ResponseParser(impl, 1).invoke(it) as Bitmap }
        response.firstOrError().threadIO()
    }

}
