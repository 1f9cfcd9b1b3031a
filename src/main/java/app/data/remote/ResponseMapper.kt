/*
 * Turns a raw response string into a typed model, with the integer fieldId given at construction
 * choosing how it is parsed. Most branches go through asData, which builds a Moshi adapter for
 * BaseResponse of the target type, runs the API validator, parses, and unwraps the data field.
 * Branch 8 uses asPaging, which also copies the paging metadata into a PagingResponse. Some
 * branches post-process the result: discounts are converted with PercentageUtil, PDF output is
 * decoded into a Bitmap, and DTOs are mapped to domain models.
 */
package app.data.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.velsalia.mobile.alpha.customer.data.models.CustomerDetailDto
import com.velsalia.mobile.alpha.customer.data.models.CustomerDetailExtraDto
import com.velsalia.mobile.alpha.customer.data.models.asDomainModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderOverviewModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.PercentageUtil
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import org.json.JSONException
import validation.ResponseValidation

/** Maps a raw JSON response string to the model selected by [fieldId]. */
class ResponseMapper(
    private val platform: ModuleDependencies,
    private val fieldId: Int,
) : (Any?) -> Any? {

    override fun invoke(rawResponse: Any?): Any? {
        // The unchecked cast throws ClassCastException for any input that is not a String, null
        // included.
        val body = rawResponse as String
        // Any fieldId outside 0 to 9, including a negative one, falls through to the
        // SalesCalculateHeaderModel parse.
        return when (fieldId) {
            // Only non-null discounts in each result row are rewritten through toMixingPercentage;
            // null discounts stay null.
            0  -> body.asData<UpdatePriceResultModel>(platform.apiUtil)
                .let { m -> m.copy(resultList = m.resultList.map { r -> r.copy(discount = r.discount?.let { PercentageUtil.toMixingPercentage(it) }) }) }
            1  -> body.asData<SalesOrderDetailModel>(platform.apiUtil)
            2  -> body.asData<GeneratePDFModel>(platform.apiUtil).base64ToBitmap()
            3  -> ResponseValidation.validate(platform.apiUtil, body, "s")
            4  -> ResponseValidation.validate(platform.apiUtil, body, "s")
            5  -> body.asData<CustomerDetailExtraDto>(platform.apiUtil).asDomainModel()
            // This branch uses getResponseResult rather than asData, so the null-data check in
            // asData does not apply here.
            6  -> platform.apiUtil.getResponseResult(body, SalesOrderResultSaveModel::class.java) as SalesOrderResultSaveModel
            7  -> body.asData<CustomerDetailDto>(platform.apiUtil).asDomainModel()
            8  -> body.asPaging<SalesOrderListByDayModel>(platform.apiUtil)
            9  -> body.asData<SalesOrderOverviewModel>(platform.apiUtil)
            else -> body.asData<SalesCalculateHeaderModel>(platform.apiUtil)
        }
    }
}

/** Validates this JSON and parses it as a [BaseResponse] whose data must not be null. */
private inline fun <reified T> String.asData(apiUtil: APIUtil): T {
    val response: BaseResponse<T>
    try {
        val type = Types.newParameterizedType(BaseResponse::class.java, T::class.java)
        val adapter = app().moshi.adapter<BaseResponse<T>>(type)
        // Validation of the raw body runs before fromJson, so parsing starts only after it
        // returns.
        apiUtil.validateResponse(this)
        response = adapter.fromJson(this) ?: throw DtoParsingException(this)
    } catch (e: JSONException) {
        // A JSONException is rethrown as DtoParsingException carrying the raw body; any other
        // exception propagates unchanged.
        throw DtoParsingException(this)
    } catch (e: Exception) {
        throw e
    }
    // A body that parses but has a null data field is also reported as DtoParsingException.
    return response.data ?: throw DtoParsingException(this)
}

/** Validates this JSON and parses it as a paged list response; data and paging info must both be present. */
private inline fun <reified T> String.asPaging(apiUtil: APIUtil): PagingResponse<T> {
    val response: BaseResponse<List<T>>
    try {
        val moshi = app().moshi
        // The nested parameterized type makes Moshi read data as a List of T, for example
        // BaseResponse<List<SalesOrderListByDayModel>> for branch 8.
        val type = Types.newParameterizedType(
            BaseResponse::class.java,
            Types.newParameterizedType(List::class.java, T::class.java),
        )
        val adapter = moshi.adapter<BaseResponse<List<T>>>(type)
        apiUtil.validateResponse(this)
        response = adapter.fromJson(this) ?: throw DtoParsingException(this)
    } catch (e: JSONException) {
        throw DtoParsingException(this)
    } catch (e: Exception) {
        throw e
    }
    val items = response.data ?: throw DtoParsingException(this)
    // Items alone are not enough: a missing paging block also raises DtoParsingException.
    val paging = response.paging ?: throw DtoParsingException(this)
    val data = PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort)
    return PagingResponse(items, data)
}

private fun GeneratePDFModel.base64ToBitmap(): Bitmap? {
    // Flag 0 is Base64.DEFAULT; decodeByteArray returns null when the bytes are not a decodable
    // image, hence the nullable result.
    val bytes = Base64.decode(output, 0)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
