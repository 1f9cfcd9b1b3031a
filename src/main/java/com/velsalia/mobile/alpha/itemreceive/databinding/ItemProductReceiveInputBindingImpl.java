/*
 * Shows one DetailItemUiModel in a single detail row by reading four strings from it and passing
 * each to an IntentNavigator setter for detailView. A bitmask, mDirtyFlags, is guarded by the
 * object lock and records what has changed. setItem sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes the mask, clears it, and writes values only when either bit is present.
 * The constructor maps the inflated views, clears their tags and calls invalidateAll, so the first
 * pass always runs.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public class ItemProductReceiveInputBindingImpl extends ItemProductReceiveInputBinding {

    /**
     * Maps one view id from the layout to slot 2 of the array that mapBindings fills; the root
     * takes slot 0 and detailView takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemProductReceiveInputBindingImpl(View view) {
        // Builds a three-slot array of the layout's views, which the private constructor then
        // casts into fields.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemProductReceiveInputBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        // Data binding tags views in the layout so mapBindings can find them; after mapping, the
        // tags are cleared so they are free for other uses.
        this.detailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings writes all four values even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask in one locked step, so a setItem that runs after this point
        // leaves a new bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemDetailName = null;
        java.lang.String detailItemProductDescUpc = null;
        java.lang.String detailItemReadableOrderQty = null;
        java.lang.String detailItemQuantityWithUnit = null;
        DetailItemUiModel detailItem = mItem;

        // Mask 0x3 covers bit 1 from setItem and bit 2 from invalidateAll. For example, after
        // setItem the flags are 1, and 1 & 3 = 1, so the values are read. With a null item all
        // four values stay null, and null is still passed to each setter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detailItem != null) {
                    // read detailItem.detailName
                    detailItemDetailName = detailItem.getDetailName();
                    // read detailItem.quantityWithUnit
                    detailItemQuantityWithUnit = detailItem.getQuantityWithUnit();
                    // read detailItem.readableOrderQty
                    detailItemReadableOrderQty = detailItem.getReadableOrderQty();
                    // read detailItem.productDescUpc
                    detailItemProductDescUpc = detailItem.getProductDescUpc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            IntentNavigator.setQuantityWithUnit(this.detailView, detailItemQuantityWithUnit);
            IntentNavigator.setReadableOrderQty(this.detailView, detailItemReadableOrderQty);
            IntentNavigator.setDetailName(this.detailView, detailItemDetailName);
            IntentNavigator.setProductDescUpc(this.detailView, detailItemProductDescUpc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setItem or from the initial invalidation, counts as
            // pending work.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 74 is handled; any other id returns false, so the caller knows the
        // variable was not taken.
        if (74 == variableId) {
            setItem((DetailItemUiModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(DetailItemUiModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The field is assigned before listeners for id 74 are notified and before the rebind is
        // scheduled, so both see the new item.
        notifyPropertyChanged(74);
        requestRebind();
    }
}
