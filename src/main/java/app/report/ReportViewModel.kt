package app.report

import android.content.Context
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * The purchase requisition printed with its attach design (print-pdf.do), kept as a temporary file named after the
 * file name and the requested output, which the requisition screens export.
 */
class ReportViewModel(private val module: AccurateModule, private val apiUtil: APIUtil, private val context: Context) {

    fun execute(fileName: String, model: SalesShareParamModel): Single<File> =
        module.postRequest("/accurate/api/purchase-requisition/print-pdf.do", Param.create(model))
            .map { json -> SharePrintUtil.cachePDFFileTemp(context, "$fileName.${model.output}", SharePrintUtil.printOutput(apiUtil, json)) }
            .firstOrError()
            .threadIO()
}
