/*
 * Wraps the warehouse list, detail, save and delete endpoints behind RxJava Singles. Each public
 * method builds a Param of form fields, posts it with AccurateModule.postRequest, keeps the first
 * emission through firstOrError and maps the raw response string through a private parser. The
 * list and detail parsers decode a BaseResponse with Moshi after APIUtil.validateResponse, and
 * they turn a missing body, data or paging into DtoParsingException. The save and delete parsers
 * read the response as JSON. Threading differs between calls: some use threadIO, save and detail
 * set io and main-thread schedulers, and delete sets only subscribeOn.
 */
package com.velsalia.mobile.core.repository.productstock

import io.reactivex.rxjava3.schedulers.Schedulers
import com.squareup.moshi.internal.Util
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.json.JSONException
import belbelor.EmptyPageParamModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import com.squareup.moshi.Types

object ProductWarehouseRepository {
    /**
     * The two filtered list calls send this as sp.pageSize. The unfiltered list call asks for 100
     * instead.
     */
    const val PAGE_SIZE = 20

    /**
     * No sp.page is sent, so the page comes back as the server chooses, with up to 100 rows
     * holding only the id and name fields.
     */
    fun getProductWarehouseList(): Single<PagedListModel<ProductWarehouseListModel>> {
        val params = Param().apply {
            // joinToString gives the single comma-separated value "id,name".
            addString("fields", listOf("id", "name").joinToString(","))
            addInt("sp.pageSize", 100)
        }
        val url = "/accurate/api/warehouse/list.do"
        val observable = AccurateModule.postRequest(url, params).firstOrError()
        // SingleMap applies the parser to the one response string. An exception thrown by the
        // parser becomes the onError of the returned Single.
        return SingleMap(observable, { parsePagedProductWarehouseList(it) }).threadIO()
    }

    /**
     * Same request as [getProductWarehousePagedList], parsed into a [PagingResponse].
     */
    fun getProductWarehouseList(filter: EmptyPageParamModel, page: Int = 1): Single<PagingResponse<ProductWarehouseListModel>> {
        val params = Param().apply {
            addString("fields", listOf("id", "name").joinToString(","))
            addInt("sp.page", page)
            addInt("sp.pageSize", PAGE_SIZE)

            // The keywords field is added only when hasKeyword() is true. Otherwise the request
            // omits it.
            if (filter.hasKeyword()) {
                addString("keywords", filter.keyword)
            }
            // Each id becomes an indexed field. For example, ids [5, 9] give filter.id.val[0]=5
            // and filter.id.val[1]=9. A null filterIds adds no field.
            filter.filterIds?.forEachIndexed { index, value ->
                addLong("filter.id.val[$index]", value as Long?)
            }
        }
        val url = "/accurate/api/warehouse/list.do"
        val observable = AccurateModule.postRequest(url, params).firstOrError()
        return SingleMap(observable, { parseProductWarehouseListPage(it) }).threadIO()
    }

    /**
     * The decoded paging object is copied field by field into a PagingPageData so the result fits
     * PagingResponse.
     */
    private fun parseProductWarehouseListPage(data: String): PagingResponse<ProductWarehouseListModel> {
        try {
            // The element type of List is erased at runtime, so the adapter is built from an
            // explicit parameterized type, BaseResponse of List of ProductWarehouseListModel.
            val adapter = app().moshi.adapter<BaseResponse<List<ProductWarehouseListModel>>>(
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, ProductWarehouseListModel::class.java)
                ),
                Util.NO_ANNOTATIONS,
                null
            )
            // Validation runs before decoding. Anything it throws reaches the catch blocks below,
            // and only a JSONException is rewrapped there.
            APIUtil.validateResponse(data)
            val base: BaseResponse<List<ProductWarehouseListModel>>? = adapter.fromJson(data)

