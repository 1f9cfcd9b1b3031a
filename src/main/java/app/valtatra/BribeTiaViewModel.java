package app.valtatra;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.Unit;

import reportmapping.DispatchFunction;

/**
 * Screen state for product transfer. Saving starts off and nothing is loading at first.
 */
public final class BribeTiaViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<BranchSelectionModel> branchSelected;
    public final LiveData<String> branchSelectedName;
    public final MutableLiveData<Unit> event;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isSaveEnabled;
    public final MutableLiveData<Unit> mutableEvent;
    public final MutableLiveData<String> title = new MutableLiveData<>("Pindah Produk");

    public BribeTiaViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(false);
        this.isLoading = mutableLiveData;
        // The branch is read from StaticData once, when the model is built. Later changes there
        // are not picked up.
        MutableLiveData<BranchSelectionModel> mutableLiveData2 = new MutableLiveData<>(StaticData.INSTANCE.getBranchSelected());
        this.branchSelected = mutableLiveData2;
        // The name is recomputed each time branchSelected changes.
        this.branchSelectedName = Transformations.map(mutableLiveData2, new DispatchFunction(4));
        this.isSaveEnabled = new MutableLiveData<>(false);
        MutableLiveData<Unit> mutableLiveData3 = new MutableLiveData<>();
        this.mutableEvent = mutableLiveData3;
        // event and mutableEvent are the same LiveData instance, so a value set on either reaches
        // the observers of both.
        this.event = mutableLiveData3;
    }
}
