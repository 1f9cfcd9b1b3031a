/*
 * Shows a purchase order list item in a two-line row with an icon. setItem stores the model and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings, on either bit, reads the icon
 * drawable, vendor name, order number, converted total and status color and writes them to the
 * row. The updates are not split by property: any dirty bit rewrites all five.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemPurchaseOrderAllBindingImpl extends ItemPurchaseOrderAllBinding {

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemPurchaseOrderAllBindingImpl(View root) {
        // Two slots, 0 the root layout and 1 the row view; there are no id-only views, so no id
        // table is passed.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemPurchaseOrderAllBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineWithIconNewUi) bindings[1]
            );
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Ids other than 177 are rejected and leave the row unchanged.
        if (177 == variableId) {
            setItem((PurchaseOrderListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(PurchaseOrderListUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseOrderListUiModel item = mItem;
        // With a null item these defaults are written: no drawable, null texts and color value 0.
        int itemGetStatusColor = 0;
        java.lang.String itemVendorName = null;
        java.lang.String itemTotalAmountConverted = null;
        java.lang.String itemNumber = null;
        GenericIdAndNameModel itemVendor = null;
        Drawable itemDrawableImageLeft = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.drawableImageLeft
                    itemDrawableImageLeft = item.getDrawableImageLeft();
                    // read item.totalAmountConverted
                    itemTotalAmountConverted = item.getTotalAmountConverted();
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.vendor
                    itemVendor = item.getVendor();
                    // read item.getStatusColor
                    itemGetStatusColor = item.getGetStatusColor();
                }

                // The vendor is checked separately because a non-null item may have no vendor;
                // then the title gets null while the other values are still shown.
                if (itemVendor != null) {
                    // read item.vendor.name
                    itemVendorName = itemVendor.getName();
                }
        }
        // Example: setItem gives flags 0x1, and 0x1 & 0x3 is nonzero, so icon, color, title,
        // subtitle and extra text are all rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageLeft(this.listItem, itemDrawableImageLeft);
            this.listItem.setTextColorExtra3(itemGetStatusColor);
            // The vendor's name becomes the title and the order number the subtitle.
            BindingAdapters.setTitleText(this.listItem, itemVendorName);
            BindingAdapters.setSubtitleText(this.listItem, itemNumber);
            BindingAdapters.setExtraText(this.listItem, itemTotalAmountConverted);
        }
    }
}
