/*
 * Shows an ItemOrderListUiModel's number and converted transaction date in the two text views of
 * an order-list row. setItem sets bit 0x1 and invalidateAll assigns 0x2; either makes
 * executeBindings read both getters and pass the results to BindingAdapters.bindText.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.view is found by id at slot 3; slots 1 and 2 are the tagged numberText and
        // dateText, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
    }

    public ItemOrderListBindingImpl(View root) {
        // 4 slots cover indices 0 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 104 is accepted, the id that setItem announces; other ids return false and leave
        // the item unchanged.
        if (104 == variableId) {
            setItem((com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel Item) {
        // The item is stored before the flag is set, so the pass that the flag triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes nothing, so no field change can request a rebind.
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
        com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel item = mItem;
        java.lang.String itemNumber = null;
        java.lang.String itemTransDateConverted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null item leaves both strings null, and both are still passed on, so the
                    // text views are bound with null rather than skipped.
                    if (item != null) {
                        // read item.number
                        itemNumber = item.getNumber();
                        // read item.transDateConverted
                        itemTransDateConverted = item.getTransDateConverted();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are rebound together; there is no separate flag for each text.
            BindingAdapters.bindText(this.dateText, itemTransDateConverted);
            BindingAdapters.bindText(this.numberText, itemNumber);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
