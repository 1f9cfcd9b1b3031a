/*
 * Builds the item-transfer requests and inventory item lookups for the BribeTia screens, sends
 * them and turns the JSON replies into typed models. Each public method fills a Param with fixed
 * paging, sort and filter keys, posts it through AccurateModule, and maps the reply string through
 * a private parser of its own. All but the save parser share one shape: build a Moshi
 * parameterized type, pass the raw string to APIUtil.validateResponse, decode, and throw
 * DtoParsingException when the body, its data or its paging is missing. The methods differ mainly
 * in endpoint, result wrapper and the schedulers they attach.
 */
package com.velsalia.mobile.core.repository.bribetia

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaFilterModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaParam
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSearchFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

/**
 * Holds no state: each request method builds its own Param and each parser its own adapter, so
 * calls need no particular order.
 */
object BribeTiaRepository {

    /**
     * Pages through inventory items on list-lookup.do, 20 rows per page, starting at page 1 unless
     * told otherwise. The filter's productCategoryId and warehouseId must be non-null, because the
     * !! checks throw NullPointerException while the Param is still being built, before any
     * request goes out.
     */
    fun getList(
        filter: BribeTiaFilterModel,
        page: Int = 1
    ): Observable<PagingResponse<ProductListLookupModel>> {

        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)

            // Only a positive category id narrows the lookup, and it is wrapped as a one-element
            // JSON array, so id 7 becomes [{"id": 7}]. Zero or a negative id sends no category
            // filter at all.
            if (filter.productCategoryId!! > 0) {
                addString(
                    "itemCategoryFilter",
                    "[{\"id\": ${filter.productCategoryId}}]"
                )
            }

            // A warehouseId of 0 or below leaves the warehouse parameter out.
            if (filter.warehouseId!! > 0) {
                addLong("warehouseId", filter.warehouseId)
            }

            if (filter.isKeywords) {
                addString("keywords", filter.keyword)
            }

