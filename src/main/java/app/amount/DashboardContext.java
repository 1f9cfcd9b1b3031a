/*
 * Holds one dashboard activity reference, set once at construction, for code needing it.
 */
package app.amount;

import com.velsalia.mobile.dashboard.DashboardActivity;

public final class DashboardContext {
    public final DashboardActivity activity;

    public DashboardContext(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }
}
