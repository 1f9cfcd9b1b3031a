/*
 * Handles taps on the six order status toggles of the sales order list, with each listener's index
 * picking one toggle. A tap flips that toggle's LiveData, treating a missing value as off. It then
 * sets the home view model's order status, either to a status for the toggle or to NONE when the
 * toggle turned off. Finally it calls applyStatusFilter with a code and the toggle's status, the
 * code being -1 when off. The order matters: the toggle is written first, and both later steps
 * read its new value.
 */
package app.salesorder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus;
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllFragment;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.salesorder2.SalesOrderHomeViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The index is fixed at construction: 0 is waiting, 1 queue, 2 proceed, 3 rejected, 4 draft, and
 * any other value closed.
 */
public final class FilterToggleListener implements View.OnClickListener {
    public final int index;
    public final SalesOrderAllFragment fragment;
    public final SalesOrderFilterViewModel viewModel;

    public FilterToggleListener(SalesOrderFilterViewModel salesOrderFilterViewModel, SalesOrderAllFragment salesOrderAllFragment, int index) {
        this.index = index;
        this.viewModel = salesOrderFilterViewModel;
        this.fragment = salesOrderAllFragment;
    }

    @Override
    public final void onClick(View view) {
        SalesOrderHomeViewModel salesOrderViewModel;
        OrderFilterStatus status;
        int index = this.index;
        SalesOrderAllFragment salesOrderAllFragment = this.fragment;
        SalesOrderFilterViewModel salesOrderFilterViewModel = this.viewModel;
        switch (index) {
            case 0: {
                int defaultFlag = SalesOrderAllFragment.DEFAULT_FLAG;
                // Both the view model and the fragment are checked for null on every tap before
                // use.
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderAllFragment, "this$0");
                MutableLiveData waitingFilter = salesOrderFilterViewModel.waitingFilter;
                Boolean value = (Boolean) waitingFilter.getValue();
                // A toggle with no value yet counts as off, so the first tap turns it on.
                boolean checked = value != null ? value.booleanValue() : false;
                waitingFilter.setValue(Boolean.valueOf(!checked));
                // This reads back the value just set, which setValue has already stored.
                if (RxExtensionKt.getBoolean(waitingFilter)) {
                    // Turning the waiting toggle on sets the order status to QUEUE but passes
                    // WAITING with code 1 to the filter.
                    salesOrderAllFragment.getSalesOrderViewModel().setOrderStatus(OrderFilterStatus.QUEUE.INSTANCE);
                    salesOrderFilterViewModel.applyStatusFilter(1, OrderFilterStatus.WAITING.INSTANCE);
                    return;
                } else {
                    // Turning it off resets the order status to NONE and passes -1 with WAITING.
                    salesOrderAllFragment.getSalesOrderViewModel().setOrderStatus(OrderFilterStatus.NONE.INSTANCE);
                    salesOrderFilterViewModel.applyStatusFilter(-1, OrderFilterStatus.WAITING.INSTANCE);
                    return;
                }
            }
            case 1: {
                int defaultFlag = SalesOrderAllFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderAllFragment, "this$0");
                MutableLiveData queueFilter = salesOrderFilterViewModel.queueFilter;
                Boolean value = (Boolean) queueFilter.getValue();
                boolean checked = value != null ? value.booleanValue() : false;
                queueFilter.setValue(Boolean.valueOf(!checked));
                if (RxExtensionKt.getBoolean(queueFilter)) {
                    // The queue toggle pairs the other way round: order status WAITING, with
                    // filter status QUEUE and code 2.
                    salesOrderAllFragment.getSalesOrderViewModel().setOrderStatus(OrderFilterStatus.WAITING.INSTANCE);
                    salesOrderFilterViewModel.applyStatusFilter(2, OrderFilterStatus.QUEUE.INSTANCE);
                    return;
                } else {
                    salesOrderAllFragment.getSalesOrderViewModel().setOrderStatus(OrderFilterStatus.NONE.INSTANCE);
                    salesOrderFilterViewModel.applyStatusFilter(-1, OrderFilterStatus.QUEUE.INSTANCE);
                    return;
                }
            }
            // From here on, each branch picks the status in an if and shares one setOrderStatus
            // call, whereas the first two branches return from each side.
            case 2: {
                int defaultFlag = SalesOrderAllFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderAllFragment, "this$0");
                MutableLiveData proceedFilter = salesOrderFilterViewModel.proceedFilter;
                Boolean value = (Boolean) proceedFilter.getValue();
                boolean checked = value != null ? value.booleanValue() : false;
                proceedFilter.setValue(Boolean.valueOf(!checked));
                if (RxExtensionKt.getBoolean(proceedFilter)) {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.PROCEED.INSTANCE;
                } else {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.NONE.INSTANCE;
                }
                // The status is chosen in the branch above and set once here; the same call
                // follows either way.
                salesOrderViewModel.setOrderStatus(status);
                // The code is 3 when on and -1 when off, with PROCEED as the filter status in both
                // cases.
                salesOrderFilterViewModel.applyStatusFilter(RxExtensionKt.getBoolean(proceedFilter) ? 3 : -1, OrderFilterStatus.PROCEED.INSTANCE);
                return;
            }
            case 3: {
                int defaultFlag = SalesOrderAllFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderAllFragment, "this$0");
                MutableLiveData rejectedFilter = salesOrderFilterViewModel.rejectedFilter;
                Boolean value = (Boolean) rejectedFilter.getValue();
                boolean checked = value != null ? value.booleanValue() : false;
                rejectedFilter.setValue(Boolean.valueOf(!checked));
                if (RxExtensionKt.getBoolean(rejectedFilter)) {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.REJECTED.INSTANCE;
                } else {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.NONE.INSTANCE;
                }
                salesOrderViewModel.setOrderStatus(status);
                // The code is 4 when on and -1 when off, with REJECTED either way.
                salesOrderFilterViewModel.applyStatusFilter(RxExtensionKt.getBoolean(rejectedFilter) ? 4 : -1, OrderFilterStatus.REJECTED.INSTANCE);
                return;
            }
            case 4: {
                int defaultFlag = SalesOrderAllFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderAllFragment, "this$0");
                MutableLiveData draftFilter = salesOrderFilterViewModel.draftFilter;
                Boolean value = (Boolean) draftFilter.getValue();
                boolean checked = value != null ? value.booleanValue() : false;
                draftFilter.setValue(Boolean.valueOf(!checked));
                if (RxExtensionKt.getBoolean(draftFilter)) {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.DRAFT.INSTANCE;
                } else {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.NONE.INSTANCE;
                }
                salesOrderViewModel.setOrderStatus(status);
                // Draft uses code 1 when on, the same code that the waiting and closed toggles
                // use.
                salesOrderFilterViewModel.applyStatusFilter(RxExtensionKt.getBoolean(draftFilter) ? 1 : -1, OrderFilterStatus.DRAFT.INSTANCE);
                return;
            }
            // The default branch handles every index above 4 as well as any negative one.
            default: {
                int defaultFlag = SalesOrderAllFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(salesOrderFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderAllFragment, "this$0");
                MutableLiveData closedFilter = salesOrderFilterViewModel.closedFilter;
                Boolean value = (Boolean) closedFilter.getValue();
                boolean checked = value != null ? value.booleanValue() : false;
                closedFilter.setValue(Boolean.valueOf(!checked));
                if (RxExtensionKt.getBoolean(closedFilter)) {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.CLOSED.INSTANCE;
                } else {
                    salesOrderViewModel = salesOrderAllFragment.getSalesOrderViewModel();
                    status = OrderFilterStatus.NONE.INSTANCE;
                }
                salesOrderViewModel.setOrderStatus(status);
                // Closed also uses code 1 when on and -1 when off, always with CLOSED as the
                // filter status.
                salesOrderFilterViewModel.applyStatusFilter(RxExtensionKt.getBoolean(closedFilter) ? 1 : -1, OrderFilterStatus.CLOSED.INSTANCE);
                return;
            }
        }
    }
}
