/*
 * Concrete binding that puts the item's name into nameText. setItem and setVariable mark dirty bit
 * 1, invalidateAll marks bit 2, and each requests a rebind. executeBindings takes and clears the
 * flags under the lock and writes the name when either bit is set. The constructor maps two views,
 * clears their tags, sets the root tag and calls invalidateAll, so the first pass always writes
 * the text.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemOtherBindingImpl extends ItemOtherBinding {
    public long mDirtyFlags = -1L;

    public ItemOtherBindingImpl(View root) {
        // 2 mapped slots: 0 is the root ConstraintLayout and 1 is nameText.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemOtherBindingImpl(View root, Object[] objArr) {
        super(null, root, (AppCompatTextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.nameText.setTag(null);
        // Links this binding to its root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        GenericIdAndNameModel genericIdAndNameModel;
        String name;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        genericIdAndNameModel = this.item;
        long j2 = j & 3;
        // Example: for an item named "A", setItem leaves the flags at 1, and 1 & 3 = 1, so "A" is
        // written. A null item writes null instead.
        name = (j2 == 0 || genericIdAndNameModel == null) ? null : genericIdAndNameModel.getName();
        if (j2 != 0) {
            BindingAdapters.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set;
        // Any other variable id is refused with false.
        if (108 == variableId) {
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
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }
}
