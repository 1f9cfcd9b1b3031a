package filterhistory;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

public final class DateRangeViewModel extends FilterSelectionViewModel {

    public final L_2 fromDate = new L_2();
    public final L_2 toDate = new L_2();
    /**
     * Set by DatePickedListener after each date pick.
     */
    public final L_2 isFiltered = new L_2();
}
