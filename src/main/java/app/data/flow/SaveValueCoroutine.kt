/*
 * Encodes a list to JSON and stores it under one string key in the given mutable preferences, then
 * emits 1 to the state collector.
 */
package app.data.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

internal class SaveValueCoroutine(
    private val serializer: ConverterFactory,
    private val values: List<*>,
    private val type: Type,
    private val key: Preferences.Key<String>,
    private val stateChange: FlowCollector<Int>
) {
    suspend fun save(mutablePreferences: MutablePreferences) {
        // Passing type makes Gson encode by the declared generic type rather than each element's
        // runtime class.
        val encoded = serializer.gson.toJson(values, type)

        mutablePreferences[key] = encoded
        stateChange.emit(1)
    }
}
