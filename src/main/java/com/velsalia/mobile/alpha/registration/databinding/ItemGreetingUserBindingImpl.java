/*
 * Shows a user name in a one-line list row and attaches a callback to that row. setUserName sets
 * bit 0 and requests a rebind. executeBindings rewrites the text whenever bit 0 or the initial bit
 * 1 is set, and attaches the listener only on the initial pass.
 */
package com.velsalia.mobile.alpha.registration.databinding;

import app.quotation.input.BindingLiveDataSync;

import util.ListUtils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;

public class ItemGreetingUserBindingImpl extends ItemGreetingUserBinding {

    public final BindingLiveDataSync userNameCallback = new BindingLiveDataSync(this, 2);


    public ItemGreetingUserBindingImpl(View root) {
        // No id map is passed, so only views found by their tags fill the two slots: the root and
        // the list row.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemGreetingUserBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListOneLine) bindings[1]
            );
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 sets the name; other ids return false.
        if (34 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setUserName(java.lang.String userName) {
        this.mUserName = userName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;

        // 0x3 joins bit 0 (name set) and bit 1 (initial pass), so even a null name is passed on
        // during the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ListUtils.bindText(this.listItem, userName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ListUtils.bindListener(this.listItem, this.userNameCallback);
        }
    }
    // bit 0: userName, bit 1: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
