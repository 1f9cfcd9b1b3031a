/*
 * Binds an ApprovalViewModel to the approval detail page, where the only bound property is the
 * visibility of the approve/reject slider. setViewModel sets bit 2 and schedules a rebind.
 * executeBindings then reads the view model's hideButton LiveData, registers it as observed field
 * 1 and shows the slider when the value is not true. When that LiveData changes, onFieldChange
 * sets bit 1 so the next pass reads it again. Changes reported by the included shimmer binding set
 * bit 0. Invalidation and each binding pass are also forwarded to the shimmer binding.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar;


import app.dispatch10.ApprovalViewModel;

public class ItemApprovalPagerDetailBindingImpl extends ItemApprovalPagerDetailBinding {
    /**
     * 14 slots in the bindings array, including one for the binding of the included shimmer
     * layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: shimmer binding, bit 1: live data, bit 2: view model, bit 3: everything invalidated
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"shimmer_approval_detail"};
        // The include sits inside the view in slot 2, and its binding fills slot 3 under the
        // shimmer layout's id.
        sIncludes.setIncludes(2, layouts, new int[]{3}, new int[]{2131559543});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id fill slots 4 to 13; the constructor hands them to the base class
        // in its own parameter order.
        sViewsWithIds.put(2131364855, 4);
        sViewsWithIds.put(2131363597, 5);
        sViewsWithIds.put(2131363694, 6);
        sViewsWithIds.put(2131365151, 7);
        sViewsWithIds.put(2131365150, 8);
        sViewsWithIds.put(2131364634, 9);
        sViewsWithIds.put(2131362143, 10);
        sViewsWithIds.put(2131364632, 11);
        sViewsWithIds.put(2131364631, 12);
        sViewsWithIds.put(2131363598, 13);
    }

    public ItemApprovalPagerDetailBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, sIncludes, sViewsWithIds));
    }

    private ItemApprovalPagerDetailBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageButton) bindings[10], (RejectOrApproveSeekBar) bindings[1],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[12], (RecyclerView) bindings[11], (RecyclerView) bindings[9],
                (ShimmerApprovalDetailBinding) bindings[3], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7]);
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        this.approveSeekBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Only a shimmer binding that mapBindings actually produced is registered as contained in
        // this binding.
        ViewDataBinding shimmerBinding = this.shimmerBinding;
        if (shimmerBinding != null) {
            setContainedBinding(shimmerBinding);
        }

        this.setRootTag(view);
        // Sets bit 3, invalidates the shimmer binding as well, and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ApprovalViewModel viewModel = this.mViewModel;
        // 0xe covers bits 1, 2 and 3: a LiveData change, a new view model or a full invalidation.
        // Bit 0 (the shimmer binding) alone does not cause the slider state to be read again.
        long approvalDirty = 0xeL & dirtyFlags;
        boolean seekBarVisible;
        if (approvalDirty != 0L) {
            androidx.lifecycle.LiveData approvalIdDisplay;
            if (viewModel != null) {
                // The slider hides while no approval is loaded (the view model's Boolean; its
                // approvalIdDisplay is the id as text).
                approvalIdDisplay = viewModel.hideButton;
            } else {
                approvalIdDisplay = null;
            }

            // Registering under id 1 moves observation to the current LiveData, so its later
            // changes arrive in onFieldChange with localFieldId 1. With a null LiveData nothing
            // stays observed.
            updateLiveDataRegistration(1, approvalIdDisplay);
            // safeUnbox turns a null Boolean into false, so a missing view model or unset value
            // leaves the slider visible. Example: a value of true gives false, and the slider is
            // hidden.
            seekBarVisible = !ViewDataBinding.safeUnbox(
                    approvalIdDisplay != null ? (Boolean) approvalIdDisplay.getValue() : null);
        } else {
            seekBarVisible = false;
        }

        if (approvalDirty != 0L) {
            // This call passes a boolean, so it is the seek bar's own setVisibility overload, not
            // View.setVisibility(int).
            this.approveSeekBar.setVisibility(seekBarVisible);
        }

        // The shimmer binding's pending pass runs every time, even when none of this binding's
        // bits were set.
        executeBindingsOn(this.shimmerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the shimmer binding counts as pending work for the page.
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone stands for a full refresh of this binding; the shimmer binding is
            // invalidated on its own line.
            this.mDirtyFlags = 8L;
        }

        this.shimmerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer binding and 1 is the hideButton LiveData; any other id is
        // declined.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            LiveData liveData = (LiveData) object;
            // fieldId 0 means the LiveData's value changed. Only then is bit 1 set and true
            // returned, so a rebind follows.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ShimmerApprovalDetailBinding binding = (ShimmerApprovalDetailBinding) object;
        return this.onChangeShimmerBinding(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 191 is the variable id of the view model. Any other id returns false.
        if (191 == variableId) {
            this.setViewModel((ApprovalViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(ApprovalViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(191);
        // Observers are notified first, then the binding pass is scheduled instead of run.
        this.requestRebind();
    }

    /**
     * fieldId 0 reports a change of the shimmer binding as a whole. It sets bit 0, which the
     * slider mask in executeBindings leaves out.
     */
    public final boolean onChangeShimmerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
