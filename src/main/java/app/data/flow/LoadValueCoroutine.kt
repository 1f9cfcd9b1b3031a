/*
 * Writes a list into the DataStore by opening an edit transaction and handing its mutable
 * preferences to SaveValueCoroutine, which encodes the list and signals the collector.
 */
package app.data.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

internal class LoadValueCoroutine(
    private val serializer: ConverterFactory,
    private val values: List<*>,
    private val type: Type,
    private val key: Preferences.Key<String>
) {
    suspend fun load(stateChange: FlowCollector<Int>) {
        // edit writes the change only after this block returns, so stateChange receives its value
        // before the write is persisted, and a failure inside the block abandons the edit.
        serializer.dataStore.edit {
            SaveValueCoroutine(
                serializer,
                values,
                type,
                key,
                stateChange
            ).save(it)
        }
    }
}
