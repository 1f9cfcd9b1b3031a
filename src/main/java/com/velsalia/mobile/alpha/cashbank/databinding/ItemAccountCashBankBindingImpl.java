/*
 * Fills a ListOneLineContentArrow row from an AccountListModel. setVariable stores the model and
 * sets bit 0, invalidateAll sets bit 1, and both schedule a rebind. executeBindings later takes
 * and clears the flags under the object lock, reads the balance, name and role-access values from
 * the model, and hands them with the row view to c_2.a0, d0 and g0. The constructor finds the view
 * once and keeps it in contentArrow.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

public class ItemAccountCashBankBindingImpl extends ItemAccountCashBankBinding  {

    public ItemAccountCashBankBindingImpl(View root) {
        // Maps the root's views into a two-slot array, with slot 0 the root layout and slot 1 the
        // row view; no views are looked up by id.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemAccountCashBankBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListOneLineContentArrow) bindings[1]
            );
        this.contentArrow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with the full-rebind bit, so the first
        // executeBindings fills the row even before a model is set.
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
        // Only variable id 2 is handled; any other id returns false and leaves the flags as they
        // were.
        if (2 == variableId) {
            this.mAccountModel = (AccountListModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Because the flags are cleared inside the lock, a model set during binding raises bit
            // 0 again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        AccountListModel AccountModelGetAccountModel1 = null;
        java.lang.String AccountModelGetAccountModel1GetNameMAccountModelGet = null;
        java.lang.String AccountModelGetAccountModel1GetUserRoleAccessMAccountModelGet = null;
        java.lang.String AccountModelGetAccountModel1GetBalanceFormattedMAccountModelGet = null;

        AccountModelGetAccountModel1 = mAccountModel;
        // Mask 0x3 matches either bit. Example: after construction the flags are 0x2 and a new
        // model adds 0x1, giving 0x3, which still causes a single pass; with flags 0 nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (AccountModelGetAccountModel1 != null) {
                    AccountModelGetAccountModel1GetUserRoleAccessMAccountModelGet = AccountModelGetAccountModel1.getUserRoleAccess();
                    AccountModelGetAccountModel1GetBalanceFormattedMAccountModelGet = AccountModelGetAccountModel1.getBalanceFormatted();
                    AccountModelGetAccountModel1GetNameMAccountModelGet = AccountModelGetAccountModel1.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            c_2.a0(this.contentArrow, AccountModelGetAccountModel1GetBalanceFormattedMAccountModelGet);
            c_2.d0(this.contentArrow, AccountModelGetAccountModel1GetNameMAccountModelGet);
            c_2.g0(this.contentArrow, AccountModelGetAccountModel1GetUserRoleAccessMAccountModelGet);
        }
    }
    // Dirty flags: bit 0 (0x1L) account model changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
