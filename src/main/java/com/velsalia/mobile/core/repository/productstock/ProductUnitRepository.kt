/*
 * Wraps the product unit endpoints in RxJava Singles for listing, saving and deleting units. Each
 * public method builds a Param, posts it through AccurateModule, and takes the first response
 * string with firstOrError, so a stream that ends without a value fails the Single. A private
 * parser then turns that string into the result. The three list methods send identical parameters
 * and differ only in the result type they parse into.
 */
package com.velsalia.mobile.core.repository.productstock

import belbelor.EmptyPageParamModel
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single

/**
 * Repository untuk data Satuan Produk.
 *
 * List:   /accurate/api/unit/list.do
 * Create: /accurate/api/unit/save.do + name
 * Delete: /accurate/api/unit/delete.do + id
 * Edit:   /accurate/api/unit/save.do + id & name
 */
object ProductUnitRepository {

    /**
     * Sent as sp.pageSize by every list call, which sets how many units each requested page holds.
     */
    const val PAGE_SIZE = 20

    /**
     * Parsing runs after firstOrError and threadIO here, while the other calls map before them;
     * the Boolean is whatever APIUtil.isSuccess reports for the response.
     */
    fun deleteProductUnit(id: Long): Single<Boolean> = (
        AccurateModule.postRequest(
            "/accurate/api/unit/delete.do",
            Param().apply { addLong("id", id) }
        )
    ).firstOrError().threadIO()
        .map(::parseDeleteResult)

    /**
     * Returns the page as a PagedListModel; ids from filterIds are sent as indexed keys, so ids
     * [5, 9] become filter.id.val[0]=5 and filter.id.val[1]=9, and a null list adds no id keys.
     */
    fun getProductUnitPagedList(
        filter: EmptyPageParamModel,
        page: Int = 1
    ): Single<PagedListModel<GenericIdAndNameModel>> = (
        AccurateModule.postRequest(
            "/accurate/api/unit/list.do",
            Param().apply {
                // Only id and name are requested, sent as the single string "id,name".
                val selectFields = listOf("id", "name")
                addString("fields", selectFields.joinToString(","))
                // Paging parameters
                addInt("sp.page", page)
                // page defaults to 1, so a caller that omits it gets the first page.
                addInt("sp.pageSize", PAGE_SIZE)

                // Filter parameters
                if (filter.hasKeyword()) {
                    // Added only when hasKeyword is true, so without a keyword no keywords
                    // parameter is sent at all.
                    addString("keywords", filter.keyword)
                }

                // Tambah filter ids jika ada
                filter.filterIds?.forEachIndexed { index, id ->
                    addLong("filter.id.val[$index]", id as Long?)
                }
            }
        )
        .map(::parseProductUnitPagedList)
    ).firstOrError().threadIO()

    /**
     * Ambil daftar satuan produk dengan paging.
     */
    fun getList(
        filter: EmptyPageParamModel,
        page: Int = 1
    ): Single<PagingResponse<GenericIdAndNameModel>> = (
        AccurateModule.postRequest(
            "/accurate/api/unit/list.do",
            Param().apply {
                // Same request as getProductUnitPagedList, but the response is parsed into a
                // PagingResponse instead.
                val selectFields = listOf("id", "name")
                addString("fields", selectFields.joinToString(","))
                // Paging parameters
                addInt("sp.page", page)
                addInt("sp.pageSize", PAGE_SIZE)

                // Filter parameters
                if (filter.hasKeyword()) {
                    addString("keywords", filter.keyword)
                }

                // Tambah filter ids jika ada
                filter.filterIds?.forEachIndexed { index, id ->
                    addLong("filter.id.val[$index]", id as Long?)
                }
            }
        )
        .map(::parseListResponse)
    ).firstOrError().threadIO()


    /**
     * Ambil daftar satuan produk dengan paging.
     */
    fun getProductUnitList(
        filter: EmptyPageParamModel,
        page: Int = 1
    ): Single<PagingResponse<GenericIdAndNameModel>> = (
        AccurateModule.postRequest(
            "/accurate/api/unit/list.do",
            Param().apply {
                // Same request again; parseProductUnitList makes the same APIUtil call as
                // parseListResponse.
                val selectFields = listOf("id", "name")
                addString("fields", selectFields.joinToString(","))
                // Paging parameters
                addInt("sp.page", page)
                addInt("sp.pageSize", PAGE_SIZE)

                // Filter parameters
                if (filter.hasKeyword()) {
                    addString("keywords", filter.keyword)
                }

                // Tambah filter ids jika ada
                filter.filterIds?.forEachIndexed { index, id ->
                    addLong("filter.id.val[$index]", id as Long?)
                }
            }
        )
        .map(::parseProductUnitList)
    ).firstOrError().threadIO()

    /**
     * Simpan satuan produk; pada mode EDIT id ikut dikirim.
     */
    fun saveProductUnit(
        name: String,
        flag: String,
        id: Long
    ): Single<Boolean> = (
        AccurateModule.post(
            "/accurate/api/unit/save.do",
            Param().apply {
                // The name is sent in both create and edit mode.
                addString("name", name)
                // Jika mode edit, sertakan id
                if (flag == "EDIT") {
                    // The id is sent only when flag is exactly "EDIT", with matching case; for any
                    // other flag the id argument is ignored, so the save goes out with the name
                    // alone.
                    addLong("id", id)
                }
            }.data
        )
        .map(::parseSaveResult)
    ).firstOrError().threadIO()

    /**
     * Ekstrak hasil save dari response.
     */
    private fun parseSaveResult(responseString: String): Boolean {
        // The save result depends only on APIUtil's success check of the raw response.
        return APIUtil.isSuccess(responseString)
    }

    /**
     * Parse hasil delete dari response JSON.
     */
    private fun parseDeleteResult(responseString: String): Boolean {
        return APIUtil.isSuccess(responseString)
    }

    private fun parseProductUnitPagedList(responseString: String): PagedListModel<GenericIdAndNameModel> {
        // The class token tells APIUtil which type to build each list item as.
        return APIUtil.getResponsePagedList(responseString, GenericIdAndNameModel::class.java)
    }

    private fun parseListResponse(responseString: String): PagingResponse<GenericIdAndNameModel> {
        // Makes the same APIUtil call as parseProductUnitList, so getList and getProductUnitList
        // parse their responses the same way.
        return APIUtil.getPagingResponse(responseString, GenericIdAndNameModel::class.java)
    }

    private fun parseProductUnitList(responseString: String): PagingResponse<GenericIdAndNameModel> {
        return APIUtil.getPagingResponse(responseString, GenericIdAndNameModel::class.java)
    }
}
