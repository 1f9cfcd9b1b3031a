/*
 * Holds the item-receive list screen's state as LiveData and drives a pager that loads receive
 * pages for the current search text, branch and titles. Most outputs come in pairs: a *State field
 * that the model writes, and a second field holding the same LiveData object for the screen to
 * observe. The constructor starts the first pager at once. refreshItemReceive disposes the current
 * pager and starts another whenever the query changes. ItemReceiveBranchHandler both loads each
 * page and posts the resulting PagingData into pages, while onPageLoaded, hasMore and clearhasMore
 * track whether a further page may follow.
 */
package itemreceive.presentation.all;

import androidx.lifecycle.ViewModelKt;
import app.parcel.util.ReceiveItemListSource;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.deliveryorder3.DispatchingLambda;
import app.deliveryorder3.FunctionObserver;
import app.paging.loadstate.PagingFlowFactory;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.Pair;

import com.velsalia.mobile.alpha.itemreceive.presentation.all.ItemReceiveAllAction;
import com.velsalia.mobile.paging.common.PagingResponse;

import androidx.lifecycle.Transformations;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import androidx.paging.PagingData;

import app.save.dialog.ResultSave;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import errors.ErrorHandlers;
import io.reactivex.rxjava3.functions.Consumer;

import observers.ConsumerPair;

public final class ItemReceiveAllViewModel extends FilterSelectionViewModel {
    /**
     * The source each page is fetched from, by ItemReceiveBranchHandler's loader case.
     */
    public final ReceiveItemListSource repository;
    public final MutableLiveData searchText;
    public final MutableLiveData headerTitle;
    public final MutableLiveData emptyTitle;
    public final List<BranchSelectionModel> branchSelectionList;
    /**
     * Assigned the very same list object as branchSelectionList, so both names see the same
     * branches.
     */
    public final List<BranchSelectionModel> branchSelectionListCopy;
    public final MutableLiveData selectedBranch;
    public final MediatorLiveData selectedBranchName;
    public final MutableLiveData<Event<List<BranchSelectionModel>>> branchListState;
    public final MutableLiveData<Event<List<BranchSelectionModel>>> branchList;
    /**
     * The search text: filter writes it, and the page loader reads it into each filter model.
     */
    public final MutableLiveData branchQuery;
    public final MutableLiveData dialogState;
    public final MutableLiveData dialog;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Event<String>> errorState;
    public final MutableLiveData<Event<String>> error;
    public final MutableLiveData<Event<Boolean>> emptyState;
    public final MutableLiveData<Event<Boolean>> empty;
    public final MutableLiveData<Event<Boolean>> selectOrderState;
    public final MutableLiveData<Event<Boolean>> selectOrder;
    public final MutableLiveData selectAllState;
    public final MutableLiveData selectAll;
    public final MutableLiveData<Event<ItemReceiveAllAction>> navigateState;
    public final MutableLiveData<Event<ItemReceiveAllAction>> navigate;
    public final MutableLiveData<Event<Object>> toastState;
    public final MutableLiveData<Event<Object>> toast;
    public final MutableLiveData<Event<Object>> resultState;
    public final MutableLiveData<Event<Object>> result;
    public final MutableLiveData<Event<Unit>> refreshState;
    public final MutableLiveData<Event<Unit>> refresh;
    public final MutableLiveData<Event<ResultSave>> confirmState;
    public final MutableLiveData<Event<ResultSave>> confirm;
    public final MutableLiveData<Event<Unit>> detailState;
    public final MutableLiveData<Event<Unit>> detail;
    public final MutableLiveData<Event<String>> retryState;
    public final MutableLiveData<Event<String>> retry;
    /** Each new list the pager makes, for the screen's adapter. */
    public final MutableLiveData<PagingData<ItemReceiveListUiModel>> pages;
    /** The branch picker's options, the same list as branchSelectionList. */
    public final List<BranchSelectionModel> branchOptions;
    /** The branch list event under the name the drop-select's click posts to. */
    public final MutableLiveData<Event<List<BranchSelectionModel>>> showBranchPicker;
    /** A tapped row, whose detail the screen opens. */
    public final MutableLiveData<Event<ItemReceiveListUiModel>> openDetailEvent;
    /** The pager subscription that refreshItemReceive replaces. */
    private Disposable pagingSubscription;
    /** Whether another page may follow: a page shorter than a full one ends the list. */
    private boolean hasMore = true;

