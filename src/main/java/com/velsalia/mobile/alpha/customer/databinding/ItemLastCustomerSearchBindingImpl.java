/*
 * Puts a search keyword into the recent-search row's text view. setSearchKeyword, or setVariable
 * with id 69, stores the string, sets dirty bit 0 and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and passes the keyword to BindingAdapters.bindText.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemLastCustomerSearchBindingImpl extends ItemLastCustomerSearchBinding {
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: searchKeyword changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    static {
        // The view with this id lands in bindings[2], which the constructor casts to the search
        // icon.
        sViewsWithIds.put(2131362278, 2);
    }

    public ItemLastCustomerSearchBindingImpl(View root) {
        // 3 slots: 0 is the root ConstraintLayout, 1 is the tagged text view and 2 is the icon
        // from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemLastCustomerSearchBindingImpl(View root, Object[] bindings) {
        super(null, root, ((AppCompatImageView) bindings[2]), ((AppCompatTextView) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. If no keyword was ever set, the next pass calls
                // bindText with null.
                mDirtyFlags = 2L;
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
        // Any other id returns false and leaves the keyword unchanged. 69 must match the id that
        // setSearchKeyword reports through notifyPropertyChanged.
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
            mDirtyFlags |= 1L;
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
        // Copying and clearing together means a keyword set after the copy keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchKeyword = this.mSearchKeyword;

        // Runs for the keyword bit (1) or the full-rebind bit (2). An empty string is passed to
        // bindText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindText(this.searchText, searchKeyword);
        }
    }
}
