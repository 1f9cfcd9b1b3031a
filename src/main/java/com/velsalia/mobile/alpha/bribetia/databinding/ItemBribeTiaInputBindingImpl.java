/*
 * Fills a product row from a BribeTiaProductModel: name and description go through
 * TextBindingAdapter, and the quantity with unit is set straight on the view as its extra text.
 * The constructor maps two views, clears their tags and invalidates, so the first pass runs with
 * whatever product is set by then, null included. setVariable and invalidateAll set bits 0x1 and
 * 0x2, and either one triggers the update.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.TextBindingAdapter;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;

public class ItemBribeTiaInputBindingImpl extends ItemBribeTiaInputBinding {
    /**
     * The constructor's invalidateAll overwrites this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBribeTiaInputBindingImpl(View root) {
        // Two binding slots: 0 is the root ConstraintLayout, 1 the product view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemBribeTiaInputBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineSingleExtra) bindings[1]);
        productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BribeTiaProductModel product = this.mProduct;
        long productDirty = dirtyFlags & 3L;
        String readableProductDesc;
        String readableProductName;
        String quantitiyWithUnitString;
        // A dirty pass with no product passes null to all three setters, clearing any earlier
        // text.
        if (productDirty != 0L && product != null) {
            readableProductDesc = product.getReadableProductDesc();
            readableProductName = product.getReadableProductName();
            quantitiyWithUnitString = product.getQuantitiyWithUnitString();
        } else {
            readableProductDesc = null;
            readableProductName = null;
            quantitiyWithUnitString = null;
        }
        if (productDirty != 0L) {
            TextBindingAdapter.setListText1(productView, readableProductName);
            TextBindingAdapter.setListText2(productView, readableProductDesc);
            productView.setExtraText(quantitiyWithUnitString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only variable id 94 is accepted; it raises bit 0x1, notifies listeners of id 94 and
        // schedules a rebind.
        if (94 == variableId) {
            mProduct = (BribeTiaProductModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(94);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
