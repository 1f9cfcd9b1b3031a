package app.file.importer

import app.helpers.postErrorEvent
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.velsalia.mobile.core.utlis.Event
import com.google.gson.reflect.TypeToken
import datastore.DataStoreKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

/**
 * Removes this screen's saved entry from the stored list and writes the remainder back.
 */
internal suspend fun ItemReceiveCreateViewModel.removeReceiveInputItem() {
    // Only the first stored snapshot is read, and every entry with this key is dropped, duplicates
    // included.
    // The stored list is read as the type token's list; read errors go to detailSource, as
    // ItemReceiveErrorHandler posts them.
    val storedItems = repository
        .createCollector(
            DataStoreKey("DATA_STORE_RI_KEY"),
            object : TypeToken<List<ReceiveInputUiModel>>() {}.type
        )
        .catch { postErrorEvent(it, detailSource) }
        .firstOrNull() as List<ReceiveInputUiModel>? ?: return
    val updatedItems = storedItems
        .filter { i -> i.key != buildKeyData(this) }
        .toMutableList()
    // Overwrites the whole stored list with the remainder.
    repository.createResultFlow(
        ArrayList(updatedItems),
        DataStoreKey("DATA_STORE_RI_KEY"),
        object : TypeToken<List<ReceiveInputUiModel>>() {}.type
    )
        .catch { postErrorEvent(it, detailSource) }
        .collectLatest { state ->
            // As ItemReceiveStateUpdater: state 1 is the loading one, and every state is posted.
            state as Int
            isLoading.value = state == 1
            uiStateSource.value = Event(state)
        }
}
