/*
 * Shows a stored search keyword in searchTextView. setVariable forwards id 69 to setSearchKeyword,
 * which stores the string, sets bit 0, notifies observers and schedules a rebind; invalidateAll
 * sets bit 1. executeBindings clears the flags under the lock and, when either bit is set, passes
 * the keyword, possibly null, to BindingAdapters.setTextValue. The icon is only held in its field
 * and is not bound to any value.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class ItemLastCashBankSearchBindingImpl extends ItemLastCashBankSearchBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // searchIcon is located by id into slot 2, which the constructor passes as the icon field.
        sViewsWithIds.put(com.velsalia.mobile.alpha.cashbank.R.id.searchIcon, 2);
    }

    public ItemLastCashBankSearchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemLastCashBankSearchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first bind writes the current keyword, or null if none has been
        // set.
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
        if (69 == variableId) {
            setSearchKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchKeyword(java.lang.String SearchKeyword) {
        this.mSearchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            mDirtyFlags = 0;
        }
        java.lang.String searchKeyword = mSearchKeyword;
        // Example: calling setSearchKeyword on a bound row gives flags 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is rewritten. After a bind with no new calls the flags are 0, and
        // the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setTextValue(this.searchTextView, searchKeyword);
        }
    }
    // Dirty flags: bit 0 (0x1L) search keyword changed, bit 1 (0x2L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
