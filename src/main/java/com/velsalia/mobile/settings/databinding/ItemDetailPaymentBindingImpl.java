/*
 * Concrete binding that puts a DetailPayment's description and formatted amount into one
 * ListOneLine row, as main text and sub text. setVariable with id 351 and setDetailPayment both
 * lead to the same store, which sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the object lock. Then, for either bit
 * in 0x3, it passes the description to ListUtils.setTextItem and replaces the sub text only when
 * it differs.
 */
package com.velsalia.mobile.settings.databinding;

import util.ListUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.billing.model.DetailPayment;

import java.util.Objects;

public class ItemDetailPaymentBindingImpl extends ItemDetailPaymentBinding  {

    public long mDirtyFlags = -1L;

    public ItemDetailPaymentBindingImpl(View root) {
        // Two slots: 0 the root ConstraintLayout and 1 the ListOneLine item.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemDetailPaymentBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.velsalia.mobile.component.ListOneLine) bindings[1]
            );
        // Both binding tags are cleared once the views are held.
        this.listItem.setTag(null);
        ConstraintLayout nullCl1 = (ConstraintLayout) bindings[0];
        nullCl1.setTag(null);
        setRootTag(root);
        // Runs a first pass with flags 0x2, so the row is filled with null texts before a payment
        // is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2.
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
        // Delegating keeps the generic and typed paths identical. Any id other than 351 returns
        // false and leaves the binding unchanged.
        if (351 == variableId) {
            setDetailPayment((com.velsalia.mobile.core.repository.billing.model.DetailPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetailPayment(com.velsalia.mobile.core.repository.billing.model.DetailPayment DetailPayment) {
        // The item is stored before the dirty bit is set, so a pass triggered by this call reads
        // the new item.
        this.mDetailPayment = DetailPayment;
        synchronized(this) {
            // Example: with flags at 0 this gives 0x1, and 0x1 & 0x3 = 1, so both texts are
            // refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(351);
        requestRebind();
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
            // The clear shares the read's lock, so a setDetailPayment made during the pass leaves
            // its bit for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String detailPaymentDescription = null;
        java.lang.String detailPaymentFormattedAmount = null;
        com.velsalia.mobile.core.repository.billing.model.DetailPayment detailPayment = mDetailPayment;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no payment, both strings stay null.
                if (detailPayment != null) {
                    // read detailPayment.description
                    detailPaymentDescription = detailPayment.getDescription();
                    // read detailPayment.formattedAmount
                    detailPaymentFormattedAmount = detailPayment.getFormattedAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListUtils.setTextItem(this.listItem, detailPaymentDescription);
            ListOneLine view = this.listItem;
            // only touch the sub text when it actually changed
            if (!Objects.equals(detailPaymentFormattedAmount, view.getSubTextItem())) {
                view.setSubTextItem(detailPaymentFormattedAmount);
            }
        }
    }
}
