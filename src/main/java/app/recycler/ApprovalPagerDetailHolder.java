/*
 * Keeps the binding and ApprovalViewModel for one pager detail row, plus a LifecycleOwner taken
 * lazily from the row's context.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalPagerDetailBinding;

import app.dispatch10.ApprovalViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalPagerDetailHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final Lazy lazyContext;

    public final ItemApprovalPagerDetailBinding binding;

    public final ApprovalViewModel viewModel;

    public ApprovalPagerDetailHolder(ItemApprovalPagerDetailBinding binding, ApprovalViewModel approvalViewModel) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(approvalViewModel, "viewModel");
        this.binding = binding;
        this.viewModel = approvalViewModel;
        // The context is read from binding.getRoot() only on first access, through
        // ApprovalPagerAction kind 0. The stored value is null when that context is not a
        // LifecycleOwner.
        this.lazyContext = LazyKt.lazy(new ApprovalPagerAction(this, 0));
    }
}
