/*
 * Builds form parameters for item-category list, save and delete calls, posts each one through
 * AccurateModule, and maps the returned JSON string into a result before applying threadIO. The
 * two filtered list calls send identical parameters and differ only in their result type,
 * PagingResponse or PagedListModel. Both list parsers call APIUtil.validateResponse, then decode
 * with a Moshi adapter for BaseResponse of a GenericIdAndNameModel list, and throw
 * DtoParsingException when the body, its data or its paging is null. Save and delete report only
 * the Boolean from APIUtil.isSuccess.
 */
package com.velsalia.mobile.core.repository.productstock

import belbelor.EmptyPageParamModel
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException

object ProductCategoryRepository {
    /**
     * Used by the filtered and paged list calls; the parameterless list asks for 100 rows instead.
     */
    const val PAGE_SIZE = 20

    fun getProductCategoryList(): Observable<PagingResponse<GenericIdAndNameModel>> {
        val params = Param().apply {
            addString("fields", listOf("id", "name").joinToString(","))
            // No sp.page is sent here, so this returns whichever single page the server gives by
            // default, capped at 100 rows.
            addInt("sp.pageSize", 100)
        }

        return AccurateModule
            .postRequest("/accurate/api/item-category/list.do", params)
            .map { parseProductCategoryList(it) }
            .threadIO()
    }

    fun getProductCategoryList(filter: EmptyPageParamModel, page: Int = 1): Observable<PagingResponse<GenericIdAndNameModel>> {
            val params = Param().apply {
                addString(
                    "fields",
                    listOf("id", "name").joinToString(",")
                )
                addInt("sp.page", page)
                addInt("sp.pageSize", PAGE_SIZE)

                // The keywords parameter is sent only when hasKeyword is true.
                if (filter.hasKeyword()) {
                    addString("keywords", filter.keyword)
                }
                // Each id becomes its own indexed key, so ids [7, 9] give filter.id.val[0]=7 and
                // filter.id.val[1]=9. A null list adds nothing.
                filter.filterIds?.forEachIndexed { index, id ->
                    addLong("filter.id.val[$index]", id as Long?)
                }
            }

            return AccurateModule
                .postRequest("/accurate/api/item-category/list.do", params)
                .map { parseProductCategoryList(it) }
                .threadIO()
        }

    fun deleteProductCategory(id: Long): Observable<Boolean> {
        val param = Param().apply {
            addLong("id", id)
        }
        return AccurateModule
            .postRequest("/accurate/api/item-category/delete.do", param)
            .map { parseDeleteProductCategory(it) }
            .threadIO()
    }

    /**
     * Turns a list response into a PagingResponse. Paging is required, so a reply without it fails
     * instead of yielding a list with no page data.
     */
    private fun parseProductCategoryList(jsonData: String): PagingResponse<GenericIdAndNameModel> {
        try {
            val moshi = app().moshi
            val adapter = moshi.adapter<BaseResponse<List<GenericIdAndNameModel>>>(
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, GenericIdAndNameModel::class.java)
                )
            )
            // Runs before decoding, so its checks on the raw text come first.
            APIUtil.validateResponse(jsonData)
            val baseResponse = adapter.fromJson(jsonData) ?: throw  DtoParsingException(jsonData)

            return PagingResponse(
                baseResponse.data ?: throw  DtoParsingException(jsonData),
                baseResponse.paging?.run {
                    // Copies the five paging fields into a PagingPageData. A null paging block
                    // falls through to the throw below.
                    PagingPageData(page, pageCount, pageSize, rowCount, sort)
                } ?: throw  DtoParsingException(jsonData)
            )
        } catch (e: JSONException) {
            // Only org.json JSONException is converted here. Any other exception from validation
            // or Moshi decoding passes through unchanged.
            throw DtoParsingException(jsonData)
        }
    }

    /**
     * Sends the same parameters as the filtered getProductCategoryList but maps the reply to a
     * PagedListModel.
     */
    fun getProductCategoryPagedList(
        filter: EmptyPageParamModel,
        page: Int = 1
    ): Observable<PagedListModel<GenericIdAndNameModel>> {
        val params = Param().apply {
            addString("fields", listOf("id", "name").joinToString(","))
            addInt("sp.page", page)
            addInt("sp.pageSize", PAGE_SIZE)

            if (filter.hasKeyword()) {
                addString("keywords", filter.keyword)
            }
            filter.filterIds?.forEachIndexed { index, id ->
                addLong("filter.id.val[$index]", id as Long?)
            }
        }
        return AccurateModule
            .postRequest("/accurate/api/item-category/list.do", params)
            .map { parseProductCategoryPagedList(it) }
            .threadIO()
    }

    fun saveProductCategory(name: String, flag: String, id:Long): Observable<Boolean> {
        val param = Param().apply {
            addString("name", name)
            // The id is sent only when flag is exactly "EDIT". For any other flag, only the name
            // is posted and the id argument is ignored.
            if (flag == "EDIT") {
                addLong("id",id);
            }

        }
        return AccurateModule
            .postRequest("/accurate/api/item-category/save.do", param)
            .map { parseSaveProductCategory(it) }
            .threadIO()
    }

    private fun parseProductCategoryPagedList(jsonData: String): PagedListModel<GenericIdAndNameModel> {
        try {
            val moshi = app().moshi
            val adapter = moshi.adapter<BaseResponse<List<GenericIdAndNameModel>>>(
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, GenericIdAndNameModel::class.java),
                ),
            )
            APIUtil.validateResponse(jsonData);
            val baseResponse = adapter.fromJson(jsonData) ?: throw  DtoParsingException(jsonData)
            // Unlike parseProductCategoryList, this passes the paging object through as-is instead
            // of copying its fields.
            return PagedListModel(
                baseResponse.data
                    ?: throw  DtoParsingException(jsonData),
                baseResponse.paging ?: throw  DtoParsingException(jsonData),
            )
        } catch (e: JSONException) {
            throw DtoParsingException(jsonData)
        }
    }

    /**
     * The result depends only on APIUtil.isSuccess. Nothing else in the body is read.
     */
    private fun parseSaveProductCategory(jsonData: String): Boolean {
        return APIUtil.isSuccess(jsonData)
    }

    /**
     * Uses the same success check as save, so delete results are read the same way.
     */
    private fun parseDeleteProductCategory(jsonData: String): Boolean {
        return APIUtil.isSuccess(jsonData)
    }
}
