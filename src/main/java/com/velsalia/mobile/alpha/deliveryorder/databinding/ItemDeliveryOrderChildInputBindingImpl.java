/*
 * Writes four strings from an ItemModel into a ListTwoLineWithIcon row through BindingAdapters:
 * detail name, readable order quantity, quantity with unit and product description.
 * setChildItemModel marks bit 0 and invalidateAll marks bit 1 of mDirtyFlags before requesting a
 * rebind. executeBindings consumes those bits in one pass and applies all four strings together. A
 * null model passes null to each of the four setters.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import adapters.BindingAdapters;

public class ItemDeliveryOrderChildInputBindingImpl extends ItemDeliveryOrderChildInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The separator is found by its id and put into slot 2 of the bindings array, but it is
        // not kept as a field.
        sViewsWithIds.put(com.velsalia.mobile.alpha.deliveryorder.R.id.separatorList, 2);
    }

    public ItemDeliveryOrderChildInputBindingImpl(View root) {
        // Three slots: 0 for the root, 1 for the tagged list view and 2 for the separator found
        // through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemDeliveryOrderChildInputBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1]);
        this.listView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // still leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemModel childItemModel = this.childItemModel;
        long changedFlags = dirtyFlags & 3L;
        String childItemModelDetailName;
        String childItemModelReadableOrderQty;
        String childItemModelChildQuantityWithUnit;
        String childItemModelProductDesc;
        // The getters run only when a bit is set and the model is not null. For example, a null
        // model with dirty flags 1 sends four nulls to the adapters.
        if (changedFlags != 0L && childItemModel != null) {
            childItemModelDetailName = childItemModel.getDetailName();
            childItemModelReadableOrderQty = childItemModel.getReadableOrderQty();
            childItemModelChildQuantityWithUnit = childItemModel.getChildQuantityWithUnit();
            childItemModelProductDesc = childItemModel.getProductDesc();
        } else {
            childItemModelDetailName = null;
            childItemModelReadableOrderQty = null;
            childItemModelChildQuantityWithUnit = null;
            childItemModelProductDesc = null;
        }
        if (changedFlags != 0L) {
            // The unit quantity comes from getChildQuantityWithUnit on the child model.
            BindingAdapters.setQuantityWithUnit(this.listView, childItemModelChildQuantityWithUnit);
            BindingAdapters.setReadableOrderQty(this.listView, childItemModelReadableOrderQty);
            BindingAdapters.setDetailName(this.listView, childItemModelDetailName);
            BindingAdapters.setProductDesc(this.listView, childItemModelProductDesc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the id that setChildItemModel passes to notifyPropertyChanged is accepted. Other
        // ids return false.
        if (74 == variableId) {
            setChildItemModel((ItemModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setChildItemModel(ItemModel childItemModel) {
        this.childItemModel = childItemModel;
        synchronized (this) {
            // Bit 0 is set before requestRebind, so the scheduled pass reads the new model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
}
