/*
 * Turns each Preferences snapshot from upstream into an object by reading one JSON string key,
 * decoding it with Gson and emitting the result downstream.
 */
package app.data.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Type

internal class DecodingFlow(
    private val downstream: FlowCollector<Any?>,
    private val key: Preferences.Key<String>,
    private val converter: ConverterFactory,
    private val type: Type
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key decodes as an empty JSON array.
        val serialized = value[key] ?: "[]"
        val deserialized = converter.gson.fromJson<Any?>(serialized, type)

        downstream.emit(deserialized)
    }
}
