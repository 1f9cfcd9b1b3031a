/*
 * Serves ItemReceiveAllViewModel's pager in two roles chosen by caseIndex: case 0 stores each
 * PagingData in the model's pages, and any other index loads one page of receives. Each time the
 * loader runs, it reads the model's search text, selected branch id and two titles into a
 * ReceiveFilterModel. It then fetches that page from the repository, maps it, and reports the
 * result to onPageLoaded.
 */
package itemreceive.presentation.all;

import kotlin.Unit;

import app.parcel.util.ReceiveItemListSource;

import app.filter.ReceiveFilterModel;
import app.deliveryorder3.DispatchingLambda;
import app.itemreceive.api.ItemReceiveDispatcher;
import androidx.paging.PagingData;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class ItemReceiveBranchHandler implements Function1 {
    public final int caseIndex;

    public final ItemReceiveAllViewModel viewModel;

    public ItemReceiveBranchHandler(ItemReceiveAllViewModel itemReceiveAllViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = itemReceiveAllViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int index = this.caseIndex;
        ItemReceiveAllViewModel itemReceiveAllViewModel = this.viewModel;
        switch (index) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(itemReceiveAllViewModel, "this$0");
                itemReceiveAllViewModel.pages.setValue(pagingData);
                return Unit.INSTANCE;
            default:
                // The page number comes from the pager; a non-Integer argument fails here.
                int page = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(itemReceiveAllViewModel, "this$0");
                BranchSelectionModel branch;
                // A null selected branch sends a null branch id in the filter.
                ReceiveFilterModel receiveFilterModel = new ReceiveFilterModel(RxExtensionKt.getString(itemReceiveAllViewModel.branchQuery), (branch = (BranchSelectionModel) itemReceiveAllViewModel.selectedBranch.getValue()) != null ? branch.getId() : null, null, RxExtensionKt.getString(itemReceiveAllViewModel.headerTitle), RxExtensionKt.getString(itemReceiveAllViewModel.emptyTitle), 4);
                ReceiveItemListSource repositoryImpl = itemReceiveAllViewModel.repository;
                Single receives = repositoryImpl.fetchList(receiveFilterModel, page);
                ItemReceiveDispatcher itemReceiveDispatcher = new ItemReceiveDispatcher(15, new DispatchingLambda(13));
                // Throws if the repository returned null instead of a Single.
                receives.getClass();
                // Each page's size tells the view model whether another may follow.
                return new SingleMap(receives, itemReceiveDispatcher).doOnSuccess(itemReceiveAllViewModel::onPageLoaded);
        }
    }
}
