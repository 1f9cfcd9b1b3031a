/*
 * Copies the bound String into the row's text view. setVariable() with id 99 stores the text and
 * sets bit 0, invalidateAll() sets bit 1, and each requests a rebind. executeBindings() swaps the
 * flags for zero under the lock and calls setText only when either bit was set, so a pass with no
 * bits does no view work.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemUserPrivilegeBindingImpl extends ItemUserPrivilegeBinding {
    // Bit 0: text changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    public ItemUserPrivilegeBindingImpl(View view) {
        // Two slots are mapped, the root at index 0 and the text view at index 1, and no id table
        // is passed.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemUserPrivilegeBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (AppCompatTextView) objArr[1]);
        // -1 marks every bit dirty, and invalidateAll() below then replaces it with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j7;
        synchronized (this) {
            j7 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // There is no null check here, so a null text is handed to setText as is whenever a bit is
        // set.
        String str = this.text;
        if ((j7 & 3) != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public final boolean setVariable(int i10, Object obj) {
        if (99 != i10) {
            return false;
        }
        // Assigned before the bit is set, so the next executeBindings() reads this text.
        this.text = (String) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(99);
        requestRebind();
        return true;
    }
}
