package app.di.provider2

import render.getResponseString
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationListModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationOverviewModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel
import com.velsalia.mobile.core.utlis.PercentageUtil
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import java.lang.reflect.Type
import org.json.JSONException

/**
 * A class that parses a response from the API client and returns one of the formatted response objects.
 *
 * @param owner The provider (its APIUtil) that checks and parses the response.
 * @param parserType Selects which response object the response is parsed into.
 */
class ResponseParser(
    private val owner: AccurateApiProvider,
    private val parserType: Int
) :
    Function1<String, Any?> {

    /**
     * Dispatches on parserType: 1 is the save result, 2 and 3 a string field, 5 a page of
     * quotations, 6 the overview, 0 update-price results, 4 the detail, and any other value the
     * sales calculate header.
     */
    override fun invoke(response: String): Any? {
        val apiUtil = owner.apiUtil
        return when (parserType) {
            // The nullable cast lets a null save result come back as null instead of throwing.
            1 -> apiUtil.getResponseResult(
                response,
                QuotationResultSaveModel::class.java
            ) as QuotationResultSaveModel?

            2 -> apiUtil.getResponseString(response, "s")
            // Identical to type 2; both read the same "s" field.
            3 -> apiUtil.getResponseString(response, "s")
            5 -> {

                // Only org.json's JSONException becomes a DtoParsingException; every other
                // exception, including the DtoParsingException thrown inside, propagates
                // unchanged.
                try {

                    val moshi = app().moshi

                    // A Java Type carries no nullability, so the nullable element and list types
                    // exist only in the adapter's declared generic below.
                    val dtoClassParam: Type =
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            Types.newParameterizedType(
                                List::class.java,
                                QuotationListModel::class.java
                            )
                        )

                    val dtoAdapter = moshi.adapter<BaseResponse<List<QuotationListModel?>?>>(
                        dtoClassParam,
                        emptySet(),
                        null
                    )

                    // Validate and parse the response to a BaseResponse instance.
                    apiUtil.validateResponse(response)
                    // validateResponse runs first, so fromJson only sees a response that passed
                    // it. A JSON null body yields null, which is reported as a parsing failure.
                    val result = dtoAdapter.fromJson(response) ?: throw DtoParsingException(response)

                    // Handle the converted data.
                    val data = result.data ?: throw DtoParsingException(response)
                    // A list without paging is rejected, because the page metadata below needs it.
                    val paging = result.paging ?: throw DtoParsingException(response)

                    // Copies the server paging fields into the paging library's page descriptor
                    // returned alongside the rows.
                    val pageData = PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort)
                    return PagingResponse(data, pageData)
                } catch (exception: JSONException) {

                    // Throw a DTO parsing exception.
                    throw DtoParsingException(response)
                } catch (exception: Exception) {

                    // Throw the exception as is, because it is a different type.
                    throw exception
                }
            }

            // Same validate, parse and require-data steps as type 4, typed to the overview model.
            6 -> {
                try {

                    val moshi = app().moshi

                    val dtoClassParam: Type =
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            QuotationOverviewModel::class.java
                        )

                    val dtoAdapter = moshi.adapter<BaseResponse<QuotationOverviewModel?>>(
                        dtoClassParam,
                        emptySet(),
                        null
                    )

                    // Validate and parse the response to a BaseResponse instance.
                    apiUtil.validateResponse(response)
                    val result = dtoAdapter.fromJson(response) ?: throw DtoParsingException(response)

                    return result.data ?: throw DtoParsingException(response)
                } catch (exception: JSONException) {


                    // Throw a DTO parsing exception.
                    throw DtoParsingException(response)
                } catch (exception: Exception) {


                    // Throw the exception as is, because it is a different type.
                    throw exception
                }
            }

            // Data is required here; a response without it fails before any discounts are
            // converted.
            0 -> {
                try {

                    val moshi = app().moshi

                    val dtoClassParam: Type =
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            UpdatePriceResultModel::class.java
                        )

                    val dtoAdapter = moshi.adapter<BaseResponse<UpdatePriceResultModel>>(
                        dtoClassParam,
                        emptySet(),
                        null
                    )

                    // Validate and parse the response to a BaseResponse instance.
                    apiUtil.validateResponse(response)
                    val result = dtoAdapter.fromJson(response) ?: throw DtoParsingException(response)

                    // Return the converted data.
                    val result1 = result.data ?: throw DtoParsingException(response)
                    // resultList is iterated without a null check, so the parsed model must hold a
                    // list.
                    val updatePriceResultModel = result1 as UpdatePriceResultModel

                    var list = ArrayList<UpdatePriceResultModel.ResultList>()
                    for (item in updatePriceResultModel.resultList) {
                        // Only non-null discounts pass through toMixingPercentage; null discounts
                        // are copied unchanged.
                        val discount = item.discount
                        if (discount != null) {
                            list.add(item.copy(discount = PercentageUtil.toMixingPercentage(discount)))
                        } else {
                            list.add(item.copy())
                        }
                    }

                    // Returns a new model with the converted list; the parsed instance is not
                    // modified.
                    return updatePriceResultModel.copy(resultList = list)
                } catch (exception: JSONException) {


                    // Throw a DTO parsing exception.
                    throw DtoParsingException(response)
                } catch (exception: Exception) {


                    // Throw the exception as is, because it is a different type.
                    throw exception
                }
            }

            // Same validate, parse and require-data steps as type 6, typed to the detail model.
            4 -> {
                try {

                    val moshi = app().moshi

                    val dtoClassParam: Type =
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            QuotationDetailModel::class.java
                        )

                    val dtoAdapter = moshi.adapter<BaseResponse<QuotationDetailModel?>>(
                        dtoClassParam,
                        emptySet(),
                        null
                    )

                    // Validate and parse the response to a BaseResponse instance.
                    apiUtil.validateResponse(response)
                    val result = dtoAdapter.fromJson(response) ?: throw DtoParsingException(response)

                    return result.data ?: throw DtoParsingException(response)
                } catch (exception: JSONException) {


                    // Throw a DTO parsing exception.
                    throw DtoParsingException(response)
                } catch (exception: Exception) {


                    // Throw the exception as is, because it is a different type.
                    throw exception
                }
            }

            else -> {
                // Reached for every parserType not listed above, so a negative or unlisted value
                // also parses as a sales calculate header.
                try {

                    val moshi = app().moshi

                    val dtoClassParam: Type =
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            SalesCalculateHeaderModel::class.java
                        )

                    val dtoAdapter = moshi.adapter<BaseResponse<SalesCalculateHeaderModel>>(
                        dtoClassParam,
                        emptySet(),
                        null
                    )

                    // Validate and parse the response to a BaseResponse instance.
                    apiUtil.validateResponse(response)
                    val result = dtoAdapter.fromJson(response) ?: throw DtoParsingException(response)

                    return result.data ?: throw DtoParsingException(response)
                } catch (exception: JSONException) {


                    // Throw a DTO parsing exception.
                    throw DtoParsingException(response)
                } catch (exception: Exception) {


                    // Throw the exception as is, because it is a different type.
                    throw exception
                }
            }
        }
    }
}
