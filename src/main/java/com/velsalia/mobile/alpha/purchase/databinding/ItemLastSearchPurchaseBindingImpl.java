/*
 * Shows a search keyword in the text view of a recent-search row. setSearchKeyword, or setVariable
 * with id 69, stores the string and sets bit 0x1. executeBindings copies and clears the flags
 * under the lock and writes the keyword when bit 0x1 or 0x2 is set.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemLastSearchPurchaseBindingImpl extends ItemLastSearchPurchaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at slot 2. Slot 1 is the bound text view and slot 0 the
        // root.
        sViewsWithIds.put(2131362270, 2);
    }
    // bit 0x1: search keyword, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public ItemLastSearchPurchaseBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemLastSearchPurchaseBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes the keyword even if none was set, in
        // which case it passes null.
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
        // Only variable id 69 is accepted; other ids return false, and a value that is not a
        // String fails the cast.
        if (69 == variableId) {
            setSearchKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchKeyword(String SearchKeyword) {
        this.mSearchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a keyword set during this pass leaves
        // a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sSearchKeyword = mSearchKeyword;

        // 0x3 covers a keyword change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textView, sSearchKeyword);
        }
    }
}
