/*
 * Keeps the purchase screen's state as LiveData: the selected branch, a mapped view of it, and
 * pending, result, error and loading values. Each View field is the same object as its backing
 * field, not a read-only copy.
 */
package app.purchase.adapter;

import app.invoice.print.ModelMapper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import app.ui.base.FilterSelectionViewModel;

public final class PurchaseViewModel extends FilterSelectionViewModel {
    public final MutableLiveData selectedBranchData = new MutableLiveData();
    /**
     * This field is built from selectedBranchData while the object is constructed, so it relies on
     * that field being declared and set first.
     */
    public final MediatorLiveData selectedBranchLive = Kg.a_2.V(this.selectedBranchData, new ModelMapper(6));
    public final MutableLiveData pendingData = new MutableLiveData();
    public final MutableLiveData pendingDataView = this.pendingData;
    public final MutableLiveData resultData = new MutableLiveData();
    public final MutableLiveData resultDataView = this.resultData;
    public final MutableLiveData errorData = new MutableLiveData();
    public final MutableLiveData errorDataView = this.errorData;
    public final MutableLiveData loadingData = new MutableLiveData();
    public final MutableLiveData loadingDataView = this.loadingData;

    public final BranchSelectionModel getSelectedBranch() {
        // Returns null until a branch has been set.
        return (BranchSelectionModel) this.selectedBranchData.getValue();
    }
}
