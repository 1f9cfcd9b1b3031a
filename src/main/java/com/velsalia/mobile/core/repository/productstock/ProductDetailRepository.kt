/*
 * Wraps each product-detail server call as an RxJava Single. A method fills a Param with request
 * fields, posts it to a fixed endpoint through AccurateModule.postRequest, and passes the response
 * string through one shared parse pattern. That pattern calls APIUtil.validateResponse and decodes
 * the body into a BaseResponse using a Moshi adapter built for the method's payload type. A
 * JSONException, a null body or null data becomes a DtoParsingException, and otherwise the data is
 * returned. Each stream is cut to its first emission with firstOrError, getLatestPrice runs two
 * requests and merges their lists, and the delete and save calls only read a status flag.
 */
package com.velsalia.mobile.core.repository.productstock

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.repository.productstock.model.CorrectionDetailModel
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData
import com.velsalia.mobile.core.repository.productstock.model.DetailWarehouseDataModel
import com.velsalia.mobile.core.repository.productstock.model.ItemSalesByPeriodModel
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceDto
import com.velsalia.mobile.core.repository.productstock.model.asDomainModels
import com.velsalia.mobile.core.repository.productstock.model.asDomainModelsSingle
import com.velsalia.mobile.core.repository.productstock.model.asUpcomingDomainModels
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceFilterModel
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockHistoryFilterModel
import com.velsalia.mobile.core.repository.productstock.model.StockAdjustmentSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse

import com.squareup.moshi.Types

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONException
import org.threeten.bp.LocalDate

/**
 * Performs the product detail network requests and parses their responses
 */
object ProductDetailRepository {

    /**
     * Number for maximal records per page loaded from server
     */
    const val PAGE_SIZE = 20

