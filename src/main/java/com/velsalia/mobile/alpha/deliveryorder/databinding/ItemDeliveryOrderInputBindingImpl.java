/*
 * Writes four strings from a DetailItemUiModel into a ListTwoLineWithIcon row through
 * BindingAdapters: detail name, quantity with unit, readable order quantity and product
 * description with UPC. setDetailItemUiModel sets bit 0 and invalidateAll sets bit 1 of
 * mDirtyFlags, and each requests a rebind. executeBindings clears the bits and applies all four
 * values in one pass. A null model sends null to every setter.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import adapters.BindingAdapters;

public class ItemDeliveryOrderInputBindingImpl extends ItemDeliveryOrderInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The separator is mapped by its id into slot 2 of the bindings array, but this binding
        // keeps no field for it.
        sViewsWithIds.put(com.velsalia.mobile.alpha.deliveryorder.R.id.separatorList, 2);
    }

    public ItemDeliveryOrderInputBindingImpl(View root) {
        // Three slots: the root at 0, the tagged list view at 1 and the separator at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemDeliveryOrderInputBindingImpl(View root, Object[] bindings) {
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
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailItemUiModel detailItemUiModel = this.detailItemUiModel;
        long changedFlags = dirtyFlags & 3L;
        String detailItemUiModelDetailName;
        String detailItemUiModelQuantityWithUnit;
        String detailItemUiModelReadableOrderQty;
        String detailItemUiModelProductDescUpc;
        // The model's getters run only when bit 0 or bit 1 is set and the model is not null. A
        // first pass with dirty flags 2 and no model passes four nulls.
        if (changedFlags != 0L && detailItemUiModel != null) {
            detailItemUiModelDetailName = detailItemUiModel.getDetailName();
            detailItemUiModelQuantityWithUnit = detailItemUiModel.getQuantityWithUnit();
            detailItemUiModelReadableOrderQty = detailItemUiModel.getReadableOrderQty();
            detailItemUiModelProductDescUpc = detailItemUiModel.getProductDescUpc();
        } else {
            detailItemUiModelDetailName = null;
            detailItemUiModelQuantityWithUnit = null;
            detailItemUiModelReadableOrderQty = null;
            detailItemUiModelProductDescUpc = null;
        }
        if (changedFlags != 0L) {
            BindingAdapters.setQuantityWithUnit(this.listView, detailItemUiModelQuantityWithUnit);
            BindingAdapters.setReadableOrderQty(this.listView, detailItemUiModelReadableOrderQty);
            BindingAdapters.setDetailName(this.listView, detailItemUiModelDetailName);
            // The product description that is shown is the model's getProductDescUpc value, which
            // is passed to the generic setProductDesc adapter.
            BindingAdapters.setProductDesc(this.listView, detailItemUiModelProductDescUpc);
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
        // Nothing observable is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only the id that setDetailItemUiModel passes to notifyPropertyChanged. Any other
        // id returns false.
        if (74 == variableId) {
            setDetailItemUiModel((DetailItemUiModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetailItemUiModel(DetailItemUiModel detailItemUiModel) {
        this.detailItemUiModel = detailItemUiModel;
        synchronized (this) {
            // Bit 0 is set before requestRebind, so the scheduled pass sees the new model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
}
