package app.opname;

import app.garredex.CacheHolder;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each public state field is the same object as its mutable counterpart, so values written to the
 * mutable field are what observers of the public field see.
 */
public final class OpnameViewModel extends FilterSelectionViewModel {
    public final MutableLiveData branchName;
    public final MutableLiveData dialogState;
    public final MutableLiveData errorMessage;
    public final MutableLiveData isLoading;
    public final MutableLiveData isSaving;
    public final MutableLiveData message;
    public final MutableLiveData mutableBranchName;
    public final MutableLiveData mutableDialogState;
    public final MutableLiveData mutableErrorMessage;
    public final MutableLiveData mutableIsLoading;
    public final MutableLiveData mutableIsSaving;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData mutableOpnameDate;
    public final MutableLiveData mutableOpnameStatus;
    public final MutableLiveData mutableSelectedItem;
    public final MutableLiveData mutableTotalAmount;
    public final MutableLiveData mutableTotalCount;
    public final MutableLiveData mutableWarning;
    public final MutableLiveData opnameDate;
    public final MutableLiveData opnameStatus;
    public final CacheHolder repository;
    public final MutableLiveData searchText;
    public final MutableLiveData selectedItem;
    public final MutableLiveData stockListState;
    public final MutableLiveData totalAmount;
    public final MutableLiveData totalCount;
    public final MutableLiveData warning;

    public OpnameViewModel(CacheHolder cacheHolder) {
        this.repository = cacheHolder;
        // searchText starts as the empty string and, like stockListState, has no separate mutable
        // alias. All other holders start with no value.
        this.searchText = new MutableLiveData("");
        this.stockListState = new MutableLiveData();
        this.mutableSelectedItem = new MutableLiveData();
        this.selectedItem = this.mutableSelectedItem;
        this.mutableIsLoading = new MutableLiveData();
        this.isLoading = this.mutableIsLoading;
        this.mutableErrorMessage = new MutableLiveData();
        this.errorMessage = this.mutableErrorMessage;
        this.mutableOpnameDate = new MutableLiveData();
        this.opnameDate = this.mutableOpnameDate;
        this.mutableOpnameStatus = new MutableLiveData();
        this.opnameStatus = this.mutableOpnameStatus;
        new MutableLiveData(StaticData.INSTANCE.getBranchSelected());
        this.mutableBranchName = new MutableLiveData();
        this.branchName = this.mutableBranchName;
        this.mutableTotalCount = new MutableLiveData();
        this.totalCount = this.mutableTotalCount;
        this.mutableTotalAmount = new MutableLiveData();
        this.totalAmount = this.mutableTotalAmount;
        this.mutableWarning = new MutableLiveData();
        this.warning = this.mutableWarning;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableDialogState = new MutableLiveData();
        this.dialogState = this.mutableDialogState;
        this.mutableIsSaving = new MutableLiveData();
        this.isSaving = this.mutableIsSaving;
    }
}