    public ItemReceiveAllViewModel(ReceiveItemListSource productRepository) {
        this.repository = productRepository;
        this.searchText = new MutableLiveData("");
        this.headerTitle = new MutableLiveData("");
        this.emptyTitle = new MutableLiveData("");
        this.branchSelectionList = StaticData.INSTANCE.getBranchSelectionList();
        List<BranchSelectionModel> list = this.branchSelectionList;
        this.branchSelectionListCopy = list;
        BranchSelectionModel branchSelectionModel = (BranchSelectionModel) CollectionsKt.firstOrNull(list);
        // Starts on the first branch, or on BranchSelectionModel's default when the static list is
        // empty.
        this.selectedBranch = new MutableLiveData(branchSelectionModel == null ? BranchSelectionModel.Companion.getDefault() : branchSelectionModel);
        // Recomputed through DispatchingLambda(12) each time selectedBranch changes.
        this.selectedBranchName = (MediatorLiveData) Transformations.map(this.selectedBranch, new DispatchingLambda(12));
        this.branchListState = new MutableLiveData();
        // The public name refers to the same object, so screen observers see every value set on
        // the state field.
        this.branchList = this.branchListState;
        this.branchQuery = new MutableLiveData("");
        this.dialogState = new MutableLiveData();
        this.dialog = this.dialogState;
        this.loadingState = new MutableLiveData();
        this.loading = this.loadingState;
        this.errorState = new MutableLiveData();
        this.error = this.errorState;
        this.emptyState = new MutableLiveData();
        this.empty = this.emptyState;
        this.selectOrderState = new MutableLiveData();
        this.selectOrder = this.selectOrderState;
        this.selectAllState = new MutableLiveData();
        this.selectAll = this.selectAllState;
        this.navigateState = new MutableLiveData();
        this.navigate = this.navigateState;
        this.toastState = new MutableLiveData();
        this.toast = this.toastState;
        this.resultState = new MutableLiveData();
        this.result = this.resultState;
        this.refreshState = new MutableLiveData();
        this.refresh = this.refreshState;
        this.confirmState = new MutableLiveData();
        this.confirm = this.confirmState;
        this.detailState = new MutableLiveData();
        this.detail = this.detailState;
        this.retryState = new MutableLiveData();
        this.retry = this.retryState;
        this.pages = new MutableLiveData<>();
        this.branchOptions = this.branchSelectionList;
        this.showBranchPicker = this.branchListState;
        this.openDetailEvent = new MutableLiveData<>();
        CompositeDisposable compositeDisposable = this.disposables;
        // Case 1 of ItemReceiveBranchHandler loads pages; the flow runs in viewModelScope, so it
        // ends when the view model is cleared.
        Observable pagingStream = new PagingFlowFactory(new ItemReceiveBranchHandler(this, 1)).createFlow(ViewModelKt.getViewModelScope(this));
        ItemReceiveBranchHandler itemReceiveBranchHandler = new ItemReceiveBranchHandler(this, 0);
        // Case 0 of the handler receives each PagingData and stores it in pages.
        FunctionObserver functionObserver = new FunctionObserver(23, itemReceiveBranchHandler);
        // Errors from the stream go to the shared default handler.
        Consumer<Throwable> defaultErrorHandler = ErrorHandlers.DEFAULT_ERROR;
        ConsumerPair consumerPair = new ConsumerPair(functionObserver, defaultErrorHandler);
        pagingStream.subscribe(consumerPair);
        // Kept in disposables so that clearing the model disposes it, and in pagingSubscription so
        // that refreshItemReceive can find and replace it.
        compositeDisposable.add(consumerPair);
        this.pagingSubscription = consumerPair;
    }