            // The item type is fixed to inventory items in all four list-lookup requests this
            // object builds.
            addString("itemTypeFilter", "[\"INVENTORY\"]")
            // The effective date accompanies every lookup built from BribeTiaFilterModel.
            // The search variant never sends it.
            addLocalDate("effectiveDate", filter.effectiveDate)
        }

        // threadIO is attached after map, so whatever scheduling it sets applies to a chain that
        // already includes parsing.
        return AccurateModule
            .postRequest("/accurate/api/item/list-lookup.do", param)
            .map { json ->
                parseListLookupPageImpl(json)
            }
            .threadIO()
    }

    /**
     * Moshi needs the generic type BaseResponse<List<ProductListLookupModel>> built by hand,
     * because type arguments are erased at runtime.
     */
    private fun parseListLookupPageImpl(json: String): PagingResponse<ProductListLookupModel> {
        val data: BaseResponse<List<ProductListLookupModel>>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    ProductListLookupModel::class.java
                )
            )

            val adapter = app().moshi
                .adapter<BaseResponse<List<ProductListLookupModel>>>(type)


            // Runs before decoding, so any exception it raises surfaces ahead of Moshi.
            APIUtil.validateResponse(json)
            // fromJson yields null for a JSON null body, which is turned into DtoParsingException
            // carrying the raw text.
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        // A reply without a data list or without paging counts as malformed even when validation
        // passed. An empty list is accepted.
        val items =
            data.data ?: throw DtoParsingException(json)

        val page =
            data.paging ?: throw DtoParsingException(json)

        // PagingPageData is filled by position, so the order page, pageCount, pageSize, rowCount,
        // sort has to match its constructor.
        return PagingResponse(
            data = items,
            paging = PagingPageData(
                page.page,
                page.pageCount,
                page.pageSize,
                page.rowCount,
                page.sort
            )
        )
    }

    /**
     * Sends the same list-lookup request as getList but returns a PagedListModel that keeps the
     * server's paging object as decoded. The same non-null precondition on productCategoryId and
     * warehouseId applies.
     */
    fun getProductList(
        filter: BribeTiaFilterModel,
        page: Int = 1
    ): Observable<PagedListModel<ProductListLookupModel>> {

        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)

            if (filter.productCategoryId!! > 0) {
                addString(
                    "itemCategoryFilter",
                    "[{\"id\": ${filter.productCategoryId}}]"
                )
            }

            if (filter.warehouseId!! > 0) {
                addLong("warehouseId", filter.warehouseId)
            }

            if (filter.isKeywords) {
                addString("keywords", filter.keyword)
            }

            addString("itemTypeFilter", "[\"INVENTORY\"]")
            addLocalDate("effectiveDate", filter.effectiveDate)
        }

        // observeOn comes before map and no subscribeOn is set. The request therefore runs on
        // whatever thread postRequest and the subscriber give it, while parsing runs on the main
        // thread.
        return AccurateModule
            .postRequest("/accurate/api/item/list-lookup.do", param)
            .observeOn(AndroidSchedulers.mainThread())
            .map { json ->
                productListPageImpl(json)
            }
    }

    /**
     * Same checks as parseListLookupPageImpl. Only the returned wrapper differs.
     */
    private fun productListPageImpl(json: String): PagedListModel<ProductListLookupModel> {
        val data: BaseResponse<List<ProductListLookupModel>>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    ProductListLookupModel::class.java
                )
            )

            val adapter = app().moshi
                .adapter<BaseResponse<List<ProductListLookupModel>>>(type)


            APIUtil.validateResponse(json)
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        val items =
            data.data ?: throw DtoParsingException(json)

        val page =
            data.paging ?: throw DtoParsingException(json)

        // paging is passed on as decoded, not converted into PagingPageData.
        return PagedListModel(
            data = items,
            paging = page
        )
    }

    /**
     * Lists approved item transfers, newest transDate first, 20 per page. A null filter is
     * allowed, since every read of it goes through a safe call or a null check. keywords is still
     * added with filter?.keyword even when that is null.
     */
    fun getBribeTia(
        filter: BribeTiaParam?,
        page: Int = 1
    ): Observable<PagingResponse<ProductItemTransferModel>> {

        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
            addString("sp.sortBy", "transDate|DESC")
            // Concatenated into one comma-separated value naming the transfer columns requested.
            addString(
                "fields",
                "id," +
                        "number," +
                        "transDate," +
                        "warehouse," +
                        "referenceWarehouse," +
                        "createDate," +
                        "itemTransferTypeName," +
                        "itemTransferOutStatusName"
            )
            // keywords is added unconditionally, while the CONTAIN keyword filter below is added
            // only when hasKeyword holds.
            addString("keywords", filter?.keyword)
            addString("filter.approvalStatus", "APPROVED")

            // Each selected transfer becomes its own indexed key, so ids 11 and 42 give
            // filter.id.val[0]=11 and filter.id.val[1]=42. A null idBribeTia list adds nothing
            // even when hasIdProduct is true.
            if (filter?.hasIdProduct.orFalse()) {
                filter?.idBribeTia?.let {
                    it.forEachIndexed { i, model ->
                        addLong(
                            "filter.id.val[$i]",
                            model.id
                        )
                    }
                }
            }

            if (filter?.hasKeyword.orFalse()) {
                addString("filter.keywords.op", "CONTAIN")
                addString("filter.keywords.val", filter?.keyword)
            }

            // The branch parameter is skipped when there is no filter or branchFilter is null or 0.
            // A branchFilter of 3 is sent as "[3]".
            if (filter != null &&
                (filter.branchFilter != null && filter.branchFilter != 0L)
            ) {
                addString(
                    "branchFilter",
                    "[${filter.branchFilter}]"
                )
            }
        }

        // observeOn is placed before map, so the network call runs on the io scheduler but
        // bribeTiaPageImpl parses on the main thread.
        return AccurateModule
            .postRequest(
                "/accurate/api/item-transfer/list.do",
                param
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { json ->
                bribeTiaPageImpl(json)
            }
    }

    /**
     * Decodes transfer pages with the same validate, decode and null checks as the item lookups,
     * and copies paging into PagingPageData.
     */
    private fun bribeTiaPageImpl(json: String): PagingResponse<ProductItemTransferModel> {
        val data: BaseResponse<List<ProductItemTransferModel>>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    ProductItemTransferModel::class.java
                )
            )

            val adapter = app().moshi
                .adapter<BaseResponse<List<ProductItemTransferModel>>>(type)


            APIUtil.validateResponse(json)
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        val items =
            data.data ?: throw DtoParsingException(json)

        val page =
            data.paging ?: throw DtoParsingException(json)

        return PagingResponse(
            data = items,
            paging = PagingPageData(
                page.page,
                page.pageCount,
                page.pageSize,
                page.rowCount,
                page.sort
            )
        )
    }

    /**
     * Same list-lookup request and non-null precondition as getList, but each row is decoded as
     * SalesProductListModel. No scheduler is attached here, so the caller decides the threads.
     */
    fun getBribeTiaList(
        filter: BribeTiaFilterModel,
        page: Int = 1
    ): Observable<PagingResponse<SalesProductListModel>> {

        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)

            if (filter.productCategoryId!! > 0) {
                addString(
                    "itemCategoryFilter",
                    "[{\"id\": ${filter.productCategoryId}}]"
                )
            }

            if (filter.warehouseId!! > 0) {
                addLong("warehouseId", filter.warehouseId)
            }

            if (filter.isKeywords) {
                addString("keywords", filter.keyword)
            }

            addString("itemTypeFilter", "[\"INVENTORY\"]")
            addLocalDate("effectiveDate", filter.effectiveDate)
        }

        return AccurateModule.postRequest("/accurate/api/item/list-lookup.do", param)
            .map { json ->
                bribeTiaListPageImpl(json)
            }
    }

    /**
     * Same steps as parseListLookupPageImpl, with SalesProductListModel as the element type.
     */
    private fun bribeTiaListPageImpl(json: String): PagingResponse<SalesProductListModel> {
        val data: BaseResponse<List<SalesProductListModel>>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    SalesProductListModel::class.java
                )
            )

            val adapter = app().moshi
                .adapter<BaseResponse<List<SalesProductListModel>>>(type)


            APIUtil.validateResponse(json)
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        val items =
            data.data ?: throw DtoParsingException(json)

        val page =
            data.paging ?: throw DtoParsingException(json)

        return PagingResponse(
            data = items,
            paging = PagingPageData(
                page.page,
                page.pageCount,
                page.pageSize,
                page.rowCount,
                page.sort
            )
        )
    }

    /**
     * Builds a looser lookup. There are no !! checks, each optional parameter is added only when
     * its has-flag is true, and no category filter is ever sent.
     */
    fun getSearchProductList(
        filter: BribeTiaSearchFilterModel,
        page: Int = 1
    ): Observable<PagedListModel<ProductListLookupModel>> {

        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)

            addString("itemTypeFilter", "[\"INVENTORY\"]")

            if (filter.hasKeywords) {
                addString("keywords", filter.keywordSearch)
            }

            if (filter.hasIdProduct) {
                // idProduct is sent as the given string, so any array formatting must already be
                // in it.
                addString("itemIdFilter", filter.idProduct)
            }

            if (filter.hasWarehouse) {
                addLong("warehouseId", filter.warehouseId)
            }
        }

        return AccurateModule.postRequest("/accurate/api/item/list-lookup.do", param)
            .map { json ->
                searchProductListPageImpl(json)
            }
            .threadIO()
    }

    /**
     * Same steps as productListPageImpl. The paging object is returned without conversion.
     */
    private fun searchProductListPageImpl(json: String): PagedListModel<ProductListLookupModel> {
        val data: BaseResponse<List<ProductListLookupModel>>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    ProductListLookupModel::class.java
                )
            )

            val adapter = app().moshi
                .adapter<BaseResponse<List<ProductListLookupModel>>>(type)


            APIUtil.validateResponse(json)
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        val items =
            data.data ?: throw DtoParsingException(json)

        val page =
            data.paging ?: throw DtoParsingException(json)

        return PagedListModel(
            data = items,
            paging = page
        )
    }

    /**
     * Builds the same request as getBribeTia, parameter for parameter, and parses the reply with
     * transferListPageImpl.
     */
    fun getTransferList(
        filter: BribeTiaParam?,
        page: Int = 1
    ): Observable<PagingResponse<ProductItemTransferModel>> {

        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
            addString("sp.sortBy", "transDate|DESC")
            addString(
                "fields",
                "id," +
                        "number," +
                        "transDate," +
                        "warehouse," +
                        "referenceWarehouse," +
                        "createDate," +
                        "itemTransferTypeName," +
                        "itemTransferOutStatusName"
            )
            addString("keywords", filter?.keyword)
            addString("filter.approvalStatus", "APPROVED")

            if (filter?.hasIdProduct.orFalse()) {

                // Same indexed encoding as in getBribeTia: one filter.id.val[i] per entry,
                // starting at 0.
                filter?.idBribeTia?.forEachIndexed { i, model ->
                    addLong(
                        "filter.id.val[$i]",
                        model.id
                    )
                }
            }

            if (filter?.hasKeyword.orFalse()) {
                addString("filter.keywords.op", "CONTAIN")
                addString("filter.keywords.val", filter?.keyword)
            }

            // Same rule as in getBribeTia. A zero or null branchFilter omits the
            // parameter.
            if (filter != null &&
                (filter.branchFilter != null && filter.branchFilter != 0L)
            ) {
                addString(
                    "branchFilter",
                    "[${filter.branchFilter}]"
                )
            }
        }

        // This chain sets no scheduler of its own, unlike getBribeTia, which builds the
        // same request.
        return AccurateModule.postRequest("/accurate/api/item-transfer/list.do", param)
            .map { json ->
                transferListPageImpl(json)
            }
    }

    /**
     * Same steps as bribeTiaPageImpl.
     */
    private fun transferListPageImpl(json: String): PagingResponse<ProductItemTransferModel> {
        val data: BaseResponse<List<ProductItemTransferModel>>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    ProductItemTransferModel::class.java
                )
            )

            val adapter = app().moshi
                .adapter<BaseResponse<List<ProductItemTransferModel>>>(type)


            APIUtil.validateResponse(json)
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        val items =
            data.data ?: throw DtoParsingException(json)

        val page =
            data.paging ?: throw DtoParsingException(json)

        return PagingResponse(
            data = items,
            paging = PagingPageData(
                page.page,
                page.pageCount,
                page.pageSize,
                page.rowCount,
                page.sort
            )
        )
    }

    /**
     * Loads one transfer by id from one of two overview endpoints. The request runs on the io
     * scheduler and parsing runs on the main thread.
     */
    fun getDetailBribeTia(id: Long, transferType: String): Observable<BribeTiaDetailModel> {

        val param = Param().apply {
            addLong("id", id)
        }

        // The match is exact and case-sensitive. Only "Terima Barang" selects overview-in.do, and
        // every other value, including the same text in other casing, selects overview-out.do.
        val typeTransfer = if (transferType == "Terima Barang") "overview-in.do" else "overview-out.do"

        return AccurateModule
            .postRequest("/accurate/api/item-transfer/$typeTransfer", param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { json ->
                detailBribeTiaPageImpl(json)
            }
    }

    /**
     * The reply carries a single BribeTiaDetailModel rather than a list, so there is no paging to
     * check. Missing data still throws DtoParsingException.
     */
    private fun detailBribeTiaPageImpl(json: String): BribeTiaDetailModel {
        val data: BaseResponse<BribeTiaDetailModel>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                BribeTiaDetailModel::class.java
            )

            val adapter = app().moshi
                .adapter<BaseResponse<BribeTiaDetailModel>>(type)


            APIUtil.validateResponse(json)
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        return data.data ?: throw DtoParsingException(json)
    }

    /**
     * Deletes a transfer by id and emits the strings the server returns in data, on the main
     * thread.
     */
    fun deleteBribeTia(id: Long): Observable<List<String>> {

        val param = Param().apply {
            addLong("id", id)
        }

        return AccurateModule
            .postRequest("/accurate/api/item-transfer/delete.do", param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { json ->
                deleteResponseImpl(json)
            }
    }

    /**
     * data must be present. An empty list passes, and a missing one throws DtoParsingException.
     */
    private fun deleteResponseImpl(json: String): List<String> {
        val data: BaseResponse<List<String>>
        try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    String::class.java
                )
            )

            val adapter = app().moshi
                .adapter<BaseResponse<List<String>>>(type)


            APIUtil.validateResponse(json)
            data = adapter.fromJson(json) ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        return data.data ?: throw DtoParsingException(json)
    }

    /**
     * Saves a transfer built from model and picks the endpoint from typeId. Unlike the other
     * requests it goes through AccurateModule.post with param.data. It sets subscribeOn io with no
     * observeOn, so results are not moved to the main thread here.
     */
    fun saveBribeTia(
        model: BribeTiaSaveModel,
        typeId: Long?,

        ): Observable<BribeTiaSaveResult> {

        val param = Param.create(model)

        // Only an exact 0 selects save-full-received.do. Null or any other id, such as 5, selects
        // save.do.
        val typeIdValue = if (typeId == 0L) "save-full-received.do" else "save.do"

        return AccurateModule
            .post("/accurate/api/item-transfer/$typeIdValue", param.data)
            .subscribeOn(Schedulers.io())
            .map { response ->
                saveResultImpl(response)
            }
    }

    /**
     * Leaves all parsing and error mapping to APIUtil.getResponseResult. None of the JSONException
     * conversion used by the other parsers is applied here.
     */
    private fun saveResultImpl(json: String): BribeTiaSaveResult {
        return APIUtil.getResponseResult(json, BribeTiaSaveResult::class.java)
    }
}
