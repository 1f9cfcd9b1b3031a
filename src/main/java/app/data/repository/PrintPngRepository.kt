/*
 * Requests a delivery order PNG with the share parameters and returns the holder's parsed result
 * of the response.
 */
package app.data.repository

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.threadIO
import contract.StatsModel
import database.LocalDatabase
import app.core.config.ApiHolder

class PrintPngRepository(val api: LocalDatabase) : StatsModel {
    /**
     * The api must also be an ApiHolder, or this cast throws ClassCastException.
     */
    override fun printPng(param: SalesShareParamModel) = (api as ApiHolder).let { source ->
        source.appModule
                .postRequest("/accurate/api/delivery-order/print-png.do", Param.create(param))
                .map { response -> source.parsePng(response) }
                .threadIO()
    }
}
