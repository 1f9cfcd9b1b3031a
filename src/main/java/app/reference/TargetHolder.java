/*
 * Holds one SourceRef, fixed at construction and exposed as target.
 */
package app.reference;

import app.datasource.SourceRef;

public final class TargetHolder {

    public final SourceRef target;

    public TargetHolder(SourceRef target) {
        this.target = target;
    }
}