    /**
     * Method to retrieve get product history list URL with property
     *
     * @param filter product history filter
     * @param page page request
     *
     * @return Single of (error) or paging response
     */
    fun getProductHistoryList(
        filter: ProductStockHistoryFilterModel,
        page: Int = 1
    ): Single<PagingResponse<DetailHistoryData>> {
        // Request fields for the history endpoint. itemId and the two paging values are always
        // sent, and the other fields are sent only when they are set.
        val param = Param()

        // Sends the page number with the fixed PAGE_SIZE, so page 3 sends sp.page=3 and
        // sp.pageSize=20.
        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", PAGE_SIZE)
        param.addLong("itemId", filter.itemId)

        // optional params
        if (filter.warehouseId!! > 0) {
            // The warehouse filter is sent only for an id above zero, so a zero or negative id
            // leaves the warehouseId field out of the request.
            param.addLong("warehouseId", filter.warehouseId)
        }
        // Each date bound is checked on its own, so a request may carry only a start, only an end,
        // both or neither.
        if (filter.hasFromDate) {
            param.addLocalDate("fromDate", filter.fromDate)
        }
        if (filter.hasToDate) {
            param.addLocalDate("toDate", filter.toDate)
        }

        return AccurateModule.postRequest("/accurate/api/item/alpha2/alpha2-item-history.do", param)
            .map {
                // Builds the runtime type BaseResponse<List<DetailHistoryData>>.
                // MutableList::class.java and List both resolve to java.util.List, so this type
                // matches the adapter's declared generic type.
                val type = Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(MutableList::class.java, DetailHistoryData::class.java)
                )

                val baseResponse = try {
                    val adapter = app().moshi.adapter<BaseResponse<List<DetailHistoryData>>>(type)
                    // Validation runs before decoding. A JSONException from either step is
                    // rethrown as DtoParsingException carrying the raw response, while any other
                    // exception type passes through unchanged.
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }

                // Both the data list and the paging block are required. A response missing either
                // one fails the Single with DtoParsingException instead of yielding a page without
                // paging information.
                val baseData = baseResponse.data ?: throw DtoParsingException(it)
                val pagingData = baseResponse.paging ?: throw DtoParsingException(it)

                // Copies the server's paging fields one to one into PagingPageData, next to the
                // decoded list.
                PagingResponse(
                    baseData,
                    PagingPageData(
                        pagingData.page,
                        pagingData.pageCount,
                        pagingData.pageSize,
                        pagingData.rowCount,
                        pagingData.sort
                    )
                )
            }
            .firstOrError()
            .threadIO()
    }

    /**
     * Method to retrieve stock correction URL with property
     *
     * @param id id of the stock correction
     *
     * @return Single of (error) or correction detail
     */
    fun getCorrectionDetail(id: Long): Single<CorrectionDetailModel> {
        val param = Param()
        param.addLong("id", id)

        return AccurateModule.postRequest(
            "/accurate/api/item-adjustment/alpha2/stock-correction-overview.do",
            param
        )
            .map {
                val type = Types.newParameterizedType(
                    BaseResponse::class.java, CorrectionDetailModel::class.java
                )

                val baseResponse = try {
                    val adapter = app().moshi.adapter<BaseResponse<CorrectionDetailModel>>(type)
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }

                // Null data is treated as an error, so a successful Single always carries a
                // correction model.
                baseResponse.data ?: throw DtoParsingException(it)
            }
            .firstOrError()
            .threadIO()
    }

    /**
     * Method to retrieve quantity by warehouse URL with property
     *
     * @param id id of the item
     *
     * @return Single of (error) or quantity by warehouse detail
     */
    fun getQuantityByWarehouse(id: Long): Single<DetailWarehouseDataModel> {
        val param = Param()
        param.addLong("id", id)

        return AccurateModule.postRequest(
            "/accurate/api/item/alpha2/alpha2-quantity-by-warehouse.do",
            param
        )
            .map {
                val type = Types.newParameterizedType(
                    BaseResponse::class.java, DetailWarehouseDataModel::class.java
                )

                val baseResponse = try {
                    val adapter = app().moshi.adapter<BaseResponse<DetailWarehouseDataModel>>(type)
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }

                // Same rule as the other single-object calls: missing data fails the Single
                // instead of emitting null.
                baseResponse.data ?: throw DtoParsingException(it)
            }
            .firstOrError()
            .threadIO()
    }

    /**
     * Method to retrieve latest price URL with property
     *
     * @param filter latest price filter
     *
     * @return Single of (error) or list of latest prices
     */
    fun getLatestPriceSingle(filter: LatestPriceFilterModel): Single<List<LatestPriceModel>> {

        // Uses the same endpoint as the first request in getLatestPrice, but makes only that one
        // request and maps the result with asDomainModelsSingle instead of asDomainModels.
        return AccurateModule.postRequest(
            "/accurate/api/item/get-latest-price-discount-info.do",
            filter.asParam()
        )
            .map {
                val type = Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(MutableList::class.java, LatestPriceDto::class.java)
                )

                val baseResponse = try {
                    val adapter = app().moshi.adapter<BaseResponse<List<LatestPriceDto>>>(type)
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }
                val baseData = baseResponse.data ?: throw DtoParsingException(it)

                // The DTO list is handed to the mapper as decoded, with no filtering or sorting
                // here.
                baseData.asDomainModelsSingle()
            }
            .firstOrError()
            .threadIO()
    }

    /**
     * Method to retrieve latest and upcoming price URLs with property
     *
     * @param filter latest price filter
     *
     * @return Single of (error) or list of latest and upcoming prices
     */
    fun getLatestPrice(filter: LatestPriceFilterModel): Single<List<LatestPriceModel>> {
        // Both requests are built from the same filter, and each is cut to its first emission so
        // the two can be combined as Singles.
        val getLatestPrice =
            AccurateModule.postRequest(
                "/accurate/api/item/get-latest-price-discount-info.do",
                filter.asParam()
            ).firstOrError()
        val getUpcomingPrice =
            AccurateModule.postRequest(
                "/accurate/api/item/get-upcoming-price-discount-info.do",
                filter.asParam()
            ).firstOrError()

        // zip combines the two responses only when both succeed. If either request fails, or
        // parsing either response throws inside this block, the whole Single fails and no partial
        // list is returned.
        return Single.zip(getLatestPrice, getUpcomingPrice) { latestPrice, upcomingPrice ->
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(MutableList::class.java, LatestPriceDto::class.java)
            )

            // Each response is validated and decoded on its own with the same type, so the error
            // carries the raw text of whichever response failed.
            val latestBaseResponse = try {
                val adapter = app().moshi.adapter<BaseResponse<List<LatestPriceDto>>>(type)
                APIUtil.validateResponse(latestPrice)
                adapter.fromJson(latestPrice) ?: throw DtoParsingException(latestPrice)
            } catch (e: JSONException) {
                throw DtoParsingException(latestPrice)
            }
            val latestBaseData = latestBaseResponse.data ?: throw DtoParsingException(latestPrice)

            val upcomingBaseResponse = try {
                val adapter = app().moshi.adapter<BaseResponse<List<LatestPriceDto>>>(type)
                APIUtil.validateResponse(upcomingPrice)
                adapter.fromJson(upcomingPrice) ?: throw DtoParsingException(upcomingPrice)
            } catch (e: JSONException) {
                throw DtoParsingException(upcomingPrice)
            }
            val upcomingBaseData = upcomingBaseResponse.data ?: throw DtoParsingException(upcomingPrice)

            // Latest-derived entries come first and upcoming-derived entries follow, each
            // converted by its own mapper. Callers can therefore rely on every latest entry coming
            // before every upcoming entry.
            val latest = mutableListOf<LatestPriceModel>()

            latest.addAll(latestBaseData.toMutableList().asDomainModels())
            latest.addAll(upcomingBaseData.toMutableList().asUpcomingDomainModels())

            // toList copies the entries into a read-only List, so the mutable builder is not
            // handed out.
            latest.toList()
        }.threadIO()
    }

    /**
     * Method to delete a product
     *
     * @param id product id
     *
     * @return Single of (error) or true
     */
    fun deleteProduct(id: Long): Single<Boolean> {
        val param = Param()
        param.addLong("id", id)

        // Only the id is sent. The response is never validated or decoded into a model; the JSON
        // is read only for the s flag.
        return AccurateModule.postRequest("/accurate/api/item/delete.do", param)
            .map {
                // the flag is read but the result is always true
                APIUtil.getResponseAsJson(it).getBoolean("s")
                true
            }
            .firstOrError()
            .threadIO()
    }

    /**
     * Method to save a stock adjustment
     *
     * @param stockAdjustmentSaveModel stock adjusment param
     *
     * @return Single of (error) or true
     */
    fun saveStockAdjustment(stockAdjustmentSaveModel: StockAdjustmentSaveModel): Single<Boolean> =
        AccurateModule.postRequest(
            "/accurate/api/item-adjustment/alpha-save.do",
            Param.create(stockAdjustmentSaveModel)
        )
            .subscribeOn(Schedulers.io())
            .map {
                // the flag is read but the result is always true
                APIUtil.getResponseAsJson(it).getBoolean("s")
                // Unlike the other methods, this one puts subscribeOn(Schedulers.io()) directly on
                // the request stream instead of calling threadIO after firstOrError.
                true
            }
            .firstOrError()

    /**
     * Method to retrieve product detail URL with property
     *
     * @param id - id product
     *
     * @return Single of (error) or ProductStockDetailModel detail product object
     */
    fun getProductDetail(id: Long): Single<ProductStockDetailModel> {
        val param = Param()
        param.addLong("id", id)

        return AccurateModule.postRequest("/accurate/api/item/alpha2/alpha2-item-overview.do", param)
            .map {
                val type = Types.newParameterizedType(
                    BaseResponse::class.java, ProductStockDetailModel::class.java
                )

                val baseResponse = try {
                    val adapter = app().moshi.adapter<BaseResponse<ProductStockDetailModel>>(type)
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }

                // A successful result carries the item's overview model, and missing data fails
                // with DtoParsingException.
                baseResponse.data ?: throw DtoParsingException(it)
            }
            .firstOrError()
            .threadIO()
    }

    /**
     * Method to retrieve item sales by period URL with property
     *
     * @param itemId item id
     * @param filterSelectedParameterModel chart type and period filter
     *
     * @return Single of (error) or item sales by period
     */
    fun getItemSalesByPeriode(
        itemId: Long,
        filterSelectedParameterModel: FilterSelectedParameterModel
    ): Single<ItemSalesByPeriodModel> {
        // chartType carries the filter's string form, and which other fields are added depends on
        // that filter value.
        val param = Param()
        param.addString("chartType", filterSelectedParameterModel.filter.toString())
        param.addLong("itemId", itemId)

        when (filterSelectedParameterModel.filter) {
            // YEAR adds only the year, sent as text.
            BarFilterType.YEAR -> {
                param.addString("year", filterSelectedParameterModel.year.toString())
            }
            BarFilterType.MONTH -> {
                // A missing month is filled with the current month and written back into the
                // caller's model, so the caller sees the change afterwards. For example, a call in
                // March with a null month sets the model's month to 3 and sends month=3.
                if (filterSelectedParameterModel.month == null) {
                    filterSelectedParameterModel.month = LocalDate.now().monthValue
                }
                param.addString("year", filterSelectedParameterModel.year.toString())
                // The month is sent as an int, while the year is sent as a string.
                filterSelectedParameterModel.month?.let { m ->
                    param.addInt("month", m)
                }
            }
            else -> if (filterSelectedParameterModel.fromDate != null &&
                filterSelectedParameterModel.endDate != null
            ) {
                // Any other filter sends start and end dates only when both are set. If either is
                // missing, the request carries just chartType and itemId.
                param.addLocalDate("start", filterSelectedParameterModel.fromDate)
                param.addLocalDate("end", filterSelectedParameterModel.endDate)
            }
        }

        return AccurateModule.postRequest(
            "/accurate/api/sales-invoice/alpha2/alpha2-item-sales-by-period.do",
            param
        )
            .map {
                val type = Types.newParameterizedType(
                    BaseResponse::class.java, ItemSalesByPeriodModel::class.java
                )

                val baseResponse = try {
                    val adapter = app().moshi.adapter<BaseResponse<ItemSalesByPeriodModel>>(type)
                    APIUtil.validateResponse(it)
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }

                // Returns the decoded sales-by-period model, or fails when the response has no
                // data.
                baseResponse.data ?: throw DtoParsingException(it)
            }
            .firstOrError()
            .threadIO()
    }
}
