/*
 * Holds the Gson instance and the preferences DataStore that the flow classes in this package read
 * through. It builds two kinds of flow: one that collects the store's data through a decoding step
 * for a key and type, and one that runs a LoadValueCoroutine built from a list, type and key each
 * time it is collected.
 */
package app.data.flow;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

public final class ConverterFactory {
    public final Gson gson;
    public final DataStore<Preferences> dataStore;

    public ConverterFactory(Gson gson, DataStore<Preferences> dataStore) {
        this.gson = gson;
        this.dataStore = dataStore;
    }

    /**
     * Passing this lets the collector reach gson later, and each collector reads
     * dataStore.getData() itself.
     */
    public final ConvertingCollector createCollector(Preferences.Key key, Type type) {
        return new ConvertingCollector(this.dataStore.getData(), key, this, type);
    }

    /**
     * Every collection of the returned flow calls load on this same coroutine object, with that
     * collection's collector and continuation.
     */
    public final jm.i_2 createResultFlow(ArrayList arrayList, Preferences.Key key, Type type) {
        LoadValueCoroutine coroutine = new LoadValueCoroutine(this, arrayList, type, key);
        return new jm.i_2((collector, continuation) -> coroutine.load((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
    }
}
