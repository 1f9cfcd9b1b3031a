/*
 * Shows one ItemReceiveListUiModel in a list row: an icon, a status colour, the receive number,
 * the vendor name, the number and a readable count, all applied to one list view.
 * setItemReceiveList sets bit 1 and invalidateAll sets bit 2 of mDirtyFlags. executeBindings
 * clears the mask under the lock and writes the six values when either bit is present. The vendor
 * name is read in two steps, through the model's vendor object.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemReceiveListBindingImpl extends ItemReceiveListBinding {

    public long mDirtyFlags = -1L;

    public ItemReceiveListBindingImpl(View view) {
        // Uses two slots and no id table: the root is 0 and the list view is 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemReceiveListBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIconNewUi) bindings[1]);
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Bit 2 is set here, so the first pass writes defaults even before a model arrives.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask to zero inside the lock means a set during this pass leaves a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReceiveListReceiveNumber = null;
        GenericIdAndNameModel itemReceiveListVendor = null;
        java.lang.String itemReceiveListReadableCount = null;
        java.lang.String itemReceiveListNumber = null;
        int itemReceiveListGetStatusColor = 0;
        Drawable itemReceiveListDrawableImageLeft = null;
        java.lang.String itemReceiveListVendorName = null;
        ItemReceiveListUiModel itemReceiveList = mItemReceiveList;

        // A null model leaves every string, the vendor and the drawable null, and the status
        // colour 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemReceiveList != null) {
                    // read itemReceiveList.drawableImageLeft
                    itemReceiveListDrawableImageLeft = itemReceiveList.getDrawableImageLeft();
                    // read itemReceiveList.receiveNumber
                    itemReceiveListReceiveNumber = itemReceiveList.getReceiveNumber();
                    // read itemReceiveList.vendor
                    itemReceiveListVendor = itemReceiveList.getVendor();
                    // read itemReceiveList.readableCount
                    itemReceiveListReadableCount = itemReceiveList.getReadableCount();
                    // read itemReceiveList.number
                    itemReceiveListNumber = itemReceiveList.getNumber();
                    // read itemReceiveList.getStatusColor
                    itemReceiveListGetStatusColor = itemReceiveList.getGetStatusColor();
                }

                // The vendor is checked on its own, so a model without a vendor, or no model at
                // all, gives a null vendor name instead of a NullPointerException.
                if (itemReceiveListVendor != null) {
                    // read itemReceiveList.vendor.name
                    itemReceiveListVendorName = itemReceiveListVendor.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setIcon(this.listItemView, itemReceiveListDrawableImageLeft);
            // The value from getGetStatusColor goes straight to setTextColorExtra3; it is 0 when
            // no model is set.
            this.listItemView.setTextColorExtra3(itemReceiveListGetStatusColor);
            BindingAdapters.setReceiveNumber(this.listItemView, itemReceiveListReceiveNumber);
            BindingAdapters.setVendorName(this.listItemView, itemReceiveListVendorName);
            BindingAdapters.setNumber(this.listItemView, itemReceiveListNumber);
            BindingAdapters.setReadableCount(this.listItemView, itemReceiveListReadableCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left from construction or a set means a pass is still pending.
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
        // Only variable id 176 is handled; other ids return false.
        if (176 == variableId) {
            setItemReceiveList((ItemReceiveListUiModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItemReceiveList(ItemReceiveListUiModel itemReceiveList) {
        this.mItemReceiveList = itemReceiveList;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The model is stored before observers of id 176 are notified and before the rebind is
        // requested.
        notifyPropertyChanged(176);
        requestRebind();
    }
}
