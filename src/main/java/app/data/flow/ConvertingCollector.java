/*
 * A cold Flow that, when collected, collects the DataStore's preferences flow through a
 * DecodingFlow built from the downstream collector, the key, the factory and the target type. The
 * DecodingFlow sits between upstream and downstream, so downstream receives only what it passes
 * on.
 */
package app.data.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import java.lang.reflect.Type;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConvertingCollector implements Flow {
    public final Flow upstream;
    /**
     * Holds the preferences key whose value is read, not an adapter.
     */
    public final Preferences.Key typeAdapter;
    public final ConverterFactory converterFactory;
    public final Type resultType;

    public ConvertingCollector(Flow upstream, Preferences.Key key, ConverterFactory converterFactory, Type type) {
        this.upstream = upstream;
        this.typeAdapter = key;
        this.converterFactory = converterFactory;
        this.resultType = type;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        ConverterFactory converterFactory = this.converterFactory;
        Type type = this.resultType;
        Preferences.Key key = this.typeAdapter;
        // Each collect wraps downstream in a new DecodingFlow, so separate collections never share
        // one.
        Object objC = this.upstream.collect(new DecodingFlow(downstream, key, converterFactory, type), continuation);
        // The suspension marker is passed through so the caller suspends; any other return means
        // collection finished, and Unit is returned as a suspend function returning Unit must.
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
    }
}
