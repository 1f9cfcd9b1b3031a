/*
 * Holds the filter sheet's date range as observable values: fromDate and toDate. isFiltered is set
 * false by DatePickedListener when the range matches the defaults, and true otherwise.
 */
package filterhistory;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class DateRangeViewModel extends FilterSelectionViewModel {

    public final MutableLiveData fromDate = new MutableLiveData();
    public final MutableLiveData toDate = new MutableLiveData();
    public final MutableLiveData isFiltered = new MutableLiveData();
}
