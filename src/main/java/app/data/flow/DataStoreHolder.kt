/*
 * Hands out one shared Preferences DataStore, built on first request from a preferencesDataStore
 * delegate and cached in a field for later calls.
 */
package app.data.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal object DataStoreHolder {
    private var dataStore: DataStore<Preferences>? = null
    private val delegate = preferencesDataStore("alite_datastore")

    fun getDataStore(context: Context): DataStore<Preferences> {
        if (dataStore == null) {
            synchronized(this) {
                // Calls the delegate's getter directly, with the context as receiver.
                dataStore = delegate.getValue(context, ::dataStore)
            }
        }

        return dataStore!!
    }
}
