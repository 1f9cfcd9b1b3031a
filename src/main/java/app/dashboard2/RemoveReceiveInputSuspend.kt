package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps entries of other keys under DATA_STORE_RI_KEY and writes the remaining list back whole.
 */
suspend fun removeReceiveInputSuspend(repository: DashboardViewModel) {
    // firstOrNull() takes one stored list and stops collecting; a failed read, posted by catch,
    // ends the flow empty and nothing is written.
    (repository.syncManager
        .createCollector(
            DataStoreKey("DATA_STORE_RI_KEY"),
            ReceiveInputListTypeToken().type
        )
        .catch(
            ErrorSuspendLambda(repository, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        ).firstOrNull() as List<ReceiveInputUiModel>? ?: return)
        // Drop the stored entries that belong to the current key and write the rest back.
        .filter { it.key != DashboardViewModel.buildUserKey(repository) }.toMutableList()
        .let { filtered ->
            repository.syncManager
                .createResultFlow(
                    ArrayList(filtered),
                    DataStoreKey("DATA_STORE_RI_KEY"),
                    ReceiveInputListToken().type
                )
                .catch(
                    ErrorSuspendLambda(repository, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit
                )
                .collect { (PostCountCoroutine(repository, null) as suspend (Any?) -> Any?).invoke(it) }
        }
}

/** The dashboard's launch block that drops the pending item-receive input (DashboardActionCallback). */
class RemoveReceiveInputSuspend(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = removeReceiveInputSuspend(viewModel)
}
