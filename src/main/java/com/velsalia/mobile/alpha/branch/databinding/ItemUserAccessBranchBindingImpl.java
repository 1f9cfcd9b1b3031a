/*
 * Binds one user-access list row, a root layout with a single text view that shows the item's
 * fullName. setVariable stores the item and flags it. executeBindings then reads and clears the
 * flags under a lock before passing the name to BindingAdapters.setText.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import adapters.BindingAdapters;

import app.branch.UserAccessListModelUi;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemUserAccessBranchBindingImpl extends ItemUserAccessBranchBinding {
    // bit 0: item changed, bit 1: everything invalidated
    public long dirtyFlags;

    public final AppCompatTextView titleView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ItemUserAccessBranchBindingImpl(View view) {
        super(0, view, null);
        // Starts with every bit set. invalidateAll at the end of the constructor narrows this to
        // 2, so the first executeBindings still writes the title.
        this.dirtyFlags = -1L;
        // Two slots are mapped: index 0 is the root layout and index 1 is the title view, and both
        // tags are cleared afterwards.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 74 is handled. Any other id returns false and leaves the state
        // untouched.
        if (74 != i) {
            return false;
        }
        this.mItem = (UserAccessListModelUi) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and clearing under one lock means a setVariable that arrives after this
            // point sets bit 0 again and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        UserAccessListModelUi item = this.mItem;
        // With j = 1 or j = 2, j & 3 is non-zero, so the title gets item.fullName, or null when no
        // item is set. With j = 0, neither the read nor the setText happens.
        String str = ((j & 3) == 0 || item == null) ? null : item.fullName;
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.titleView, str);
        }
    }
}
