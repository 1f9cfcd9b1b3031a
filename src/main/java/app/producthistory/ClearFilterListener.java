/*
 * Action that makes the product history fragment reload its list when run; it keeps only a
 * reference to that fragment.
 */
package app.producthistory;

import app.ui.callbacks.Action;

public final class ClearFilterListener implements Action {
    public final ProductHistoryFragment fragment;

    public ClearFilterListener(ProductHistoryFragment productHistoryFragment) {
        this.fragment = productHistoryFragment;
    }

    @Override
    public final void run() {
        this.fragment.refreshList();
    }
}
