package itemreceive.presentation.all;

import app.salesorder3.ProductRepository;

import collections.CollectionUtils;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.d0_2;

import app.deliveryorder3.DispatchingLambda;
import app.deliveryorder3.FunctionObserver;
import app.paging.loadstate.PagingFlowFactory;
import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.Pair;

import androidx.lifecycle.Transformations;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import handlers.ErrorHandlerFactory;
import mainthread.Schedulers;

import observers.ConsumerPair;

/**
 * Holds list filters and one-shot screen signals. Each exposed LiveData field is the same object
 * as its ...State field, not a read-only copy.
 */
public final class ItemReceiveAllViewModel extends FilterSelectionViewModel {
    public final ProductRepository repository;
    public final L_2 searchText;
    public final L_2 headerTitle;
    public final L_2 emptyTitle;
    public final List<BranchSelectionModel> branchSelectionList;
    /**
     * Same list object as branchSelectionList, not a separate copy.
     */
    public final List<BranchSelectionModel> branchSelectionListCopy;
    public final L_2 selectedBranch;
    public final K_2 selectedBranchName;
    public final L_2 branchListState;
    public final L_2 branchList;
    public final L_2 branchQuery;
    public final L_2 dialogState;
    public final L_2 dialog;
    public final L_2 loadingState;
    public final L_2 loading;
    public final L_2 errorState;
    public final L_2 error;
    public final L_2 emptyState;
    public final L_2 empty;
    public final L_2 selectOrderState;
    public final L_2 selectOrder;
    public final L_2 selectAllState;
    public final L_2 selectAll;
    public final L_2 navigateState;
    public final L_2 navigate;
    public final L_2 toastState;
    public final L_2 toast;
    public final L_2 resultState;
    public final L_2 result;
    public final L_2 refreshState;
    public final L_2 refresh;
    public final L_2 confirmState;
    public final L_2 confirm;
    public final L_2 detailState;
    public final L_2 detail;
    public final L_2 retryState;
    public final L_2 retry;

    public ItemReceiveAllViewModel(ProductRepository productRepository) {
        this.repository = productRepository;
        this.searchText = new L_2("");
        this.headerTitle = new L_2("");
        this.emptyTitle = new L_2("");
        this.branchSelectionList = StaticData.INSTANCE.getBranchSelectionList();
        List<BranchSelectionModel> list = this.branchSelectionList;
        this.branchSelectionListCopy = list;
        BranchSelectionModel branchSelectionModel = (BranchSelectionModel) CollectionUtils.firstOrNull(list);
        // Starts on the first branch, or on the default branch when the static list is empty, so
        // selectedBranch is never null after construction.
        this.selectedBranch = new L_2(branchSelectionModel == null ? BranchSelectionModel.Companion.getDefault() : branchSelectionModel);
        this.selectedBranchName = Transformations.map(this.selectedBranch, new DispatchingLambda(12));
        this.branchListState = new L_2();
        this.branchList = this.branchListState;
        this.branchQuery = new L_2("");
        this.dialogState = new L_2();
        this.dialog = this.dialogState;
        this.loadingState = new L_2();
        this.loading = this.loadingState;
        this.errorState = new L_2();
        this.error = this.errorState;
        this.emptyState = new L_2();
        this.empty = this.emptyState;
        this.selectOrderState = new L_2();
        this.selectOrder = this.selectOrderState;
        this.selectAllState = new L_2();
        this.selectAll = this.selectAllState;
        this.navigateState = new L_2();
        this.navigate = this.navigateState;
        this.toastState = new L_2();
        this.toast = this.toastState;
        this.resultState = new L_2();
        this.result = this.resultState;
        this.refreshState = new L_2();
        this.refresh = this.refreshState;
        this.confirmState = new L_2();
        this.confirm = this.confirmState;
        this.detailState = new L_2();
        this.detail = this.detailState;
        this.retryState = new L_2();
        this.retry = this.retryState;
        // Every LiveData field above must exist before subscribing. The page loader reads
        // branchQuery, selectedBranch, headerTitle and emptyTitle, and the page handler writes
        // loadingState.
        CompositeDisposable compositeDisposable = this.disposables;
        Observable pagingStream = new PagingFlowFactory(new ItemReceiveBranchHandler(this, 1)).createFlow(d0_2.f(this));
        ItemReceiveBranchHandler itemReceiveBranchHandler = new ItemReceiveBranchHandler(this, 0);
        FunctionObserver functionObserver = new FunctionObserver(23, itemReceiveBranchHandler);
        ErrorHandlerFactory defaultErrorHandler = Schedulers.defaultErrorHandler;
        // Errors go to the shared default handler. The subscription is kept in disposables with
        // the rest of this view model's work.
        ConsumerPair consumerPair = new ConsumerPair(functionObserver, defaultErrorHandler);
        pagingStream.subscribe(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    /**
     * Enabling posts a navigate event carrying (isDefaultBranch, branch name) and sets select-all
     * to whether the branch query is empty. Disabling only sets select-all to false. A branch
     * whose id is null counts as not default.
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
            // A missing branch or a null name becomes "".
            if (currentBranch == null || (name = currentBranch.getName()) == null) {
                name = "";
            }
            Event event = new Event(new Pair(Boolean.valueOf(isDefaultBranch), name));
            this.navigateState.setValue(event);
            selectAllValue = RxExtensionKt.isEmpty(this.branchQuery);
        } else {
            selectAllValue = enabled;
        }
        this.selectAllState.setValue(selectAllValue);
    }
}
