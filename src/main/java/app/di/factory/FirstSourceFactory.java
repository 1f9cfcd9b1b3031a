/*
 * Keeps the SourceApi handed to its constructor in a public final field and declares no methods of
 * its own.
 */
package app.di.factory;

import app.contract.FirstSource;
import app.source.SourceApi;

public final class FirstSourceFactory implements FirstSource {
    public final SourceApi source;

    public FirstSourceFactory(SourceApi source) {
        this.source = source;
    }
}
