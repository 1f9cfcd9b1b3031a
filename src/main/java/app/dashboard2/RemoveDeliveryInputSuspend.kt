package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps entries of other keys under DATA_STORE_DO_KEY and writes the remaining list back whole.
 */
suspend fun removeDeliveryInputSuspend(repository: DashboardViewModel) {
    // firstOrNull() takes one stored list and stops collecting; a failed read, posted by catch,
    // ends the flow empty and nothing is written.
    (repository.syncManager
        .createCollector(
            DataStoreKey("DATA_STORE_DO_KEY"),
            DeliveryInputReadTypeToken().type
        )
        .catch(
            ErrorSuspendLambda(repository, null, 3) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        ).firstOrNull() as List<DeliveryInputLocalModel>? ?: return)
        // Drop the stored entries that belong to the current key and write the rest back.
        .filter { it.key != DashboardViewModel.buildUserKey(repository) }.toMutableList()
        .let { filtered ->
            repository.syncManager
                .createResultFlow(
                    ArrayList(filtered),
                    DataStoreKey("DATA_STORE_DO_KEY"),
                    DeliveryInputWriteTypeToken().type
                )
                .catch(
                    ErrorSuspendLambda(repository, null, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit
                )
                .collect { (PostDeliveryCountCoroutine(repository, null) as suspend (Any?) -> Any?).invoke(it) }
        }
}

/** The dashboard's launch block that drops the pending delivery-order input (DashboardActionCallback). */
class RemoveDeliveryInputSuspend(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = removeDeliveryInputSuspend(viewModel)
}
