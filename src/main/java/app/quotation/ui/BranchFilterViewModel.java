/*
 * Holds the quotation list screen's state: the selected branch, a branch name derived from it,
 * loading and applied flags, one-shot UI events, an empty-state flag, and the paged list. Most
 * events are exposed through two fields that point to one LiveData, so a value set through the
 * mutable field reaches observers of the other. pagingFlow reads the selected branch on every page
 * load, so a new selection only shows up in the next load. applyBranchFilter turns the current
 * selection into a (flag, name) event before it records whether the filter is applied.
 */
package app.quotation.ui;

import androidx.lifecycle.ViewModelKt;
import app.purchasereturn3.SwitchFunction;
import app.paging.loadstate.PagingFlowFactory;
import app.session.holders.QuotationListRequest;
import app.session.holders.SessionHolderH;
import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.paging.common.PagingResponse;

import kotlin.Unit;
import androidx.paging.PagingData;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

import androidx.lifecycle.Transformations;

public final class BranchFilterViewModel extends FilterSelectionViewModel {
    public final SessionHolderH branchRepository;
    public final QuotationListRequest quotationRepository;

    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<Boolean> mutableApplied;
    public final MutableLiveData<Event<Pair<Boolean, String>>> mutableBranchEvent;
    public final MutableLiveData<Event<Unit>> mutableSearch;
    public final MutableLiveData<Event<Unit>> mutableRefresh;
    public final MutableLiveData<Event<Unit>> mutableOptions;
    public final MutableLiveData<Event<Unit>> options;
    public final MutableLiveData<Event<Unit>> mutableEmpty;
    public final MutableLiveData<Boolean> mutableHeader;
    public final MutableLiveData<Event<Unit>> mutableFooter;
    public final MutableLiveData<BranchSelectionModel> selectedBranch;
    /**
     * Derived from selectedBranch by Transformations.map with SwitchFunction(20), so it changes
     * whenever a new branch is set.
     */
    public final MediatorLiveData<String> branchName;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> applied;
    public final MutableLiveData<Event<Pair<Boolean, String>>> branchEvent;
    public final MutableLiveData<Event<Unit>> search;
    public final MutableLiveData<Event<Unit>> refresh;
    public final MutableLiveData<Event<Unit>> empty;
    public final MutableLiveData<Boolean> header;
    public final MutableLiveData<Event<Unit>> footer;
    /** Whether the list shows its empty state (the binding's emptyTextView). */
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(Boolean.FALSE);

    public BranchFilterViewModel(SessionHolderH branchRepository, QuotationListRequest quotationRepository) {
        this.branchRepository = branchRepository;
        this.quotationRepository = quotationRepository;
        MutableLiveData<BranchSelectionModel> branch = new MutableLiveData<BranchSelectionModel>();
        this.selectedBranch = branch;
        this.branchName = (MediatorLiveData) Transformations.map(branch, (kotlin.jvm.functions.Function1) new SwitchFunction(20));
        // Both fields below get this one object, so mutableLoading.postValue in pagingFlow is what
        // observers of loading see. The pairs that follow work the same way.
        MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();
        this.mutableLoading = loading;
        this.loading = loading;
        MutableLiveData<Boolean> applied = new MutableLiveData<Boolean>();
        this.mutableApplied = applied;
        this.applied = applied;
        MutableLiveData<Event<Pair<Boolean, String>>> event = new MutableLiveData<Event<Pair<Boolean, String>>>();
        this.mutableBranchEvent = event;
        this.branchEvent = event;
        MutableLiveData<Event<Unit>> search = new MutableLiveData<Event<Unit>>();
        this.mutableSearch = search;
        this.search = search;
        MutableLiveData<Event<Unit>> refresh = new MutableLiveData<Event<Unit>>();
        this.mutableRefresh = refresh;
        this.refresh = refresh;
        // Unlike the other pairs, these two fields get separate LiveData objects, so a value set
        // on one is not seen through the other.
        this.mutableOptions = new MutableLiveData<Event<Unit>>();
        this.options = new MutableLiveData<Event<Unit>>();
        MutableLiveData<Event<Unit>> empty = new MutableLiveData<Event<Unit>>();
        this.mutableEmpty = empty;
        this.empty = empty;
        MutableLiveData<Boolean> header = new MutableLiveData<Boolean>();
        this.mutableHeader = header;
        this.header = header;
        MutableLiveData<Event<Unit>> footer = new MutableLiveData<Event<Unit>>();
        this.mutableFooter = footer;
        this.footer = footer;
    }

    /**
     * The list's pages of days with quotations in the selected branch (all branches before one is
     * chosen), as the list's rows (SwitchFunction 21), cached in this view model's scope.
     */
    public final Observable<PagingData<Object>> pagingFlow() {
        // The loader runs once for each page number the paging source asks for, and it reads
        // selectedBranch at that moment. createFlow ties the cached flow to viewModelScope, so it
        // lasts as long as the view model.
        return new PagingFlowFactory(page -> {
            BranchSelectionModel branch = this.selectedBranch.getValue();
            Single<?> list = this.quotationRepository.loadByDay(branch != null ? branch.getId() : null, (Integer) page);
            // The first page runs the pull-to-refresh spinner and tells whether the list is empty.
            boolean first = (Integer) page == 1;
            Single<Object> shown = list.map(response -> new SwitchFunction(21).invoke(response));
            // The first page comes with the overview above the days (ScreenEventHandler 20).
            if (first) shown = Single.zip(this.quotationRepository.loadOverview(branch != null ? branch.getId() : null), shown,
                    (overview, days) -> new app.approval.ui2.ScreenEventHandler(this, 20).invoke(overview, days));
            // The page-1 spinner is turned on at subscription and turned off in doFinally, which
            // runs on success, on error and on disposal, so it cannot stay on after a failed load.
            return shown
                    .doOnSubscribe(d -> { if (first) this.mutableLoading.postValue(true); })
                    .doOnSuccess(rows -> { if (first) this.isEmpty.postValue(((PagingResponse<?>) rows).data.isEmpty()); })
                    .doFinally(() -> { if (first) this.mutableLoading.postValue(false); });
        }).createFlow(ViewModelKt.getViewModelScope(this));
    }

    /**
     * When b is true, this emits (isAll, name). isAll is true only when the selected branch has id
     * 0. A missing branch or a null id gives false, and a null name gives "". For example, id 0
     * with name "North" gives (true, "North"), and id 5 with no name gives (false, ""). applied is
     * set to b in every case, after the event. setValue means this must be called on the main
     * thread.
     */
    public final void applyBranchFilter(final boolean b) {
        if (b) {
            final BranchSelectionModel value = this.selectedBranch.getValue();
            boolean b3 = false;
            if (value != null) {
                final Long id = value.getId();
                final long n = 0L;
                // The Long is unboxed only after the null check, so a null id cannot throw here.
                if (id != null && id == n) {
                    b3 = true;
                }
            }
            final BranchSelectionModel value2 = this.selectedBranch.getValue();
            String name;
            String s;
            if (value2 != null && (name = value2.getName()) != null) {
                s = name;
            }
            else {
                s = "";
            }
            this.mutableBranchEvent.setValue(new Event<Pair<Boolean, String>>(new Pair<Boolean, String>(b3, s)));
        }
        this.mutableApplied.setValue(b);
    }

}
