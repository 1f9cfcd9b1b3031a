/*
 * Builds form parameters for the item lookup, detail, save and category endpoints, posts them
 * through AccurateModule, and turns each raw string response into a model inside an RxJava
 * Observable. The two list calls share PAGE_SIZE and the same endpoint, but they send different
 * filters and return different paging types. getProductList takes its item-type keys from
 * setGrupVariantFilter. The list and detail parsers call APIUtil.validateResponse, decode with a
 * Moshi adapter built on each call, and rethrow JSON errors or missing data as
 * DtoParsingException.
 */
package com.velsalia.mobile.core.repository.productstock

import schedulers.IoScheduler
import app.parcel.util.ParcelListReader
import jsontypes.JsonAnnotations
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockFilterModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockInputDetailModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockResultModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Observable
import mainthread.Schedulers
import org.json.JSONException
import binding.TextBindingAdapter

object ProductStockRepository {

    /**
     * Sent as sp.pageSize by both list requests, so every lookup asks for 20 rows per page.
     */
    const val PAGE_SIZE = 20

    /**
     * Adds filter.itemType.op plus a run of filter.itemType.val[i] entries, and orFalse makes a
     * null flag count as false. Production cost, job formula and project cost always close the
     * run, and the earlier slots depend on the two flags. With the variant flag on and item group
     * not required there are six values (0 to 5). With both flags off there are four values.
     * Indices stay contiguous from 0 in every branch, so inserting a value means renumbering the
     * ones after it.
     */
    private fun setGrupVariantFilter(
        filter: ProductStockFilterModel,
        param: Param
    ) {
        if (filter.filterItemVariant.orFalse() && !filter.requiredItemGroup.orFalse()) {
            param.addString("filter.itemType.op", filter.itemGroupOperator)
            param.addString("filter.itemType.val[0]", filter.itemGroupOperatorValue)
            param.addString("filter.itemType.val[1]", filter.itemModifier)
            param.addString("filter.itemType.val[2]", filter.itemVariant)
            param.addString("filter.itemType.val[3]", filter.productionCost)
            param.addString("filter.itemType.val[4]", filter.jobFormula)
            param.addString("filter.itemType.val[5]", filter.projectCost)
        } else if (filter.filterItemVariant.orFalse()) {
            param.addString("filter.itemType.op", filter.itemGroupOperator)
            param.addString("filter.itemType.val[0]", filter.itemVariant)
            param.addString("filter.itemType.val[1]", filter.itemModifier)
            param.addString("filter.itemType.val[2]", filter.productionCost)
            param.addString("filter.itemType.val[3]", filter.jobFormula)
            param.addString("filter.itemType.val[4]", filter.projectCost)
        } else if (!filter.requiredItemGroup.orFalse()) {
            param.addString("filter.itemType.op", filter.itemGroupOperator)
            param.addString("filter.itemType.val[0]", filter.itemGroupOperatorValue)
            param.addString("filter.itemType.val[1]", filter.productionCost)
            param.addString("filter.itemType.val[2]", filter.jobFormula)
            param.addString("filter.itemType.val[3]", filter.projectCost)
        } else {
            param.addString("filter.itemType.op", filter.itemGroupOperator)
            param.addString("filter.itemType.val[0]", filter.productionCost)
            param.addString("filter.itemType.val[1]", filter.jobFormula)
            param.addString("filter.itemType.val[2]", filter.projectCost)
        }
    }

