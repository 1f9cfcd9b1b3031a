package app.salesreturn;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnFilterModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.core.Observable;
import org.threeten.bp.YearMonth;

import salesorder.input.IndexedLambda;

import Kg.a_2;

/**
 * Holds the selected branch, its derived label and several flags.
 */
public final class SalesReturnHomeViewModel extends FilterSelectionViewModel {
    public final LiveData branchLabel;
    /**
     * isAllBranches and isAllowed start true, while isEditing and isSaving start false.
     */
    public final MutableLiveData isAllBranches = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData isAllowed;
    public final MutableLiveData isEditing;
    public final MutableLiveData isSaving;
    public final MutableLiveData<Event<Unit>> refreshSignal;
    public final MutableLiveData<Event<Unit>> refreshSignalAlias;
    public final MutableLiveData selectedBranch;
    /** The branch filter can be changed only when the company works with branches. */
    public final MutableLiveData<Boolean> isBranchEnabled = new MutableLiveData<>(StaticData.INSTANCE.getFeatureBranch());
    /** The month picked on the month picker; the list starts on this month, as its title says. */
    public final MutableLiveData<YearMonth> selectedMonth = new MutableLiveData<>(YearMonth.now());

    public SalesReturnHomeViewModel() {
        MutableLiveData isLoading = new MutableLiveData("");
        new MutableLiveData();
        
        this.isAllowed = new MutableLiveData(Boolean.TRUE);
        this.isEditing = new MutableLiveData(Boolean.FALSE);
        this.isSaving = new MutableLiveData(Boolean.FALSE);
        // The branch is read from StaticData once, when this view model is created.
        this.selectedBranch = new MutableLiveData(StaticData.INSTANCE.getBranchSelected());
        // branchLabel is built from selectedBranch with IndexedLambda case 18.
        this.branchLabel = a_2.V(selectedBranch, new IndexedLambda(18));
        // refreshSignal and refreshSignalAlias are one instance, so a value set through either
        // reaches observers of both.
        MutableLiveData isEdit = new MutableLiveData();
        this.refreshSignal = isEdit;
        this.refreshSignalAlias = isEdit;
    }

    /**
     * One page of the home list: the sales returns of the selected branch (all branches when none
     * is selected) in the picked month.
     */
    public final Observable<PagingResponse<SalesReturnListModel>> dataSource(int page) {
        BranchSelectionModel branch = (BranchSelectionModel) this.selectedBranch.getValue();
        Long branchId = branch != null ? branch.getId() : null;
        SalesReturnFilterModel filter = new SalesReturnFilterModel(null, null, branchId, false, null, false, null);
        return SalesReturnRepository.INSTANCE.getSalesReturnList(filter, page, this.selectedMonth.getValue());
    }
}
