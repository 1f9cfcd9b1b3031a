/*
 * Concrete binding that copies the item's name into nameText and its custom value into detailText.
 * setItem and setVariable mark dirty bit 1, invalidateAll marks bit 2, and each schedules a
 * rebind. executeBindings takes and clears the flags under the lock and updates both texts when
 * either bit is set. The constructor maps the three views, clears their tags and calls
 * invalidateAll, so the texts are written at least once.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemDescProductBindingImpl extends ItemDescProductBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 2 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemDescProductBindingImpl(View root) {
        // 3 slots: 0 is the root ConstraintLayout, 1 is nameText and 2 is detailText. No extra id
        // table is passed.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ItemDescProductBindingImpl(View root, Object[] objArr) {
        super(null, root, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String customValue1;
        String name;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GenericIdAndNameModel genericIdAndNameModel = ((ItemDescProductBinding) this).item;
        long j2 = j & 3;
        // When no bit is set, or when item is null, both strings stay null. In the null-item case
        // they are still passed on to BindingAdapters.setText.
        if (j2 == 0 || genericIdAndNameModel == null) {
            customValue1 = null;
            name = null;
        } else {
            customValue1 = genericIdAndNameModel.getCustomValue1();
            name = genericIdAndNameModel.getName();
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.nameText, name);
            BindingAdapters.setText(this.detailText, customValue1);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set;
        // This delegates to setItem, so both routes set the same dirty bit and fire the same
        // property id.
        if (23 == variableId) {
            setItem((GenericIdAndNameModel) value);
            set = true;
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItem(GenericIdAndNameModel item) {
        ((ItemDescProductBinding) this).item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
