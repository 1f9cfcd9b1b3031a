/*
 * Looks up the options sheet's views and binds no data, so its rebind cycle only clears a flag.
 * All twelve non-root views come from sViewsWithIds by id: the header, five text views, an image
 * view and five plain views between the texts. The constructor passes the header and the five text
 * views to the base class.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.cashbank.dialog.OpenBalanceViewModel;

public class FragmentOptionHistoryTransactionBindingImpl extends FragmentOptionHistoryTransactionBinding {

    /**
     * Thirteen slots in all: slot 0 is the root, and slots 1 to 12 are mapped here by view id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363647, 1);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131363525, 2);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131365477, 3);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131363006, 4);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131365205, 5);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131363007, 6);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131365138, 7);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131362981, 8);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131365296, 9);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131362994, 10);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131365244, 11);
        FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds.put(2131362990, 12);
    }

    public FragmentOptionHistoryTransactionBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, FragmentOptionHistoryTransactionBindingImpl.sViewsWithIds));
    }

    // Takes the views found once by the public constructor.
    private FragmentOptionHistoryTransactionBindingImpl(final View view, final Object[] bindings) {
        // The text fields are not in slot order: textMutationPerBranch is slot 7, textAdjustmentBalance 5, textEditAccount 11,
        // textDeleteAccount 9 and textCostPayment 3.
        super(null, view, (HeaderBasic) bindings[2], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3]);
        // The casts check that slots 4, 6, 8, 10 and 12 hold Views and slot 1 an
        // AppCompatImageView; a layout with other types there would throw ClassCastException.
        final View dividerView8 = (View) bindings[8];
        final View dividerView12 = (View) bindings[12];
        final View dividerView10 = (View) bindings[10];
        final View dividerView4 = (View) bindings[4];
        final View dividerView6 = (View) bindings[6];
        final AppCompatImageView imageView = (AppCompatImageView) bindings[1];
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
            // Bit 2 is the only bit ever set, and the pass clears it without touching any view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 184 must carry an OpenBalanceViewModel or the cast throws; true is returned only for
        // this id.
        if (184 == variableId) {
            final OpenBalanceViewModel ViewModel = (OpenBalanceViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this pass hasPendingBindings reports false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
