/*
 * Keeps a target object and an integer kind as a ScanResultListener; it declares no methods of its
 * own.
 */
package app.dispatch11;

import app.ui.ScanResultListener;

public final class BoundCallback implements ScanResultListener {
    public final int kind;
    public final Object target;

    public BoundCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
