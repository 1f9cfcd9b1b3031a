/*
 * Immutable wrapper around one Source reference, assigned once in the constructor.
 */
package app.holder3;

import app.source.Source;

public final class ServiceHolder {
    public final Source source;

    public ServiceHolder(Source source) {
        this.source = source;
    }
}
