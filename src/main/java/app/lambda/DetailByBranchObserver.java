/*
 * Reacts to the live values of the branch sales detail screen. Kind 0 takes a loading flag and
 * drives the list's shimmer view, kind 1 takes a Throwable and opens an error dialog, and any
 * other kind takes the row list and pushes it into the activity's adapter. Each branch reads an
 * activity field that is filled in after construction, so values must only arrive once the binding
 * and the adapter exist.
 */
package app.lambda;

import androidx.lifecycle.Observer;

import com.velsalia.mobile.alpha.report.databinding.ActivityDetailByBranchSalesBinding;
import com.velsalia.mobile.alpha.report.sales.detailbybranch.DetailByBranchSalesActivity;

import java.util.Collection;
import java.util.List;

import app.report3.ProfitBranchAdapter;
import app.ui.base.ErrorDialogHelper;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/** Observer for the branch detail screen; {@code kind} selects which value it handles. */
public final class DetailByBranchObserver implements Observer {
    public final int kind;
    public final DetailByBranchSalesActivity activity;

    public DetailByBranchObserver(DetailByBranchSalesActivity detailByBranchSalesActivity, int kind) {
        this.kind = kind;
        this.activity = detailByBranchSalesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        DetailByBranchSalesActivity activity = this.activity;
        switch (i) {
            case 0:
                Boolean isLoading = (Boolean) obj;
                int i2 = DetailByBranchSalesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A true flag calls p() on the shimmer view and a false one calls n(); if the
                // binding is not yet set, the uninitialized-property error is thrown instead.
                if (isLoading.booleanValue()) {
                    ActivityDetailByBranchSalesBinding activityDetailByBranchSalesBinding = activity.binding;
                    if (activityDetailByBranchSalesBinding != null) {
                        activityDetailByBranchSalesBinding.shimmerList.p();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityDetailByBranchSalesBinding activityDetailByBranchSalesBinding2 = activity.binding;
                    if (activityDetailByBranchSalesBinding2 != null) {
                        activityDetailByBranchSalesBinding2.shimmerList.n();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 1:
                Throwable error = (Throwable) obj;
                int i3 = DetailByBranchSalesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The error must not be null; a null value throws here, before any dialog opens.
                Intrinsics.checkNotNull(error);
                ErrorDialogHelper.showThrowableError$default(activity, error, null, null, null, null, 30);
                return;
            default:
                List list = (List) obj;
                int i4 = DetailByBranchSalesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProfitBranchAdapter profitBranchAdapter = activity.dailySalesAdapter;
                if (profitBranchAdapter != null) {
                    Intrinsics.checkNotNull(list);
                    // The list is copied into a new ArrayList, so later changes to the observed
                    // list do not alter the adapter's items; notifyDataSetChanged then redraws
                    // every row, because no diff is computed.
                    profitBranchAdapter.items = new ArrayList((Collection) list);
                    profitBranchAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dailySalesAdapter");
                    throw null;
                }
        }
    }
}
