/*
 * Carries a single ApiDependencies reference, fixed once the constructor assigns it.
 */
package app.itemtransfer;

import app.api.ApiDependencies;

public final class SourceHolderE {
    public final ApiDependencies delegate;

    public SourceHolderE(ApiDependencies delegate) {
        this.delegate = delegate;
    }
}
