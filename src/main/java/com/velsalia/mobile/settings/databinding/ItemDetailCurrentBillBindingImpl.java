/*
 * Concrete binding that copies a DetailDebit's converted amount and detail description into two
 * text views. Setting the variable with id 78 stores the item and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and, when either bit in
 * 0x3 is set, pushes both strings through BindingAdapters.setText. A Guideline is found by id only
 * so the binding array has a slot for it.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.billing.currentbill.model.DetailDebit;

public class ItemDetailCurrentBillBindingImpl extends ItemDetailCurrentBillBinding  {

    /**
     * Puts guide_answer_10 in slot 3, because that view is located by id rather than by a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.velsalia.mobile.settings.R.id.guide_answer_10, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemDetailCurrentBillBindingImpl(View root) {
        // Four slots: 0 the root ConstraintLayout, 1 the description text, 2 the amount text and 3
        // the guideline.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemDetailCurrentBillBindingImpl(View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes amountText before descriptionText.
        // Swapping these casts would still compile but would put each string in the other view.
        super(null, root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        Guideline guideline = (Guideline) bindings[3];
        this.amountText.setTag(null);
        // Both tags are cleared now that fields hold the views.
        this.descriptionText.setTag(null);
        ConstraintLayout nullCl1 = (ConstraintLayout) bindings[0];
        nullCl1.setTag(null);
        setRootTag(root);
        // Triggers the first pass with flags 0x2, so both texts are set, to null, before any
        // DetailDebit arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits outright with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 78 is accepted. Other ids return false with no change.
        if (78 == variableId) {
            this.mDetailDebit = (DetailDebit) variable;
            synchronized(this) {
                // Example: flags 0 become 0x1, and since 0x1 & 0x3 = 1 the next pass rewrites both
                // texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(78);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a concurrent setVariable from being lost:
            // it sets its bit after the clear.
            mDirtyFlags = 0;
        }
        java.lang.String detailDebitConvertAmount = null;
        com.velsalia.mobile.core.repository.billing.currentbill.model.DetailDebit detailDebit = mDetailDebit;
        java.lang.String detailDebitDetailDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a DetailDebit both strings stay null and are passed to the adapter as
                // null.
                if (detailDebit != null) {
                    // read detailDebit.convertAmount()
                    detailDebitConvertAmount = detailDebit.convertAmount();
                    // read detailDebit.detailDescription
                    detailDebitDetailDescription = detailDebit.getDetailDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.amountText, detailDebitConvertAmount);
            BindingAdapters.setText(this.descriptionText, detailDebitDetailDescription);
        }
    }
}
