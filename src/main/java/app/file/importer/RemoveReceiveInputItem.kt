package app.file.importer

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.google.gson.reflect.TypeToken
import datastore.DataStoreKey
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Removes this screen's saved entry from the stored list and writes the remainder back.
 */
internal suspend fun ItemReceiveCreateViewModel.removeReceiveInputItem() {
    // Only the first stored snapshot is read, and every entry with this key is dropped, duplicates
    // included.
    val updatedItems = repository
        .createCollector<List<ReceiveInputUiModel>>(
            DataStoreKey("DATA_STORE_RI_KEY"),
            object : TypeToken<List<ReceiveInputUiModel>>() {}.type
        )
        .catch(ItemReceiveErrorHandler(this, null, 1))
        .first()
        .filter { i -> i.key != buildKeyData(this) }
        .toMutableList()
    // Overwrites the whole stored list with the remainder.
    repository.createResultFlow(
        updatedItems,
        DataStoreKey("DATA_STORE_RI_KEY"),
        object : TypeToken<List<ReceiveInputUiModel>>() {}.type
    )
        .catch(ItemReceiveErrorHandler(this, null, 0))
        .collectLatest(ItemReceiveStateUpdater(this, null))
}
