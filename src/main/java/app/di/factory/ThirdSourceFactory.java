package app.di.factory;

import app.contract.ThirdSource;
import app.source.SourceApi;

/**
 * Wraps the given SourceApi as a ThirdSource, with no other state.
 */
public final class ThirdSourceFactory implements ThirdSource {
    public final SourceApi source;

    public ThirdSourceFactory(SourceApi source) {
        this.source = source;
    }
}
