package app.dashboard2;

import androidx.paging.PagingData;

import app.approval.ui2.ScreenEventHandler;
import app.cashbank.ResponseCaster;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The item receive home's paged list (BranchSelectionViewModel): kind 1 hands each new PagingData
 * to receiveList, which the screen's adapter shows; kind 2 loads one page (from 1) of the receive
 * days of the chosen branch through the view model's repositories.
 */
public final class BranchSelectionCallback implements Function1<Object, Object> {
    public final BranchSelectionViewModel viewModel;
    public final int kind;

    public BranchSelectionCallback(BranchSelectionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object input) {
        if (this.kind == 1) {
            this.viewModel.receiveList.setValue((PagingData<Object>) input);
            return Unit.INSTANCE;
        }
        int page = (Integer) input;
        // With no branch chosen the id is 0, and the requests then leave branchId out.
        BranchSelectionModel branch = this.viewModel.branchSelection.getValue();
        long branchId = branch == null || branch.getId() == null ? 0L : branch.getId();
        ItemReceiveMapper rows = new ItemReceiveMapper(4);
        Observable<Object> listByDay = this.viewModel.branchRepository.getListByDay(branchId, page).map(rows::invoke);
        if (page != 1) {
            return listByDay;
        }
        // The first page carries the on-receive header row above the days (ScreenEventHandler 8).
        Observable<Object> onReceive = this.viewModel.settingsSource.getOnReceive(branchId);
        return Observable.zip(onReceive, listByDay, new ResponseCaster(new ScreenEventHandler(this.viewModel, 8), 5));
    }
}
