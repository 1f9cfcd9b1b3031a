package app.report

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

/**
 * The purchase requisition printed as an image with the chosen design (print-png.do): the data host's Base64 output
 * decoded into the bitmap the requisition screens send to the printer.
 */
class ReportDataSource(private val module: AccurateModule, private val apiUtil: APIUtil) {

    fun execute(model: SalesShareParamModel): Single<Bitmap> =
        module.postRequest("/accurate/api/purchase-requisition/print-png.do", Param.create(model))
            .map { json ->
                val bytes = SharePrintUtil.printOutput(apiUtil, json)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw DtoParsingException(json)
            }
            .firstOrError()
            .threadIO()
}
