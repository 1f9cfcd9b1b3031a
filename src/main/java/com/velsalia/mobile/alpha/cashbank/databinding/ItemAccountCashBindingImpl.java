/*
 * Fills a ListOneLine row with an account name. setVariable forwards id 1 to setAccountModel,
 * which stores the model, sets bit 0, notifies observers and schedules a rebind; invalidateAll
 * sets bit 1. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * passes the model's name to ListUtils.setNameText, or null when there is no model.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import util.ListUtils;

public class ItemAccountCashBindingImpl extends ItemAccountCashBinding  {

    public ItemAccountCashBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemAccountCashBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListOneLine) bindings[1]
            );
        this.content.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with bit 1, so the first bind always sets the
        // name, which is null until a model arrives.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 is rejected with false and changes no state.
        if (1 == variableId) {
            setAccountModel((AccountListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAccountModel(AccountListModel AccountModel) {
        this.mAccountModel = AccountModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Clearing inside the lock lets a model set during binding raise bit 0 again, which
            // triggers a fresh rebind.
            mDirtyFlags = 0;
        }
        java.lang.String AccountModelGetNameMAccountModelGet = null;
        AccountListModel AccountModelGetAccountModel1 = null;

        AccountModelGetAccountModel1 = mAccountModel;
        // Example: a model set after construction but before the first bind leaves the flags at
        // 0x2 | 0x1 = 0x3, which still gives one pass that reads the name once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (AccountModelGetAccountModel1 != null) {
                    AccountModelGetNameMAccountModelGet = AccountModelGetAccountModel1.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListUtils.setNameText(this.content, AccountModelGetNameMAccountModelGet);
        }
    }
    // Dirty flags: bit 0 (0x1L) account model changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
