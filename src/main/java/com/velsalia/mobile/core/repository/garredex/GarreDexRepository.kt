/*
 * Fetches one page of items for an opname order and parses it into one of two paged shapes. Both
 * public calls send the same request to the same endpoint and differ only in the parser that the
 * raw JSON goes through. Each parser validates the text, decodes it with Moshi into a BaseResponse
 * of SalesProductListModel, and requires both data and paging to be present.
 */
package com.velsalia.mobile.core.repository.garredex

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.garredex.model.ProductJalbeVioFilterModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import com.squareup.moshi.Types

object GarreDexRepository {

    /**
     * Page defaults to 1 and page size is fixed at 20; the first emitted response is taken, and an
     * empty stream fails the Single.
     */
    fun getOpnameProductList(filter: ProductJalbeVioFilterModel, page: Int = 1): Single<PagingResponse<SalesProductListModel>> {
        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
            addString("orderNumber", filter.number)
            // The keywords field is left out entirely unless filter.hasKeyword is true.
            if (filter.hasKeyword) addString("keywords", filter.keyword)
        }
        return AccurateModule.postRequest("/accurate/api/stock-opname-result/alpha2/search-item-opname-order.do", param)
            .map {
                parseOpnameProductList(it)
            }.firstOrError().threadIO()
    }

    /**
     * Sends the same request as getOpnameProductList, but keeps the server's paging object
     * unconverted inside PagedListModel.
     */
    fun getOpnameProductOpnameList(filter: ProductJalbeVioFilterModel, page: Int = 1): Single<PagedListModel<SalesProductListModel>> {
        val param = Param().apply {
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
            addString("orderNumber", filter.number)
            if (filter.hasKeyword) addString("keywords", filter.keyword)
        }
        return AccurateModule.postRequest("/accurate/api/stock-opname-result/alpha2/search-item-opname-order.do", param)
            .map {
                parseOpnameProductOpnameList(it)
            }.firstOrError().threadIO()
    }

    private fun parseOpnameProductList(it: String): PagingResponse<SalesProductListModel> {
        try {
            val adapter =
                app().moshi.adapter<BaseResponse<List<SalesProductListModel>>>(Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, SalesProductListModel::class.java)
                ))
            // Validation runs on the raw text before decoding, and a JSONException from either
            // step becomes a DtoParsingException carrying the body.
            APIUtil.validateResponse(it)
            val res: BaseResponse<List<SalesProductListModel>> = adapter.fromJson(it) ?: throw DtoParsingException(it)
            // A null data field or null paging fails, while an empty data list is returned as it
            // is.
            return PagingResponse(
                res.data ?: throw DtoParsingException(it),
                res.paging?.run {
                    // Copies the five paging fields into PagingPageData by position, so their
                    // order must match that constructor's parameters.
                    PagingPageData(page, pageCount, pageSize, rowCount, sort)
                } ?: throw DtoParsingException(it)
            )
        } catch (e: JSONException) {
            throw DtoParsingException(it)
        } catch (e: Exception) {
            // Any other exception, including one from validateResponse, is rethrown unchanged.
            throw e
        }
    }

    private fun parseOpnameProductOpnameList(it: String): PagedListModel<SalesProductListModel> {
        try {
            val adapter =
                app().moshi.adapter<BaseResponse<List<SalesProductListModel>>>(Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, SalesProductListModel::class.java)
                ))
            APIUtil.validateResponse(it)
            val res: BaseResponse<List<SalesProductListModel>> = adapter.fromJson(it) ?: throw DtoParsingException(it)
            // Paging is passed through without conversion, so PagedListModel gets
            // BaseResponse.paging as decoded.
            return PagedListModel(res.data ?: throw DtoParsingException(it), res.paging ?: throw DtoParsingException(it))
        } catch (e: JSONException) {
            throw DtoParsingException(it)
        } catch (e: Exception) {
            throw e
        }
    }
}
