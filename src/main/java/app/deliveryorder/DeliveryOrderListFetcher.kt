/*
 * Acts as a one-argument callback for BranchSelectionViewModel, with two roles chosen by kind.
 * With kind 0 it stores a set of paged delivery orders in the view model and clears its loading
 * flags. With any other kind it turns a page number and the view model's current filter values
 * into a POST to the delivery-order list endpoint. It then returns that response wrapped in two
 * stacked mappings. The filters are read each time it is invoked, so every page request uses the
 * values set at that moment.
 */
package app.deliveryorder

import app.core.config.ApiHolder
import app.core.config.ResponseMapper
import app.customer.input.DeliveryOrderFunctions
import app.data.repository.ServiceAdapterG
import app.history.MapperFunction
import androidx.paging.PagingData
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import kotlin.jvm.functions.Function1
import operators.MappedSingle

internal class DeliveryOrderListFetcher(
    private val owner: BranchSelectionViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {

    // kind 0 publishes a paged result, any other kind requests the given page of delivery orders
    override fun invoke(page: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only the PagingData type is checked at run time; the item type is assumed.
                @Suppress("UNCHECKED_CAST")
                owner.deliveryOrders.value = page as PagingData<DeliveryOrderListUiModel>
                owner.loadingEvent.value = Event(false)
                // The pull-to-refresh spinner and the shimmer (loading) stop with the new pages.
                owner.mutableLoading.value = false
                Unit
            }
            else -> {
                // A page argument that is not an Int throws ClassCastException here, before any
                // request is built.
                val pageNumber = page as Int
                val nameFilter = owner.branchNameLive.getString()
                // An unset selection gives a null value, so branchId stays null and the branch
                // filter below is skipped.
                val branchId = (owner.selectedBranchLive.value as BranchSelectionModel?)?.id
                val transDate = owner.transDateLive.getString()
                val status = owner.statusLive.getString()

                // Both casts expect the repository to be a ServiceAdapterG whose delegate is an
                // ApiHolder; any other type throws ClassCastException.
                val shrRepository = owner.repository as ServiceAdapterG
                val api = shrRepository.delegate as ApiHolder
                // These names go out as one comma-joined value,
                // "id,number,statusName,customer,transDate,detailItemCount,detailItemTotalQuantity".
                val fields = listOf(
                    "id",
                    "number",
                    "statusName",
                    "customer",
                    "transDate",
                    "detailItemCount",
                    "detailItemTotalQuantity",
                )

                val response = api.appModule
                    .postRequest("/accurate/api/delivery-order/list.do", Param().apply {
                        // Each call asks for one page of 20 rows; page 3, for example, sends
                        // sp.page=3 and sp.pageSize=20.
                        addInt("sp.page", pageNumber)
                        addInt("sp.pageSize", 20)
                        addString("fields", fields.joinToString(","))
                        // Each filter is added only when set: with keywords "abc" and no branch,
                        // date or status, only the two keyword entries join the paging and fields
                        // parameters.
                        if (nameFilter != null && nameFilter.length > 0) {
                            addString("filter.keywords.op", "CONTAIN")
                            addString("filter.keywords.val", nameFilter)
                        }
                        // A branch id of 0 or less counts as no branch, so no branch filter is
                        // sent.
                        if (branchId != null && branchId > 0L) {
                            addLong("filter.branchId.val", branchId)
                        }
                        if (!transDate.isNullOrEmpty()) {
                            addString("filter.transDate.op", "EQUAL")
                            addString("filter.transDate.val", transDate)
                        }
                        if (status != null && status.length > 0) {
                            addString("filter.status.op", "EQUAL")
                            addString("filter.status.val", status)
                        }
                    })
                // The response is first mapped with a ResponseMapper over the same api and passed
                // through threadIO. A second mapping with DeliveryOrderFunctions is stacked on
                // that result and returned from invoke.
                val mapped = MappedSingle(response, MapperFunction(10, ResponseMapper(api, 10)), 1).threadIO()
                MappedSingle(mapped, MapperFunction(17, DeliveryOrderFunctions(20)), 1)
            }
        }
    }
}
