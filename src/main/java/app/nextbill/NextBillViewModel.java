package app.nextbill;

import androidx.lifecycle.MutableLiveData;
import app.ui.base.FilterSelectionViewModel;

public final class NextBillViewModel extends FilterSelectionViewModel {


    /**
     * nextBill and error start with no value, and loading starts as FALSE.
     */
    public final MutableLiveData nextBill = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData error = new MutableLiveData();
}
