/*
 * Wraps one Source in a final field set only by the constructor.
 */
package app.branch2;

import app.source.Source;

public final class SourceHolderA {

    public final Source source;

    public SourceHolderA(Source source) {
        this.source = source;
    }
}
