package app.otheraddress;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.CombinedLiveData;

import java.util.ArrayList;

import app.ui.base.FilterSelectionViewModel;
import app.ui.callbacks.LambdaAction;

/**
 * State for the other-address input screen. Each public field shares its instance with the
 * matching mutable field.
 */
public final class OtherAddressInputViewModel extends FilterSelectionViewModel {
    public final MutableLiveData mutableTitle;
    public final MutableLiveData title;
    public final MutableLiveData mutableList;
    public final MutableLiveData list;
    public final MutableLiveData mutableRows;
    public final MutableLiveData rows;
    public final MutableLiveData mutableSelection;
    public final MutableLiveData selection;
    public final CombinedLiveData.from combinedList;

    public OtherAddressInputViewModel() {
        new MutableLiveData("");
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableTitle = mutableLiveData;
        this.title = mutableLiveData;
        // List and rows start as separate empty lists, so changes to one never show up in the
        // other.
        MutableLiveData mutableLiveData2 = new MutableLiveData(new ArrayList());
        this.mutableList = mutableLiveData2;
        this.list = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData(new ArrayList());
        this.mutableRows = mutableLiveData3;
        this.rows = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.mutableSelection = mutableLiveData4;
        this.selection = mutableLiveData4;
        // combinedList is given only the list source. Title, rows and selection are not passed to
        // it.
        this.combinedList = new CombinedLiveData.from(mutableLiveData2, false, new LambdaAction(27), 2, null);
    }
}
