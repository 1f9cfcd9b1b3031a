/*
 * Wraps one Source in a final field set only by the constructor.
 */
package app.branch2;

import app.source.Source;

public final class SourceHolderB {

    public final Source source;

    public SourceHolderB(Source source) {
        this.source = source;
    }
}
