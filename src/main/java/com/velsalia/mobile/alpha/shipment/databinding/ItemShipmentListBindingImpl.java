/*
 * Concrete binding for a shipment list row that copies the item's name, readable status and
 * checked-visibility flag into the list view through BindingHelper. setItem and invalidateAll
 * record pending work in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * flags under the object's lock, then pushes the item's values, or nulls and false when there is
 * no item, to the view.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import helpers.BindingHelper;

public class ItemShipmentListBindingImpl extends ItemShipmentListBinding {
    /**
     * Overwritten with 2 by the constructor's invalidateAll, so the first bind always runs.
     */
    public long mDirtyFlags = -1L;

    public ItemShipmentListBindingImpl(View view) {
        // mapBindings fills two slots: index 0 is the root ConstraintLayout and index 1 the list
        // view, as the constructor below casts them.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    // The views are mapped once and handed over, since the super call has to come first.
    private ItemShipmentListBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithCheckedBoxNewUi) bindings[1]);
        this.listView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Invalidating after the tags are cleared schedules the first bind while the item is still
        // null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String name;
        String readableStatus;
        long dirtyFlags;
        // Reading and clearing together under the lock means a setItem that lands after this block
        // sets its bit again and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShipmentListUiModel shipmentListUiModel = this.mItem;
        boolean visibleItemChecked = false;
        // Bit 0 is set by setItem, bit 1 by invalidateAll.
        long itemFlags = dirtyFlags & 3;
        // With a null item the title and subtitle receive null and the checked-visible flag
        // receives false, so the row is cleared instead of keeping earlier values.
        if (itemFlags == 0 || shipmentListUiModel == null) {
            readableStatus = null;
            name = null;
        } else {
            name = shipmentListUiModel.getName();
            readableStatus = shipmentListUiModel.getReadableStatus();
            visibleItemChecked = shipmentListUiModel.isVisibleItemChecked();
        }
        // Example: after only setItem, dirtyFlags is 1, itemFlags is 1 and all three helpers run;
        // on a pass with no new call, dirtyFlags is 0 and the view is not touched.
        if (itemFlags != 0) {
            BindingHelper.setItemCheckedVisible(this.listView, visibleItemChecked);
            BindingHelper.setTitleText(this.listView, name);
            BindingHelper.setSubtitleText(this.listView, readableStatus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only id 153, the same id setItem notifies, is accepted and any other id returns false; a
        // value of another type fails the cast below.
        if (153 != variableId) {
            return false;
        }
        setItem((ShipmentListUiModel) viewModel);
        return true;
    }

    @Override
    public final void setItem(ShipmentListUiModel shipmentListUiModel) {
        this.mItem = shipmentListUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }
}
