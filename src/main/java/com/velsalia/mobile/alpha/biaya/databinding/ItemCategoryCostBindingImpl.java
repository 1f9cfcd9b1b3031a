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
        // Two slots, root and listItem; null is passed in place of an id map.
        this(root, ViewDataBinding.g0(root, 2, null, null));
    }

    private ItemCategoryCostBindingImpl(View root, Object[] args) {
        super(null, root, (ListOneLine) args[1]);
        dirtyFlags = -1;
        this.listItem.setTag(null);
        ((ConstraintLayout) args[0]).setTag(null);
        n0(root);
        e0();
    }

    @Override
    public final void Y() {
        long l;
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        GenericIdAndNameModel record = model;
        String string0 = null;
        // Bit 1 comes from o0, bit 2 from e0; mask 3 refreshes the title on either. Example: a
        // fresh binding has dirtyFlags 2, and 2 & 3 = 2.
        boolean z = (l & 3) != 0;
        // A null model passes a null title to setTitle.
        if(z && record != null) {
            string0 = record.getName();
        }
        if(z) {
            ListUtils.setTitle(this.listItem, string0);
        }
    }

    @Override
    public final boolean c0() {
        synchronized(this) {
            return this.dirtyFlags != 0 || false;
        }
    }

    @Override
    public final void e0() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.j0();
    }

    @Override
    public final boolean h0(int viewModel, int mPendingHalt, Object result) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object value) {
        boolean z;
        // The model is stored before bit 1 is set so the next pass reads it; other ids return
        // false.
        if(74 == variableId) {
            this.model = (GenericIdAndNameModel)value;
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            this.C(74);
            this.j0();
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }
}
