package app.salesorder2;

import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment;

/**
 * This holds a single fragment reference for code that needs it later.
 */
public final class SalesOrderHomeFragmentHolder {
    public final SalesOrderHomeFragment fragment;

    public SalesOrderHomeFragmentHolder(SalesOrderHomeFragment salesOrderHomeFragment) {
        this.fragment = salesOrderHomeFragment;
    }
}