    /**
     * Emits one PagedListModel holding the decoded items and the paging block. Any validation or
     * decoding failure surfaces as an error in the stream rather than as an empty page.
     */
    fun getProductList(
        filter: ProductStockFilterModel,
        page: Int = 1
    ): Observable<PagedListModel<ProductListModel>> {
        val param =
            Param().apply {
                ParcelListReader.addPagingParams(page, this, "sp.page", PAGE_SIZE, "sp.pageSize")
                // Starts as true; the block below adds the filter's own value under the same key
                // whenever it is non-null.
                addBoolean("includeSuspendedItem", true)
                // productCategoryId and warehouseId must be non-null, because !! throws before any
                // request is made; zero or a negative value means no filter. A category id of 7 is
                // sent as the JSON text [{"id": 7}].
                if (filter.productCategoryId!! > 0) addString(
                    "itemCategoryFilter",
                    "[{\"id\": ${filter.productCategoryId}}]"
                )
                if (filter.warehouseId!! > 0) addLong("warehouseId", filter.warehouseId)

                // The keyword takes precedence: when both a keyword and a product id are present,
                // only keywords is sent.
                if (filter.hasKeyword) {
                    addString("keywords", filter.keyword)
                } else if (filter.hasProductId) {
                    addString("itemIdFilter", filter.productId)
                }

                if (filter.includeSuspendedItem != null) {
                    addBoolean("includeSuspendedItem", filter.includeSuspendedItem)
                }
                filter.suspendedFilter?.let {
                    addBoolean("filter.suspended", it)
                }
                // The inventory filter and the variant filter exclude each other. itemTypeFilter
                // is sent for inventory only; otherwise the itemType keys come from
                // setGrupVariantFilter. A null result from isInventoryFilter counts as false.
                if (filter.isInventoryFilter().orFalse()) {
                    addString("itemTypeFilter", "[\"INVENTORY\"]")
                } else if (filter.filterItemVariant.orFalse()) {
                    setGrupVariantFilter(filter, this@apply)
                }
            }

        // observeOn comes before map, so the JSON decoding below runs on the main thread.
        return AccurateModule.postRequest(
            "/accurate/api/item/list-lookup.do",
            param
        ).observeOn(Schedulers.mainThread())
            .map { response ->
                try {
                    val responseType = TextBindingAdapter.newParameterizedType(
                        BaseResponse::class.java,
                        TextBindingAdapter.newParameterizedType(
                            List::class.java,
                            ProductListModel::class.java
                        )
                    )
                    val adapter =
                        app().moshi.adapter<BaseResponse<List<ProductListModel>>>(
                            responseType,
                            JsonAnnotations.NONE,
                            null
                        )
                    // Runs before decoding. Whatever it throws propagates unchanged, since only
                    // JSONException is caught below.
                    APIUtil.validateResponse(response)
                    // A null body, missing data or missing paging each becomes a
                    // DtoParsingException carrying the raw response text.
                    adapter.fromJson(response)?.let {
                        PagedListModel(
                            it.data ?: throw DtoParsingException(response),
                            it.paging ?: throw DtoParsingException(response)
                        )
                    } ?: throw DtoParsingException(response)
                } catch (e: JSONException) {
                    throw DtoParsingException(response)
                }
            }

    }

    /**
     * Hits the same endpoint with the same paging as getProductList, but sends only the suspended,
     * category, warehouse and keyword or product-id filters. The response is parsed by
     * parsePagingList into a PagingResponse.
     */
    fun getList(
        filter: ProductStockFilterModel,
        page: Int = 1
    ): Observable<PagingResponse<ProductListModel>> {
        val param =
            Param().apply {
                ParcelListReader.addPagingParams(page, this, "sp.page", PAGE_SIZE, "sp.pageSize")
                // Unlike getProductList, this true is never replaced by
                // filter.includeSuspendedItem.
                addBoolean("includeSuspendedItem",true)
                filter.suspendedFilter?.let {
                    addBoolean("filter.suspended", it)
                }
                if (filter.productCategoryId!! > 0) addString(
                    "itemCategoryFilter",
                    "[{\"id\": ${filter.productCategoryId}}]"
                )
                if (filter.warehouseId!! > 0) addLong("warehouseId", filter.warehouseId)
                if (filter.hasKeyword) {
                    addString("keywords", filter.keyword)
                } else if (filter.hasProductId) {
                    addString("itemIdFilter", filter.productId)
                }
            }

        return AccurateModule.postRequest(
            "/accurate/api/item/list-lookup.do",
            param
        ).map(::parsePagingList)
            .threadIO()
    }

    /**
     * Fetches one item by id. parseProductDetail runs after observeOn, so decoding happens on the
     * main thread.
     */
    fun getDetailProduct(
        id: Long
    ): Observable<ProductStockInputDetailModel> =

        AccurateModule.postRequest(
            "/accurate/api/item/detail.do",
            Param().apply {
                addLong("id", id)
            }
        ).subscribeOn(IoScheduler.IO).observeOn(Schedulers.mainThread())
            .map(::parseProductDetail)


    /**
     * Only the "EDIT" flag adds id to the request. For any other flag the id argument is ignored
     * and only the name is sent.
     */
    fun saveProductCategory(name: String, flag: String, id: Long): Observable<Boolean> =
        AccurateModule.postRequest(
            "/accurate/api/item-category/save.do",
            Param()
                .apply {
                    addString("name", name)
                    if (flag == "EDIT") {
                        addLong("id", id)
                    }
                }
        ).subscribeOn(IoScheduler.IO).map(::parseSaveCategoryResponse)

