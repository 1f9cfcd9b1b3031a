/*
 * Immutable wrapper that holds a single Source, fixed when constructed.
 */
package app.holder3;

import app.source.Source;

public final class RepositoryHolder {
    public final Source source;

    public RepositoryHolder(Source source) {
        this.source = source;
    }
}
