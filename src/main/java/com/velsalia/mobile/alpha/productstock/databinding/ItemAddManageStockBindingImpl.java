/*
 * Binds one stock entry row. setItem stores a ProductStockHelperModel, sets dirty bit 1 and
 * requests a rebind. executeBindings then reads the warehouse name and the converted date, price
 * and quantity strings, and passes each to its IntentNavigator setter together with listItem.
 * invalidateAll sets bit 2, so the first pass after construction runs those setters even before
 * any item is set.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel;

import navigation.IntentNavigator;

public class ItemAddManageStockBindingImpl extends ItemAddManageStockBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind is needed; the constructor's
     * invalidateAll replaces the all-ones start with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362962, 2);
    }

    public ItemAddManageStockBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemAddManageStockBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductStockHelperModel item = this.mItem;
        // Mask 3 covers both bits. For example, flags 2 after construction give itemDirty = 2, so
        // the setters below run.
        long itemDirty = dirtyFlags & 3L;
        String warehouseName;
        String date;
        String price;
        String quantity;
        // A null item leaves all four strings null, and those nulls are still passed to the
        // setters below.
        if (itemDirty != 0L && item != null) {
            warehouseName = item.getWarehouseName();
            date = item.dateConverted();
            price = item.priceConverted();
            quantity = item.quantityConverted();
        } else {
            warehouseName = null;
            date = null;
            price = null;
            quantity = null;
        }
        if (itemDirty != 0L) {
            // Each value goes to the same listItem, in the order quantity, price, warehouse, date.
            IntentNavigator.setQuantity(this.listItem, quantity);
            IntentNavigator.setPrice(this.listItem, price);
            IntentNavigator.setWarehouse(this.listItem, warehouseName);
            IntentNavigator.setDate(this.listItem, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other id returns false and leaves the row unchanged; a value of the wrong type
        // throws ClassCastException in the cast below.
        if (72 != variableId) {
            return false;
        }
        setItem((ProductStockHelperModel) value);
        return true;
    }

    @Override
    public final void setItem(ProductStockHelperModel item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }
}
