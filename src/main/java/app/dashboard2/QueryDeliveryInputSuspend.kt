package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Unlike removal, collect handles every emitted list and suspends until the flow completes.
 */
suspend fun queryDeliveryInputSuspend(repository: DashboardViewModel) {
    repository.syncManager
        .createCollector(
            DataStoreKey("DATA_STORE_DO_KEY"),
            DeliveryInputQueryTypeToken().type
        )
        .catch(
            ErrorSuspendLambda(repository, null, 5) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        )
        .collect {
            (FindDeliveryInputCoroutine(repository, null) as suspend (Any?) -> Any?).invoke(it)
        }
}
