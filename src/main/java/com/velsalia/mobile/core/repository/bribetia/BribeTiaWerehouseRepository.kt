/*
 * Fetches the warehouse list from the server as id and name pairs and emits it once as a paged
 * list. The request is sent on the IO scheduler, and the reply is parsed on the computation
 * scheduler. The reply is validated first, then read with Moshi into a response holding both the
 * list and its paging info. Any missing part of the result becomes a DtoParsingException, so
 * subscribers get either a complete page or that error.
 */
package com.velsalia.mobile.core.repository.bribetia

import schedulers.IoScheduler
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.APIUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException
import binding.TextBindingAdapter

object BribeTiaWerehouseRepository {

    fun getProductWarehouseList(): Observable<PagedListModel<GenericIdAndNameModel>> {
        return AccurateModule.postRequest(
            "/accurate/api/warehouse/list.do",
            Param().apply {
                // Asking only for the id and name fields gives the value "id,name", which matches
                // what GenericIdAndNameModel holds.
                add(
                    "fields",
                    listOf("id", "name").joinToString(separator = ",")
                )
                // At most 100 warehouses come back per call, and no page number is sent from here.
                add("sp.pageSize", 100)
            }
        ).subscribeOn(IoScheduler.IO)
            .observeOn(Schedulers.computation())
            .map {
                // Parse the raw JSON into a response holding the warehouse list and its paging info
                val response: BaseResponse<List<GenericIdAndNameModel>> = try {
                    val adapter = app().moshi.adapter<BaseResponse<List<GenericIdAndNameModel>>>(
                        TextBindingAdapter.newParameterizedType(
                            BaseResponse::class.java,
                            TextBindingAdapter.newParameterizedType(
                                List::class.java,
                                GenericIdAndNameModel::class.java
                            )
                        )
                    )
                    // Validation runs on the raw text before Moshi reads it, so a rejected reply
                    // is never parsed.
                    APIUtil.validateResponse(it)
                    // A null result from Moshi is turned into the same exception as a parse
                    // failure.
                    adapter.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    // Only JSONException is wrapped here; any other exception passes through to
                    // the subscriber unchanged.
                    throw DtoParsingException(it)
                }
                // Both data and paging must be present; if either is null, the whole reply is
                // treated as unparseable.
                PagedListModel<GenericIdAndNameModel>(
                    items = response.data ?: throw DtoParsingException(it),
                    paging = response.paging ?: throw DtoParsingException(it)
                )
            }
    }
}
