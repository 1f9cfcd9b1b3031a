package app.itemtransfer

import app.api.ApiHolder
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.SharePrintUtil
import io.reactivex.rxjava3.functions.Function
import java.io.File

/**
 * Reads the item transfer's printed PDF from the response and keeps it as a temporary file named
 * after fileName and the requested output type.
 */
class ItemTransferPdfParser(
    private val holder: ApiHolder,
    private val fileName: String,
    private val params: SalesShareParamModel
) : Function<String, File> {

    override fun apply(response: String): File =
        SharePrintUtil.cachePDFFileTemp(app().context, "$fileName.${params.output}", SharePrintUtil.printOutput(holder.apiUtil, response))
}
