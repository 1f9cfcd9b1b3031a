/*
 * Holds one SourceRef, fixed at construction and exposed as target.
 */
package app.reference;

import app.datasource.SourceRef;

public final class SourceHolder {

    public final SourceRef target;

    public SourceHolder(SourceRef target) {
        this.target = target;
    }
}
