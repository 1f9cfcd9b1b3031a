/*
 * Keeps the privilege check box label in step with the bound GenericIdAndNameModel. setVariable()
 * stores the model and sets a dirty bit, invalidateAll() sets the full-rebind bit, and both ask
 * the framework to rebind. Later, executeBindings() takes and clears the bits under the object
 * lock and writes the name to the check box only if a bit was set. hasPendingBindings() reports
 * whether such a pass is still owed.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemUserAccessPrivilegeBindingImpl extends ItemUserAccessPrivilegeBinding {
    // Bit 0: privilege changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    public ItemUserAccessPrivilegeBindingImpl(View view) {
        // The view array has two slots: index 0 holds the root layout and index 1 the check box.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemUserAccessPrivilegeBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (AppCompatCheckBox) objArr[1]);
        // -1 marks every bit dirty, and invalidateAll() below then replaces it with 2.
        this.mDirtyFlags = -1;
        this.checkBox.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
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
        GenericIdAndNameModel privilege = this.privilege;
        // Mask 3 covers both bits. A null privilege yields null text, which is still passed to
        // setText rather than skipping the view.
        String str = (j7 & 3) != 0 && privilege != null ? privilege.getName() : null;
        if ((j7 & 3) != 0) {
            BindingAdapters.setText(this.checkBox, str);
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
        // Returns false for any other id, leaving the privilege and the flags untouched.
        if (82 != i10) {
            return false;
        }
        // Assigned before the bit is set, so the executeBindings() that clears it sees this privilege.
        this.privilege = (GenericIdAndNameModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        requestRebind();
        return true;
    }
}