            // A null body, missing data or missing paging each raise DtoParsingException, and the
            // raw response string goes with it.
            if (base != null) {
                val dataList = base.`data` ?: throw DtoParsingException(data)
                val paging = base.paging ?: throw DtoParsingException(data)
                val pagingData = PagingPageData(
                    page = paging.page,
                    pageCount = paging.pageCount,
                    pageSize = paging.pageSize,
                    rowCount = paging.rowCount,
                    sort = paging.sort
                )
                return PagingResponse(dataList, pagingData)
            } else {
                throw DtoParsingException(data)
            }
        } catch (jx: JSONException) {
            // org.json failures are reported as DtoParsingException carrying the raw response.
            throw DtoParsingException(data)
        } catch (e: Exception) {
            // Every other exception, including the DtoParsingException thrown inside the try,
            // passes through unchanged.
            throw e
        }
    }

    /**
     * Sends the same fields as the PagingResponse overload but returns the decoded paging object
     * as it is, inside a PagedListModel.
     */
    fun getProductWarehousePagedList(filter: EmptyPageParamModel, page: Int = 1): Single<PagedListModel<ProductWarehouseListModel>> {
        val params = Param().apply {
            addString("fields", listOf("id", "name").joinToString(","))
            addInt("sp.page", page)
            addInt("sp.pageSize", PAGE_SIZE)

            if (filter.hasKeyword()) {
                addString("keywords", filter.keyword)
            }
            filter.filterIds?.forEachIndexed { index, value ->
                addLong("filter.id.val[$index]", value as Long?)
            }
        }

        val url = "/accurate/api/warehouse/list.do"
        val observable = AccurateModule.postRequest(url, params).firstOrError()
        return SingleMap(observable, { parsePagedProductWarehouseList(it) }).threadIO()
    }

    private fun parsePagedProductWarehouseList(data: String): PagedListModel<ProductWarehouseListModel> {
        try {
            val adapter = app().moshi.adapter<BaseResponse<List<ProductWarehouseListModel>>>(
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, ProductWarehouseListModel::class.java)
                ),
                Util.NO_ANNOTATIONS,
                null
            )
            APIUtil.validateResponse(data)
            val base: BaseResponse<List<ProductWarehouseListModel>>? = adapter.fromJson(data)

            if (base != null) {
                val list = base.`data` ?: throw DtoParsingException(data)
                val paging = base.paging ?: throw DtoParsingException(data)
                // Both data and paging were checked for null above, so the model never holds a
                // null list.
                return PagedListModel(data = list, paging = paging)
            } else {
                throw DtoParsingException(data)
            }
        } catch (jx: JSONException) {
            throw DtoParsingException(data)
        } catch (e: Exception) {
            throw e
        }
    }

    fun saveProductWarehouse(name: String, flag: String, id: Long): Single<Boolean> {
        val params = Param().apply {
            addString("name", name)
            // Only the exact flag "EDIT" adds the id. Any other flag sends the name alone, and the
            // id argument is ignored.
            if (flag == "EDIT") {
                addLong("id", id)
            }
        }

        val url = "/accurate/api/warehouse/save.do"

        // The request is subscribed on the io scheduler and its result is delivered on the Android
        // main thread.
        val observable = AccurateModule.postRequest(url, params).firstOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        return SingleMap(observable, { parseSaveProductWarehouseResult(it) })
    }

    private fun parseSaveProductWarehouseResult(data: String): Boolean {
        // The result is the boolean under key "s" in the response JSON.
        return APIUtil.getResponseAsJson(data).getBoolean("s")
    }

    /*API call for warehouse detail*/
    fun detailProductWarehouse(id: Long): Single<ProductWarehouseDetailModel> {
        // The only field sent is the warehouse id.
        val params = Param().apply {
            addLong("id", id)
        }
        val url = "/accurate/api/warehouse/detail.do"
        val observable = AccurateModule.postRequest(url, params).firstOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        return SingleMap(observable, { parseProductWarehouseDetail(it) })
    }


    private fun parseProductWarehouseDetail(data: String): ProductWarehouseDetailModel {
        try {
            // The detail payload is a single object, so only BaseResponse is parameterized here.
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                ProductWarehouseDetailModel::class.java
            )
            val adapter = app().moshi.adapter<BaseResponse<ProductWarehouseDetailModel>>(type, Util.NO_ANNOTATIONS, null)
            APIUtil.validateResponse(data)
            val base: BaseResponse<ProductWarehouseDetailModel>? = adapter.fromJson(data)

            return if (base != null) {
                // A response that decodes but has no data raises DtoParsingException, the same as
                // a null body.
                base.`data` ?: throw DtoParsingException(data)
            } else {
                throw DtoParsingException(data)
            }
        } catch (jx: JSONException) {
            throw DtoParsingException(data)
        } catch (e: Exception) {
            throw e
        }
    }

    /*API call for warehouse delete*/
    fun deleteProductWarehouse(id: Long): Single<Boolean> {
        val params = Param().apply {
            addLong("id", id)
        }
        val url = "/accurate/api/warehouse/delete.do"
        // Only subscribeOn is applied here. Unlike the save and detail calls, no observeOn moves
        // the result to the main thread.
        val observable = AccurateModule.postRequest(url, params).firstOrError().subscribeOn(Schedulers.io())
        return SingleMap(observable, { parseDeleteResult(it) })
    }

    private fun parseDeleteResult(data: String): Boolean {
        val jsonResponse = APIUtil.getResponseAsJson(data)
        jsonResponse.getBoolean("s")
        return true
    }


    //call save api
    fun saveWarehouse(productWarehouseSaveModel: ProductWarehouseSaveModel): Single<Boolean> {
        // The request fields come from the model through Param.create instead of being added one
        // by one.
        val params = Param.create(productWarehouseSaveModel)
        val url = "/accurate/api/warehouse/save.do"
        val observable = AccurateModule.postRequest(url, params).firstOrError()
        // threadIO is applied to the source Single before the map, and the parser runs on whatever
        // thread delivers that result.
        return SingleMap(observable.threadIO(), { parseSaveWarehouseResult(it) })
    }

    private fun parseSaveWarehouseResult(data: String): Boolean {
        // Reads the same "s" flag as parseSaveProductWarehouseResult.
        return APIUtil.getResponseAsJson(data).getBoolean("s")
    }

}
