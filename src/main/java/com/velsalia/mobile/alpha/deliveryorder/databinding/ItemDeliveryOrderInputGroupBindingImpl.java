/*
 * Fills the header of a grouped row from a DetailItemUiModel: detail name, quantity with unit,
 * readable order quantity and product description with UPC. All four go through BindingAdapters.
 * The nested RecyclerView is only located and exposed here; this binding writes no data to it.
 * setDetailItemUiModel sets bit 0 and invalidateAll sets bit 1 of mDirtyFlags, and each requests a
 * rebind. executeBindings clears the bits and writes the header in one pass. A null model writes
 * nulls.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import adapters.BindingAdapters;

public class ItemDeliveryOrderInputGroupBindingImpl extends ItemDeliveryOrderInputGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.velsalia.mobile.alpha.deliveryorder.R.id.separatorList, 2);
        // The nested list is found by its id into slot 3. The constructor hands that slot to the
        // base class as recyclerView.
        sViewsWithIds.put(com.velsalia.mobile.alpha.deliveryorder.R.id.rvGroup, 3);
    }

    public ItemDeliveryOrderInputGroupBindingImpl(View root) {
        // Four slots: the root at 0, the tagged header at 1, the separator at 2 and the nested
        // list at 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemDeliveryOrderInputGroupBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIcon) bindings[1], (RecyclerView) bindings[3]);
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
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailItemUiModel detailItemUiModel = this.detailItemUiModel;
        long changedFlags = dirtyFlags & 3L;
        String detailItemUiModelDetailName;
        String detailItemUiModelQuantityWithUnit;
        String detailItemUiModelReadableOrderQty;
        String detailItemUiModelProductDescUpc;
        // The getters run only when a bit is set and the model is not null. For example, dirty
        // flags 1 with a null model send four nulls.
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
            // The header's description is getProductDescUpc, passed to the generic setProductDesc
            // adapter.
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
        // No observables are registered, so only the setter and invalidateAll schedule work.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only the id that the setter passes to notifyPropertyChanged. Other ids return
        // false.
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
            // Bit 0 is set before requestRebind, so the scheduled pass writes the new model into
            // the header.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }
}
