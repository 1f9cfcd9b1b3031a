package shipment

import androidx.paging.PagingData
import app.callbacks3.CallbackWrapper
import com.velsalia.mobile.alpha.shipment.domain.models.ShipmentListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.helpers.LiveDataEvents
import repositoryimpl.ResponseMapper
import shipmentremote.ShipmentRemoteFunction
import shipmentremote.ShipmentRemoteSource
import tk.y_2
import app.di9.SecondDependencyProvider
import app.helpers.getString

/**
 * One function object serves several view-model callbacks, and caseIndex picks the branch; any
 * index other than 0 to 6 builds the list request.
 */
class ShipmentListFunction(
    val owner: ShipmentViewModel,
    val caseIndex: Int
) : (Any?) -> Any {

    override fun invoke(param: Any?): Any {
        when (caseIndex) {
            0 -> {
                owner.loadingFlag.setValue(true)
                return Unit
            }
            1 -> {
                LiveDataEvents.send(Unit, owner.successState)
                return Unit
            }
            2 -> {
                // param must be a Throwable here, as in case 6, or the cast throws
                // ClassCastException.
                app.helpers.postErrorEvent(param as Throwable, owner.loadingState)
                return Unit
            }
            3 -> {
                // The generic cast is unchecked, so a wrong payload type only fails later, when
                // the value is read.
                owner.searchResult.setValue(param as PagingData<ShipmentListModel>)
                return Unit
            }
            4 -> {
                owner.loadingFlag.setValue(true)
                return Unit
            }
            5 -> {
                val mode = if (owner.editMode.getBoolean()) "EDIT" else "INPUT"
                app.helpers.postEvent(mode, owner.keywordFilter)
                return Unit
            }
            6 -> {
                app.helpers.postErrorEvent(param as Throwable, owner.loadingState)
                return Unit
            }
            else -> {
                // Requests one page of shipments, filtered by the keyword when one is set
                val page = param as Int
                // A null or empty keyword sends no filter, so every shipment is listed. A
                // whitespace-only keyword is still sent, because only isNotEmpty is checked.
                val keyword = getString(owner.keyword)
                val repository = owner.shipmentRepository as SecondDependencyProvider
                val remoteSource = repository.provider as ShipmentRemoteSource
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
                // The ShipmentRemoteFunction step is wrapped by threadIO before ResponseMapper(18)
                // is attached as the last step.
                val mapped = threadIO(
                    y_2(
                        singleBuilder,
                        CallbackWrapper(20, ShipmentRemoteFunction(remoteSource, 2)),
                        1
                    )
                )
                return y_2(
                    mapped,
                    CallbackWrapper(21, ResponseMapper(18)),
                    1
                )
            }
        }
    }
}
