/*
 * Concrete row binding that shows the model's name as the ListOneLine title. The constructor asks
 * mapBindings for two slots and passes no id table, so the root and the list item are found only
 * through their binding tags. setVariable sets bit 1 and invalidateAll bit 2, and executeBindings
 * updates the title when either is set.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import util.ListUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemCategoryCostBindingImpl extends ItemCategoryCostBinding {

    public long dirtyFlags;

    public ItemCategoryCostBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemCategoryCostBindingImpl(View root, Object[] args) {
        super(null, root, (ListOneLine) args[1]);
        // -1 is overwritten by invalidateAll below, so the first pass sees l = 2, 2 & 3 is
        // non-zero, and the title is set even before a model arrives.
        dirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find this view.
        this.listItem.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        GenericIdAndNameModel record = model;
        String string0 = null;
        boolean z = (l & 3) != 0;
        if(z && record != null) {
            string0 = record.getName();
        }
        if(z) {
            // A null model gives a null title rather than leaving the previous one.
            ListUtils.setTitle(this.listItem, string0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 || false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewModel, Object result, int mPendingHalt) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // Only variable 74 is accepted; other ids return false without changing state.
        if(74 == variableId) {
            this.model = (GenericIdAndNameModel)value;
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(74);
            this.requestRebind();
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }
}
