package app.opname;

import app.garredex.CacheHolder;

import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.appmodule.StaticData;

import app.ui.base.FilterSelectionViewModel;

/**
 * Each public state field is the same object as its mutable counterpart, so values written to the
 * mutable field are what observers of the public field see.
 */
public final class OpnameViewModel extends FilterSelectionViewModel {
    public final L_2 branchName;
    public final L_2 dialogState;
    public final L_2 errorMessage;
    public final L_2 isLoading;
    public final L_2 isSaving;
    public final L_2 message;
    public final L_2 mutableBranchName;
    public final L_2 mutableDialogState;
    public final L_2 mutableErrorMessage;
    public final L_2 mutableIsLoading;
    public final L_2 mutableIsSaving;
    public final L_2 mutableMessage;
    public final L_2 mutableOpnameDate;
    public final L_2 mutableOpnameStatus;
    public final L_2 mutableSelectedItem;
    public final L_2 mutableTotalAmount;
    public final L_2 mutableTotalCount;
    public final L_2 mutableWarning;
    public final L_2 opnameDate;
    public final L_2 opnameStatus;
    public final CacheHolder repository;
    public final L_2 searchText;
    public final L_2 selectedItem;
    public final L_2 stockListState;
    public final L_2 totalAmount;
    public final L_2 totalCount;
    public final L_2 warning;

    public OpnameViewModel(CacheHolder cacheHolder) {
        this.repository = cacheHolder;
        // searchText starts as the empty string and, like stockListState, has no separate mutable
        // alias. All other holders start with no value.
        this.searchText = new L_2("");
        this.stockListState = new L_2();
        this.mutableSelectedItem = new L_2();
        this.selectedItem = this.mutableSelectedItem;
        this.mutableIsLoading = new L_2();
        this.isLoading = this.mutableIsLoading;
        this.mutableErrorMessage = new L_2();
        this.errorMessage = this.mutableErrorMessage;
        this.mutableOpnameDate = new L_2();
        this.opnameDate = this.mutableOpnameDate;
        this.mutableOpnameStatus = new L_2();
        this.opnameStatus = this.mutableOpnameStatus;
        new L_2(StaticData.INSTANCE.getBranchSelected());
        this.mutableBranchName = new L_2();
        this.branchName = this.mutableBranchName;
        this.mutableTotalCount = new L_2();
        this.totalCount = this.mutableTotalCount;
        this.mutableTotalAmount = new L_2();
        this.totalAmount = this.mutableTotalAmount;
        this.mutableWarning = new L_2();
        this.warning = this.mutableWarning;
        this.mutableMessage = new L_2();
        this.message = this.mutableMessage;
        this.mutableDialogState = new L_2();
        this.dialogState = this.mutableDialogState;
        this.mutableIsSaving = new L_2();
        this.isSaving = this.mutableIsSaving;
    }
}
