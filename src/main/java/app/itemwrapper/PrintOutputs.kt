package app.itemwrapper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.network.ApiClientFactory
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.SharePrintUtil
import java.io.File

/**
 * The sales-return print answer's file (its base64 "output") cached under the given name plus the
 * requested output, "SR-1" and "pdf" giving "SR-1.pdf", as the other print-pdf answers are.
 */
fun ApiClientFactory.savePdf(response: String, fileName: String, param: SalesShareParamModel): File =
    SharePrintUtil.cachePDFFileTemp(app().context, "$fileName.${param.output}", SharePrintUtil.printOutput(apiUtil, response))

/** The sales-return print-png answer's image. */
fun ApiClientFactory.savePng(response: String): Bitmap {
    val bytes = SharePrintUtil.printOutput(apiUtil, response)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
