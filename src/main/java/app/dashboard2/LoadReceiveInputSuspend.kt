package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel

/**
 * Unlike removal, collect handles every emitted list and suspends until the flow completes.
 */
suspend fun loadReceiveInputSuspend(repository: DashboardViewModel) {
    repository.syncManager
        .createCollector<ReceiveInputUiModel>(
            DataStoreKey("DATA_STORE_RI_KEY"),
            ReceiveInputReadTypeToken().type
        )
        .catchErrors(
            ErrorSuspendLambda(repository, null, 4)
        )
        .collect(
            FindReceiveInputCoroutine(repository)
        )
}
