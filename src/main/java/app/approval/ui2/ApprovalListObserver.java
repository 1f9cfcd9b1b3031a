/*
 * Reacts to values pushed to the approval list fragment. The constructor's index picks one
 * reaction: 0 hands paging data to the list adapter, 1 sets the list's bottom padding, 4 and 5
 * open a one-line picker sheet, 6 opens the approval filter sheet, and every other index reloads
 * the list. Each instance must be attached to a stream whose value type matches its index.
 * Otherwise the cast at the top of the branch throws ClassCastException.
 */
package app.approval.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.callbacks3.DiModuleLambda;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.approval.R;
import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalListBinding;
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListFragment;
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalListObserver implements Function1 {

    /**
     * Set once in the constructor. Values 0 to 8 have their own branch, and anything else goes to
     * the default branch, which casts the value to Unit.
     */
    public final int index;

    /**
     * Cases 1, 4 and 5 read this fragment's binding and fail with NullPointerException if it is
     * null, so those observers must only fire while the fragment's view exists.
     */
    public final ApprovalListFragment fragment;

    public ApprovalListObserver(ApprovalListFragment approvalListFragment, int i) {
        this.index = i;

        this.fragment = approvalListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ApprovalListFragment approvalListFragment = this.fragment;
        switch (i) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                PagingDataAdapter adapter = approvalListFragment.approvalListAdapter;
                // Reading the adapter before the fragment assigns it throws
                // UninitializedPropertyAccessException instead of skipping the update.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("approvalListAdapter");
                    throw null;
                }
                Lifecycle lifecycle = approvalListFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                Intrinsics.checkNotNull(pagingData);
                // Passing the fragment's lifecycle lets the adapter scope the paging collection to
                // it. Each new PagingData replaces the one shown before.
                adapter.submitData(lifecycle, pagingData);
                return unit;
            case 1:
                Boolean visibleButton = (Boolean) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                FragmentApprovalListBinding fragmentApprovalListBinding = approvalListFragment.binding;
                Intrinsics.checkNotNull(fragmentApprovalListBinding);
                // A null Boolean throws NullPointerException here.
                boolean booleanValue = visibleButton.booleanValue();
                View recyclerView = fragmentApprovalListBinding.recyclerView;
                Intrinsics.checkNotNull(recyclerView);
                // Only the bottom padding changes, and the value is in pixels. For example, true
                // gives 50 and false gives 0, while left, top and right keep their current values.
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), booleanValue ? 50 : 0);
                return unit;
            case 2:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 2 and 3 behave the same. Only the arrival of the event matters.
                approvalListFragment.notifyListChanged();
                return unit;
            case 3:
                Unit it2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                approvalListFragment.notifyListChanged();
                return unit;
            case 4:
                List approvalTransaction = (List) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                Intrinsics.checkNotNullParameter(approvalTransaction, "approvalTransaction");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                ViewDataBinding binding = approvalListFragment.binding;
                Intrinsics.checkNotNull(binding);
                oneLineBottomSheet.setTextFromResource(R.string.title_filter_transaction_type, binding.getRoot().getContext());
                // The sheet shows the received list and is tied to the view model's
                // transactionTypeItemsInput, so a pick from the sheet can reach that input.
                oneLineBottomSheet.observeListWithClick(approvalListFragment.getMViewModel().transactionTypeItemsInput, approvalTransaction, new DiModuleLambda(11));
                oneLineBottomSheet.show(approvalListFragment.getParentFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            case 5:
                List approvalUser = (List) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                Intrinsics.checkNotNullParameter(approvalUser, "approvalUser");
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet<>();
                ViewDataBinding binding2 = approvalListFragment.binding;
                Intrinsics.checkNotNull(binding2);
                oneLineBottomSheet2.setTextFromResource(R.string.title_filter_users, binding2.getRoot().getContext());
                // Same flow as case 4, but bound to userItemsInput under the users title.
                oneLineBottomSheet2.observeListWithClick(approvalListFragment.getMViewModel().userItemsInput, approvalUser, new DiModuleLambda(12));
                oneLineBottomSheet2.show(approvalListFragment.getParentFragmentManager(), oneLineBottomSheet2.getTag());
                return unit;
            case 6:
                List approvalFilter = (List) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                Intrinsics.checkNotNullParameter(approvalFilter, "approvalFilter");
                // The received list is not read. Its arrival alone opens a new filter sheet, shown
                // with an empty tag.
                new ApprovalFilterSheet().show(approvalListFragment.getParentFragmentManager(), "");
                return unit;
            case 7:
                GenericIdAndNameModel it3 = (GenericIdAndNameModel) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                // Cases 7, 8 and the default branch ignore the value and only reload the list.
                approvalListFragment.notifyListChanged();
                return unit;
            case 8:
                ApprovalTransactionModel it4 = (ApprovalTransactionModel) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                approvalListFragment.notifyListChanged();
                return unit;
            default:
                Unit it5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(approvalListFragment, "this$0");
                approvalListFragment.notifyListChanged();
                return unit;
        }
    }
}
