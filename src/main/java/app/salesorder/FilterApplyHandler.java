/*
 * Serves two callbacks of the sales order filter view model, chosen by index. Index 0 stores a
 * PagingData in mutableErrorMessage. Any other index takes an Integer and rebuilds the selected
 * statuses from six on/off toggles. It then builds a SalesOrderFilterModel from those statuses and
 * the search texts, and returns the list service's fetch for that Integer, mapped but not yet
 * subscribed.
 */
package app.salesorder;

import kotlin.Unit;

import app.paymentreceipt.CallbackAdapter;

import androidx.paging.PagingData;

import app.sales.invoice.ModuleLambda;

import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderFilterModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The index is fixed at construction; 0 picks the paging branch and every other value picks the
 * fetch branch.
 */
public final class FilterApplyHandler implements Function1 {
    public final int index;
    public final SalesOrderFilterViewModel viewModel;

    public FilterApplyHandler(SalesOrderFilterViewModel salesOrderFilterViewModel, int index) {
        this.index = index;
        this.viewModel = salesOrderFilterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String statusSearchText;
        int index = this.index;
        SalesOrderFilterViewModel salesOrderFilterViewModel = this.viewModel;
        switch (index) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "this$0");
                salesOrderFilterViewModel.mutableErrorMessage.setValue(pagingData);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "this$0");
                // The statuses list is rebuilt from scratch on each call, in toggle order:
                // waitingFilter adds QUEUE, proceedFilter adds PROCEED, rejectedFilter adds
                // REJECTED, queueFilter adds WAITING, draftFilter adds DRAFT and closedFilter adds
                // CLOSED.
                ArrayList statuses = new ArrayList();
                if (RxExtensionKt.getBoolean(salesOrderFilterViewModel.waitingFilter)) {
                    statuses.add(OrderFilterStatus.QUEUE.INSTANCE);
                } else {
                    // A toggle that is off removes its status in place from the list held in
                    // selectedStatuses; no setValue follows, so observers are not told of the
                    // removal.
                    List current = (List) salesOrderFilterViewModel.selectedStatuses.getValue();
                    if (current != null) {
                        current.remove(OrderFilterStatus.QUEUE.INSTANCE);
                    }
                }
                if (RxExtensionKt.getBoolean(salesOrderFilterViewModel.proceedFilter)) {
                    statuses.add(OrderFilterStatus.PROCEED.INSTANCE);
                } else {
                    List current = (List) salesOrderFilterViewModel.selectedStatuses.getValue();
                    if (current != null) {
                        current.remove(OrderFilterStatus.PROCEED.INSTANCE);
                    }
                }
                if (RxExtensionKt.getBoolean(salesOrderFilterViewModel.rejectedFilter)) {
                    statuses.add(OrderFilterStatus.REJECTED.INSTANCE);
                } else {
                    List current = (List) salesOrderFilterViewModel.selectedStatuses.getValue();
                    if (current != null) {
                        current.remove(OrderFilterStatus.REJECTED.INSTANCE);
                    }
                }
                if (RxExtensionKt.getBoolean(salesOrderFilterViewModel.queueFilter)) {
                    statuses.add(OrderFilterStatus.WAITING.INSTANCE);
                } else {
                    List current = (List) salesOrderFilterViewModel.selectedStatuses.getValue();
                    if (current != null) {
                        current.remove(OrderFilterStatus.WAITING.INSTANCE);
                    }
                }
                if (RxExtensionKt.getBoolean(salesOrderFilterViewModel.draftFilter)) {
                    statuses.add(OrderFilterStatus.DRAFT.INSTANCE);
                } else {
                    List current = (List) salesOrderFilterViewModel.selectedStatuses.getValue();
                    if (current != null) {
                        current.remove(OrderFilterStatus.DRAFT.INSTANCE);
                    }
                }
                if (RxExtensionKt.getBoolean(salesOrderFilterViewModel.closedFilter)) {
                    statuses.add(OrderFilterStatus.CLOSED.INSTANCE);
                } else {
                    List current = (List) salesOrderFilterViewModel.selectedStatuses.getValue();
                    if (current != null) {
                        current.remove(OrderFilterStatus.CLOSED.INSTANCE);
                    }
                }
                // The held list is replaced only when at least one toggle is on; with all toggles
                // off, it keeps whatever survived the removals above.
                if (!statuses.isEmpty()) {
                    salesOrderFilterViewModel.selectedStatuses.setValue(statuses);
                }
                // The first text of the filter is the vendor search text alone.
                StringBuilder searchText = new StringBuilder();
                searchText.append(RxExtensionKt.getString(salesOrderFilterViewModel.vendorSearchText));
                Iterator iterator = statuses.iterator();
                String nextText = "";
                // After the loop, statusSearchText is the vendor search text if any status other
                // than CLOSED or PROCEED was selected, and empty otherwise. For example, [PROCEED,
                // CLOSED] gives an empty string, while [QUEUE, CLOSED] gives the vendor text.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    statusSearchText = nextText;
                    if (!hasNext) {
                        break;
                    }
                    OrderFilterStatus orderFilterStatus = (OrderFilterStatus) iterator.next();
                    if (!(Intrinsics.areEqual(orderFilterStatus, OrderFilterStatus.CLOSED.INSTANCE) || Intrinsics.areEqual(orderFilterStatus, OrderFilterStatus.PROCEED.INSTANCE))) {
                        nextText = RxExtensionKt.getString(salesOrderFilterViewModel.vendorSearchText);
                    } else {
                        nextText = statusSearchText;
                    }
                }
                String branchText = RxExtensionKt.getString(salesOrderFilterViewModel.branchSearchText);
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) salesOrderFilterViewModel.currentBranch.getValue();
                // With no current branch, the branch id is null.
                Long branchId = branchSelectionModel != null ? branchSelectionModel.getId() : null;
                List selected = (List) salesOrderFilterViewModel.selectedStatuses.getValue();
                // The model takes the statuses held in selectedStatuses after the update, not the
                // local list. It also gets a new empty list and the allFilter and isFilterApplied
                // flags read as booleans.
                SalesOrderFilterModel filterModel = new SalesOrderFilterModel(searchText.toString(), statusSearchText, selected, branchText, branchId, new java.util.ArrayList(), Boolean.valueOf(RxExtensionKt.getBoolean(salesOrderFilterViewModel.allFilter)), Boolean.valueOf(RxExtensionKt.getBoolean(salesOrderFilterViewModel.isFilterApplied)));
                // The Integer argument is passed to the service unchanged.
                Single source = salesOrderFilterViewModel.salesOrderListService.fetchList(filterModel, intValue);
                ModuleLambda mapper = new ModuleLambda(13);
                CallbackAdapter callbackAdapter = new CallbackAdapter(6, mapper);
                // getClass() makes a null Single fail here instead of inside the map.
                source.getClass();
                // SingleMap is lazy, so no request is made until the returned Single is
                // subscribed; each result then goes through the adapter that wraps ModuleLambda
                // 13.
                return new SingleMap(source, callbackAdapter);
        }
    }
}
