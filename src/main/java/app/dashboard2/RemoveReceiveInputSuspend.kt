package app.dashboard2

import datastore.DataStoreKey
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import kotlinx.coroutines.flow.first

/**
 * Keeps entries of other keys under DATA_STORE_RI_KEY and writes the remaining list back whole.
 */
suspend fun removeReceiveInputSuspend(repository: DashboardViewModel) {
    // first() takes one stored list and stops collecting; an empty flow makes it throw.
    repository.syncManager
        .createCollector<ReceiveInputUiModel>(
            DataStoreKey("DATA_STORE_RI_KEY"),
            ReceiveInputListTypeToken().type
        )
        .catchErrors(
            ErrorSuspendLambda(repository, null, 1)
        ).first()
        // Drop the stored entries that belong to the current key and write the rest back.
        .filter { it.key != DashboardViewModel.buildUserKey(repository) }.toMutableList()
        .let { filtered ->
            repository.syncManager
                .createResultFlow<ReceiveInputUiModel>(
                    filtered,
                    DataStoreKey("DATA_STORE_RI_KEY"),
                    ReceiveInputListToken().type
                )
                .catchErrors(
                    ErrorSuspendLambda(repository, null, 0)
                )
                .collect(PostCountCoroutine(repository, null))
        }
}
