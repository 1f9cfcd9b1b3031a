/*
 * Reads the item-receive input list stored under DATA_STORE_RI_KEY through the view model's
 * syncManager and passes each emitted value to FindReceiveInputCoroutine. The value is
 * deserialised with ReceiveInputReadTypeToken, and read failures go to ErrorSuspendLambda with the
 * code 4. LoadReceiveInputSuspend wraps this as a launch block.
 */
package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun loadReceiveInputSuspend(repository: DashboardViewModel) {
    // Unlike the remove functions, which take only firstOrNull, this collect suspends until the
    // flow completes, so every emitted list is passed on.
    repository.syncManager
        .createCollector(
            DataStoreKey("DATA_STORE_RI_KEY"),
            ReceiveInputReadTypeToken().type
        )
        .catch(
            ErrorSuspendLambda(repository, null, 4) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        )
        .collect {
            (FindReceiveInputCoroutine(repository, null) as suspend (Any?) -> Any?).invoke(it)
        }
}

/** The dashboard's launch block that loads the pending item-receive input into the view model (DashboardCallback2 4). */
class LoadReceiveInputSuspend(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the work runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadReceiveInputSuspend(viewModel)
}
