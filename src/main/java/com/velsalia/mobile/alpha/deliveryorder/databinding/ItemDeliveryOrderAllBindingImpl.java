/*
 * Fills a delivery-order row from a DeliveryOrderListUiModel: left icon, status text colour,
 * customer name, order number and a readable count. Most values go through BindingAdapters; the
 * colour is set on the list view directly. setDeliveryOrderListUiModel sets bit 0 and
 * invalidateAll sets bit 1 of mDirtyFlags, and each then calls requestRebind. executeBindings
 * reads the model once and applies all five values together. A null model writes nulls and colour
 * 0 into the row.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemDeliveryOrderAllBindingImpl extends ItemDeliveryOrderAllBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to bit 1, so the
     * first pass still binds every value.
     */
    public long mDirtyFlags = -1L;

    public ItemDeliveryOrderAllBindingImpl(View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the tagged list view. No view is
        // looked up by id, so the id map is null.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemDeliveryOrderAllBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIconNewUi) bindings[1]);
        this.listView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeliveryOrderListUiModel deliveryOrderListUiModel = this.deliveryOrderListUiModel;
        // Mask 3 covers bit 0 (model set) and bit 1 (invalidateAll). A new binding holds 2, and 2
        // & 3 = 2, so the row is filled.
        long changedFlags = dirtyFlags & 3L;
        Drawable deliveryOrderListUiModelGetDrawableImageLeft = null;
        String deliveryOrderListUiModelNumber;
        int deliveryOrderListUiModelGetStatusColor;
        String deliveryOrderListUiModelCustomerName;
        String deliveryOrderListUiModelReadableCount;
        if (changedFlags != 0L) {
            GenericIdAndNameModel deliveryOrderListUiModelCustomer;
            // With a null model every value falls back to null or 0, so each setter below receives
            // an empty value.
            if (deliveryOrderListUiModel != null) {
                deliveryOrderListUiModelReadableCount = deliveryOrderListUiModel.getReadableCount();
                deliveryOrderListUiModelGetDrawableImageLeft = deliveryOrderListUiModel.getDrawableImageLeft();
                deliveryOrderListUiModelCustomer = deliveryOrderListUiModel.getCustomer();
                deliveryOrderListUiModelNumber = deliveryOrderListUiModel.getNumber();
                deliveryOrderListUiModelGetStatusColor = deliveryOrderListUiModel.getGetStatusColor();
            } else {
                deliveryOrderListUiModelGetDrawableImageLeft = null;
                deliveryOrderListUiModelCustomer = null;
                deliveryOrderListUiModelNumber = null;
                deliveryOrderListUiModelGetStatusColor = 0;
                deliveryOrderListUiModelReadableCount = null;
            }
            // The customer can be null even when the model is not. Only its name is passed on, or
            // null if there is no customer.
            deliveryOrderListUiModelCustomerName = deliveryOrderListUiModelCustomer != null ? deliveryOrderListUiModelCustomer.getName() : null;
        } else {
            // These defaults only keep the locals assigned. With no dirty bits, the block below
            // does not run.
            deliveryOrderListUiModelReadableCount = null;
            deliveryOrderListUiModelNumber = null;
            deliveryOrderListUiModelGetStatusColor = 0;
            deliveryOrderListUiModelCustomerName = null;
        }
        if (changedFlags != 0L) {
            BindingAdapters.setLeftIcon(this.listView, deliveryOrderListUiModelGetDrawableImageLeft);
            // The status colour goes straight to the list view and is 0 when the model is null.
            this.listView.setTextColorExtra3(deliveryOrderListUiModelGetStatusColor);
            BindingAdapters.setCustomerName(this.listView, deliveryOrderListUiModelCustomerName);
            BindingAdapters.setNumber(this.listView, deliveryOrderListUiModelNumber);
            BindingAdapters.setReadableCount(this.listView, deliveryOrderListUiModelReadableCount);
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
        // This binding registers no observables, so it never asks for a rebind here. Only the
        // setter and invalidateAll schedule work.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only the id that the setter passes to notifyPropertyChanged. Other ids return
        // false.
        if (175 == variableId) {
            setDeliveryOrderListUiModel((DeliveryOrderListUiModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDeliveryOrderListUiModel(DeliveryOrderListUiModel deliveryOrderListUiModel) {
        this.deliveryOrderListUiModel = deliveryOrderListUiModel;
        synchronized (this) {
            // Bit 0 is set before requestRebind, so the scheduled pass reads the new model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(175);
        requestRebind();
    }
}
