/*
 * Wraps one ApiDependencies reference in a final field set at construction.
 */
package app.itemtransfer;

import app.api.ApiDependencies;

public final class SourceHolderA {
    public final ApiDependencies delegate;

    public SourceHolderA(ApiDependencies delegate) {
        this.delegate = delegate;
    }
}
