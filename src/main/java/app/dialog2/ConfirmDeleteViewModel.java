/*
 * Holds the LiveData the confirm-delete layout binds to. title and extra start as empty strings
 * until ConfirmDeleteDialog.onCreate sets them, and extraLabel is a MediatorLiveData built from
 * extra in the constructor.
 */
package app.dialog2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import com.velsalia.mobile.core.appmodule.DispatchFunction;

public final class ConfirmDeleteViewModel extends FilterSelectionViewModel {
    public final MutableLiveData title;
    public final MutableLiveData extra;
    public final MediatorLiveData extraLabel;

    public ConfirmDeleteViewModel() {
        MutableLiveData liveData = new MutableLiveData((Object) "");
        this.title = liveData;
        MutableLiveData liveData2 = new MutableLiveData((Object) "");
        this.extra = liveData2;
        this.extraLabel = Kg.a_2.V(liveData2, new DispatchFunction(3));
    }
}
