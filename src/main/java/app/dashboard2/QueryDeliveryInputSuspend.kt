/*
 * Reads the delivery-order input list stored under DATA_STORE_DO_KEY through the view model's
 * syncManager and hands each emitted value to FindDeliveryInputCoroutine. The value is
 * deserialised with DeliveryInputQueryTypeToken, and read failures go to ErrorSuspendLambda with
 * the code 5. QueryDeliveryInputSuspend wraps this as a launch block.
 */
package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun queryDeliveryInputSuspend(repository: DashboardViewModel) {
    // catch sits before collect, so it handles failures while reading or deserialising, but not
    // exceptions thrown inside the collect block itself.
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

/** The dashboard's launch block that loads the pending delivery-order input into the view model (DashboardCallback2 5). */
class QueryDeliveryInputSuspend(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the work runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = queryDeliveryInputSuspend(viewModel)
}
