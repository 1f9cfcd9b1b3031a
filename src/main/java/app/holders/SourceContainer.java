/*
 * Wraps a single Source reference, fixed at construction, with no behavior of its own.
 */
package app.holders;

import app.source.Source;

public final class SourceContainer {
    public final Source source;

    public SourceContainer(Source source) {
        this.source = source;
    }
}
