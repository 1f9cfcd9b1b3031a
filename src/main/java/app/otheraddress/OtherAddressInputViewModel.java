/*
 * View model that holds the input screen's title event, the current address list, the addresses
 * taken out of it, and a selection event. Each public read name is the same MutableLiveData object
 * as its mutable twin, so a write through one is seen by observers of the other. removeAddress
 * copies each list, changes the copy and sets it back, so observers receive a new list object
 * rather than an in-place change.
 */
package app.otheraddress;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.CombinedLiveData;

import java.util.ArrayList;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;

import app.ui.base.FilterSelectionViewModel;
import app.ui.callbacks.LambdaAction;

public final class OtherAddressInputViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> mutableTitle;
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<String>> title;
    public final MutableLiveData<java.util.List<GenericLocationModel>> mutableList;
    public final MutableLiveData<java.util.List<GenericLocationModel>> list;
    public final MutableLiveData<java.util.List<GenericLocationModel>> mutableRows;
    public final MutableLiveData<java.util.List<GenericLocationModel>> rows;
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<?>> mutableSelection;
    public final MutableLiveData<com.velsalia.mobile.core.utlis.Event<GenericLocationModel>> selection;
    public final CombinedLiveData.from combinedList;

    /** Removes an address from the list and keeps it among the deleted ones (rows). */
    public final void removeAddress(GenericLocationModel location) {
        // Both lists start as empty ArrayLists, so the copy constructor receives a list unless one
        // was set to null elsewhere.
        ArrayList<GenericLocationModel> current = new ArrayList<>(mutableList.getValue());
        // remove drops only the first element equal to location. If nothing matches, the list
        // stays the same, but the location is still added to rows below.
        current.remove(location);
        mutableList.setValue(current);
        ArrayList<GenericLocationModel> deleted = new ArrayList<>(mutableRows.getValue());
        deleted.add(location);
        mutableRows.setValue(deleted);
    }

    public OtherAddressInputViewModel() {
        new MutableLiveData("");
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableTitle = mutableLiveData;
        this.title = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData(new ArrayList());
        this.mutableList = mutableLiveData2;
        this.list = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData(new ArrayList());
        this.mutableRows = mutableLiveData3;
        this.rows = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.mutableSelection = mutableLiveData4;
        this.selection = mutableLiveData4;
        this.combinedList = new CombinedLiveData.from(mutableLiveData2, false, new LambdaAction(27), 2, null);
    }
}
