/*
 * Writes searchText into the label through BindingAdapters.bindText whenever the text is set or
 * the binding is invalidated. No LiveData is watched, so setSearchText, which sets bit 0x1, and
 * invalidateAll, which assigns 0x2, are the two ways to reach executeBindings.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.R;

public class ItemLastReceiveSearchBindingImpl extends ItemLastReceiveSearchBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon is found by id, at slot 2; slot 1 is the tagged label and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    public ItemLastReceiveSearchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemLastReceiveSearchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass sets the label even when no text was
                // given, passing null.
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
        // Accepts only id 69, the id that setSearchText announces; anything else returns false.
        if (69 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchText(java.lang.String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to route and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;

        // Either bit rebinds the label with the text held when this pass runs, not the text held
        // when the bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindText(this.label, searchText);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchText
        flag 1 (0x2L): null
    flag mapping end*/
}
