/*
 * Fills the header row's two text views from a cost model's group month and formatted amount.
 * setVariable with id 17 stores the model, sets bit 1 and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings snapshots and clears the flags under the lock and writes both texts
 * when either bit is set.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;

public class ItemHeaderCostBindingImpl extends ItemHeaderCostBinding {
    public long dirtyFlags = -1;

    public ItemHeaderCostBindingImpl(@NonNull View view) {
        // Three slots: 0 the root layout, 1 the month text, 2 the amount text; no extra id map is
        // passed.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ItemHeaderCostBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.groupMonthView.setTag(null);
        this.amountView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks bit 2 so the first pass writes both texts, as null if no cost has been set yet.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CostModel model = this.cost;
        String month = null;
        String amountFormatted = null;
        boolean done = false;
        // Both values stay null when the model is null, so the texts are overwritten with null
        // instead of keeping old values; for example after setVariable(17, null) the flags are 1,
        // 1 & 3 is non-zero, and both views receive null.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            done = true;
        }
        if (done) {
            // read model.amountFormatted
            amountFormatted = model.getAmountFormatted();
            // read model.groupMonth
            month = model.getGroupMonth();
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.amountView, amountFormatted);
            BindingAdapters.setText(this.groupMonthView, month);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int innerIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariable = true;
        // Only id 17 is handled; any other id returns false without changing state.
        if (17 == variableId) {
            cost = (CostModel) value;
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else {
            isVariable = false;
        }
        return isVariable;
    }
}