    /**
     * Starts a new pager for the current branch, search text and titles, from the first page; its
     * pages replace the old list in the screen.
     */
    public final void refreshItemReceive() {
        // CompositeDisposable.remove also disposes the subscription, so the old pager stops
        // posting before the new one starts; without this step, two pagers could write into pages.
        this.disposables.remove(this.pagingSubscription);
        // Built like the constructor's pager; its loader reads branchQuery, selectedBranch and the
        // titles each time it runs.
        Observable pagingStream = new PagingFlowFactory(new ItemReceiveBranchHandler(this, 1)).createFlow(ViewModelKt.getViewModelScope(this));
        ConsumerPair consumerPair = new ConsumerPair(new FunctionObserver(23, new ItemReceiveBranchHandler(this, 0)), ErrorHandlers.DEFAULT_ERROR);
        pagingStream.subscribe(consumerPair);
        this.disposables.add(consumerPair);
        this.pagingSubscription = consumerPair;
    }

    /** A page came back: one with fewer rows than a full page (20) is the last. */
    public final void onPageLoaded(Object response) {
        if (response instanceof PagingResponse) {
            List rows = ((PagingResponse) response).data;
            // For example, 20 or 25 rows keep hasMore true, while 7 rows or a null list set it
            // false; a response of any other type leaves it unchanged.
            this.hasMore = rows != null && rows.size() >= 20;
        }
    }

    public final boolean hasMore() {
        return this.hasMore;
    }

    /** A pull to refresh starts the list over, so pages may follow again. */
    public final void clearhasMore() {
        this.hasMore = true;
    }

    /**
     * The pager asks for the next page itself as the list scrolls on; a list that has no pages
     * yet is started here.
     */
    public final void fetchMoreItemReceive() {
        // Only a screen with no PagingData posted yet starts a pager; otherwise the call does
        // nothing.
        if (this.pages.getValue() == null) {
            refreshItemReceive();
        }
    }

    /** The receives are confirmed: the screen reports a change to its caller when it closes. */
    public final void confirm() {
        // Posts a one-shot true on selectOrderState, which the screen sees through selectOrder.
        this.selectOrderState.setValue(new Event<>(true));
    }

    /** Searches the receives for text: the list is loaded again for it. */
    public final void filter(String text) {
        // The query is stored before the refresh so that the new pager's first page already uses
        // it.
        this.branchQuery.setValue(text);
        refreshItemReceive();
    }

    /**
     * When enabled, posts the current branch as an (isDefault, name) pair on navigateState, which
     * is the shape the empty-state case of ItemReceiveAllEventHandler reads. It then sets
     * selectAll from isEmpty on the search query. When disabled, selectAll is simply false.
     */
    public final void updateSelectAllState(boolean enabled) {
        Boolean selectAllValue;
        if (enabled) {
            BranchSelectionModel branch = (BranchSelectionModel) this.selectedBranch.getValue();
            Long id;
            // a branch id of 0 marks the default selection
            boolean isDefaultBranch = branch != null && (id = branch.getId()) != null && id.longValue() == 0L;
            BranchSelectionModel currentBranch = (BranchSelectionModel) this.selectedBranch.getValue();
            String name;
            // A missing branch or name becomes an empty string; a missing branch or id also counts
            // as not default.
            if (currentBranch == null || (name = currentBranch.getName()) == null) {
                name = "";
            }
            // Example: a branch with id 0 named "All" gives Pair(true, "All").
            Event event = new Event(new Pair(Boolean.valueOf(isDefaultBranch), name));
            this.navigateState.setValue(event);
            selectAllValue = RxExtensionKt.isEmpty(this.branchQuery);
        } else {
            selectAllValue = enabled;
        }
        this.selectAllState.setValue(selectAllValue);
    }
}
