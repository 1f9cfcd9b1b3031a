package app.itemtransfer

import android.util.Base64
import app.api.ApiHolder
import com.squareup.moshi.Types
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.SharePrintUtil
import io.reactivex.rxjava3.functions.Function
import java.io.File
import org.json.JSONException

/**
 * Reads the item transfer's printed PDF from the response and keeps it as a temporary file named
 * after fileName and the requested output type.
 */
class ItemTransferPdfParser(
    private val holder: ApiHolder,
    private val fileName: String,
    private val params: SalesShareParamModel
) : Function<String, File> {

    override fun apply(response: String): File {
        val parsed = try {
            val adapter = app().moshi.adapter<BaseResponse<GeneratePDFModel>>(
                Types.newParameterizedType(BaseResponse::class.java, GeneratePDFModel::class.java)
            )
            holder.apiUtil.validateResponse(response)
            adapter.fromJson(response) ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        }
        val data = parsed.data ?: throw DtoParsingException(response)
        val bytes = Base64.decode(data.output, 0)
        return SharePrintUtil.cachePDFFileTemp(app().context, "$fileName.${params.output}", bytes)
    }
}
