package app.lambda;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;

public final class DetailByBranchViewModel extends FilterSelectionViewModel {
    /**
     * isEmpty starts false and salesList starts as an empty list, so the empty state appears only
     * after a result arrives.
     */
    public final MutableLiveData isEmpty = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData error = new MutableLiveData();
    public final MutableLiveData message = new MutableLiveData();
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData event = new MutableLiveData();
    public final MutableLiveData salesList = new MutableLiveData(new ArrayList());
}
