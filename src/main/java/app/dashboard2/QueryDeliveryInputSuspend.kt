package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel

/**
 * Unlike removal, collect handles every emitted list and suspends until the flow completes.
 */
suspend fun queryDeliveryInputSuspend(repository: DashboardViewModel) {
    repository.syncManager
        .createCollector<DeliveryInputLocalModel>(
            DataStoreKey("DATA_STORE_DO_KEY"),
            DeliveryInputQueryTypeToken().type
        )
        .catchErrors(
            ErrorSuspendLambda(repository, null, 5)
        )
        .collect(
            FindDeliveryInputCoroutine(repository)
        )
}
