package app.holders;

import hb.Source;

/**
 * Wraps one Source set once in the constructor. Null is accepted.
 */
public final class SourceContainer {
    public final Source source;

    public SourceContainer(Source source) {
        this.source = source;
    }
}
