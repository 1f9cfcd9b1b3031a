/*
 * Stores the SourceApi passed to its constructor as a public final field for the SecondSource
 * contract, with no methods.
 */
package app.di.factory;

import app.contract.SecondSource;
import app.source.SourceApi;

public final class SecondSourceFactory implements SecondSource {
    public final SourceApi source;

    public SecondSourceFactory(SourceApi source) {
        this.source = source;
    }
}