    /**
     * The id is the only parameter. The result comes from parseDeleteCategoryResponse, so a
     * response without the boolean flag ends the stream with an error.
     */
    fun deleteProductCategory(id: Long): Observable<Boolean> =
        AccurateModule.postRequest(
            "/accurate/api/item-category/delete.do",
            Param()
                .apply { addLong("id", id) }
        ).subscribeOn(IoScheduler.IO)
            .map(::parseDeleteCategoryResponse)

    // Fails when the response has no boolean "s" flag; its value is not checked
    private fun parseDeleteCategoryResponse(it: String): Boolean {
        APIUtil.getResponseAsJson(it).getBoolean("s")
        return true
    }

    fun deleteImageProduct(): Observable<Boolean> =
        AccurateModule.postRequest(
            "/accurate/api/ENDPOINT",
            Param()
                .apply { addString("id", "id") }
        ).subscribeOn(IoScheduler.IO)
            .map(::parseDeleteImageResponse)

    /**
     * The flag selects the body. "INPUT" needs paramSave and "EDIT" needs paramEdit to be
     * non-null, or !! throws. Any other flag posts an empty map. This call uses
     * AccurateModule.post with the data map from Param.create instead of postRequest.
     */
    fun saveProductStock(
        flag: String,
        paramSave: ProductStockSaveModel?,
        paramEdit: ProductStockEditParam?
    ): Observable<ProductStockResultModel> {

        val data =
            if (flag == "INPUT") Param.create(paramSave!!)
            else if (flag == "EDIT") Param.create(
                paramEdit!!
            ) else null

        return AccurateModule.post(
            "/accurate/api/item/save.do", data?.data ?: mapOf<String, String>()
        ).subscribeOn(IoScheduler.IO).observeOn(Schedulers.mainThread())
            .map(::parseProductStockResult)
    }


    // Fails when the response has no boolean "s" flag; its value is not checked
    private fun parseSaveCategoryResponse(it: String): Boolean {
        APIUtil.getResponseAsJson(it).getBoolean("s")
        return true
    }

    /**
     * Decoding and any checks are left entirely to APIUtil.getResponseResult with the target
     * class.
     */
    private fun parseProductStockResult(it: String): ProductStockResultModel {
        return APIUtil.getResponseResult(it, ProductStockResultModel::class.java)
    }

    /**
     * Copies each paging field into PagingPageData so callers receive the paging library's own
     * type. Null data or paging throws DtoParsingException, and a JSONException is rethrown the
     * same way.
     */
    private fun parsePagingList(it: String): PagingResponse<ProductListModel> {
        try {
            val responseType = TextBindingAdapter.newParameterizedType(
                BaseResponse::class.java,
                TextBindingAdapter.newParameterizedType(
                    List::class.java,
                    ProductListModel::class.java
                )
            )
            val adapter =
                app().moshi.adapter<BaseResponse<List<ProductListModel>>>(
                    responseType,
                    JsonAnnotations.NONE,
                    null
                )

            // Validation comes before decoding, so anything it throws escapes unwrapped; only
            // JSONException from the steps below is converted.
            APIUtil.validateResponse(it)

            return adapter.fromJson(it)?.let { response ->
                val list = response.data ?: throw DtoParsingException(it)
                val paging = response.paging ?: throw DtoParsingException(it)

                PagingResponse(
                    list,
                    PagingPageData(
                        paging.page,
                        paging.pageCount,
                        paging.pageSize,
                        paging.rowCount,
                        paging.sort
                    )
                )
            } ?: throw DtoParsingException(it)
        } catch (e: JSONException) {
            throw DtoParsingException(it)
        }
    }

    /**
     * Returns only the data field of the response envelope. A null body or null data throws
     * DtoParsingException with the raw text.
     */
    private fun parseProductDetail(it: String): ProductStockInputDetailModel {
        try {
            val responseType = TextBindingAdapter.newParameterizedType(
                BaseResponse::class.java,
                ProductStockInputDetailModel::class.java
            )
            val adapter =
                app().moshi.adapter<BaseResponse<ProductStockInputDetailModel>>(
                    responseType,
                    JsonAnnotations.NONE,
                    null
                )

            APIUtil.validateResponse(it)

            return adapter.fromJson(it)?.data
                ?: throw DtoParsingException(it)
        } catch (e: JSONException) {
            throw DtoParsingException(it)
        }
    }

    /**
     * Returns true for any response without reading it.
     */
    private fun parseDeleteImageResponse(response: String): Boolean = true

}
