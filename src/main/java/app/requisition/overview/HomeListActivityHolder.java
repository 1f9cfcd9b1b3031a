/*
 * Wraps the requisition home list activity in a final field that the overview view holders keep as
 * their listener.
 */
package app.requisition.overview;

import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity;

public final class HomeListActivityHolder {
    public final RequisitionHomeListActivity activity;

    public HomeListActivityHolder(RequisitionHomeListActivity activity) {
        this.activity = activity;
    }
}
