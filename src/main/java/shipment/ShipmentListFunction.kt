package shipment

import androidx.paging.PagingData
import app.adjustment.PriceAdjustmentMappers
import app.shipment.remote.BaseRemoteSource
import com.velsalia.mobile.alpha.shipment.data.models.ShipmentListDto
import com.velsalia.mobile.alpha.shipment.domain.models.ShipmentListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.mapData
import app.di9.SecondDependencyProvider

/**
 * One function object serves several view-model callbacks, and caseIndex picks the branch; any
 * index other than 0 to 6 builds the list request.
 */
class ShipmentListFunction(
    val owner: ShipmentViewModel,
    val caseIndex: Int
) : (Any?) -> Any {
    // Kinds 1, 2, 5 and 6 (a save's success, its error and edit-mode events of another version)
    // stand in ShipmentListFunctionOtherVersion.kt: the view model builds only 3 and the list
    // request.

    override fun invoke(param: Any?): Any {
        when (caseIndex) {
            0 -> {
                owner.loadingFlag.setValue(true)
                return Unit
            }
            3 -> {
                // The page stream's latest PagingData goes to the list the screen observes.
                owner.shipments.setValue(param as PagingData<*>)
                return Unit
            }
            4 -> {
                owner.loadingFlag.setValue(true)
                return Unit
            }
            else -> {
                // Requests one page of shipments, filtered by the keyword when one is set
                val page = param as Int
                // A null or empty keyword sends no filter, so every shipment is listed. A
                // whitespace-only keyword is still sent, because only isNotEmpty is checked.
                val keyword = owner.searchKeyword.value as String?
                val repository = owner.shipmentRepository as SecondDependencyProvider
                val remoteSource = repository.provider as BaseRemoteSource
                // Page size is fixed at 20, so page 3 asks for items 41 to 60 when pages start at
                // 1.
                val singleBuilder = remoteSource.accurateModule.postRequest(
                    "/accurate/api/shipment/list.do",
                    Param().apply {
                        addInt("sp.page", page)
                        addInt("sp.pageSize", 20)
                        if (keyword != null && keyword.isNotEmpty()) {
                            addString("filter.keywords.op", "CONTAIN")
                            addString("filter.keywords.val", keyword)
                        }
                    }
                )
                // The answer's page of shipments as the list's models, on the IO thread, then as the
                // screen's rows.
                return singleBuilder.firstOrError()
                    .map { response ->
                        remoteSource.apiUtil.getPagedResponse<List<ShipmentListDto>>(response).mapData { list ->
                            list.map { ShipmentListModel(it.id, it.name, it.suspended) }
                        }
                    }
                    .threadIO()
                    // The list's rows as the screen shows them (id, name, suspended).
                    .map { page -> PriceAdjustmentMappers(18).invoke(page)!! }
            }
        }
    }
}
