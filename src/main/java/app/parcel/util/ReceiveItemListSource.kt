/*
 * Builds the request for one page of item receives from a filter and posts it to the receive-item
 * list endpoint. The first response is mapped through an ItemReceiveDispatcher and returned as a
 * Single. Only filter fields that hold a value become request parameters, with each criterion
 * written as an op/val pair.
 */
package app.parcel.util

import app.filter.ReceiveFilterModel
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.api.ItemReceiveDispatcher
import app.itemreceive.api.ItemReceiveResponseMapper
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import receivesource.AccurateApiClient
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/** One page of the item receives for a filter, as the list and search screens page them. */
class ReceiveItemListSource(val provider: AccurateApiClient) {
    fun fetchList(
        filter: ReceiveFilterModel,
        page: Int,
    ): Single<Any> {
        // The cast throws unless the client is an AccurateApiProvider, whose accurateModule sends
        // the request.
        val apiProvider = provider as AccurateApiProvider
        // Only these fields are requested, sent as one comma-joined string.
        val fields =
            listOf("id", "number", "statusName", "vendor", "transDate", "detailCount", "receiveNumber")
        val param =
            Param()
                .apply {
                    // Fixed page size of 20 entries
                    addInt("sp.page", page)
                    addInt("sp.pageSize", 20)
                    addString("fields", fields.joinToString(","))
                    if (!filter.keywords.isNullOrEmpty()) {
                        addString("filter.keywords.op", "CONTAIN")
                        addString("filter.keywords.val", filter.keywords!!)
                    }
                    if (!filter.latestSelectedSearchIds.isNullOrEmpty()) {
                        // Each selected entry's name becomes an indexed value starting at [0]; two
                        // selections give filter.number.val[0] and filter.number.val[1]. An entry
                        // that is not a GenericIdAndNameModel makes the cast throw.
                        filter.latestSelectedSearchIds?.forEachIndexed { index, model ->
                            addString("filter.number.val[$index]", (model as GenericIdAndNameModel).name)
                        }
                    }
                    // A null, zero or negative branch id adds no branch filter.
                    filter.branchId
                        ?.takeIf { it > 0 }
                        ?.let { addLong("filter.branchId.val", it) }
                    filter.transDate
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let {
                            addString("filter.transDate.op", "EQUAL")
                            addString("filter.transDate.val", it)
                        }
                    filter.status
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let {
                            addString("filter.status.op", "EQUAL")
                            addString("filter.status.val", it)
                        }
                }
        val response = apiProvider.accurateModule.postRequest("/accurate/api/receive-item/list.do", param)
        // firstOrError takes the first response and fails the Single with NoSuchElementException
        // if the stream completes empty.
        return SingleMap(response.firstOrError(), ItemReceiveDispatcher(14, ItemReceiveResponseMapper(apiProvider, 12)))
            .threadIO()
    }
}
