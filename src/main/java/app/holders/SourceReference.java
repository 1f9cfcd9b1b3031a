/*
 * Wraps a single Source reference, fixed at construction, with no behavior of its own.
 */
package app.holders;

import app.source.Source;

public final class SourceReference {
    public final Source source;

    public SourceReference(Source source) {
        this.source = source;
    }
}
