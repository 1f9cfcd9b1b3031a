/*
 * Finds the other-options sheet's views and keeps no bound values, so its binding cycle has
 * nothing to update. All seven non-root views are found by id through sViewsWithIds. The
 * constructor hands three text views and the header to the base class. executeBindings only clears
 * the pending flag that invalidateAll set.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.cashbank.AccountsViewModel;

public class BottomSheetOtherOptionsCashBankMainBindingImpl extends BottomSheetOtherOptionsCashBankMainBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363648, 1);
        BottomSheetOtherOptionsCashBankMainBindingImpl.sViewsWithIds.put(2131363465, 2);
        BottomSheetOtherOptionsCashBankMainBindingImpl.sViewsWithIds.put(2131362378, 3);
        BottomSheetOtherOptionsCashBankMainBindingImpl.sViewsWithIds.put(2131364163, 4);
        BottomSheetOtherOptionsCashBankMainBindingImpl.sViewsWithIds.put(2131362494, 5);
        BottomSheetOtherOptionsCashBankMainBindingImpl.sViewsWithIds.put(2131364165, 6);
        BottomSheetOtherOptionsCashBankMainBindingImpl.sViewsWithIds.put(2131362408, 7);
    }

    public BottomSheetOtherOptionsCashBankMainBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, BottomSheetOtherOptionsCashBankMainBindingImpl.sViewsWithIds));
    }

    // Takes the views found once by the public constructor.
    private BottomSheetOtherOptionsCashBankMainBindingImpl(final View view, final Object[] bindings) {
        // textFirst takes slot 3, textSecond slot 7 and textThird slot 5, and the binding
        // component goes last, as the base constructor expects.
        super(view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5],
                (HeaderBasic) bindings[2], null);
        final AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        final View dividerView4 = (View) bindings[4];
        final View dividerView6 = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set here, and executeBindings clears it without touching
            // any view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable is registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // A value for id 255 must be an AccountsViewModel or the cast throws ClassCastException;
        // true is returned for this id and false for any other.
        if (255 == variableId) {
            final AccountsViewModel ViewModel = (AccountsViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false after the first pass.
            this.mDirtyFlags = 0L;
        }
    }
}
