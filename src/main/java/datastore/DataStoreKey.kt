package datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The data store's string entry [name] (the saved input drafts are kept as JSON text). */
fun DataStoreKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
