/*
 * Binds a DetailItemBrabeDexUiModel to an input row: the item name, the item number in brackets,
 * and a quantity shown as extra text. setVariable with id 94 stores the model, raises bit 0x1 and
 * requests a rebind, invalidateAll raises bit 0x2, and executeBindings copies and clears the flags
 * under the lock before writing all three texts whenever either bit was set.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import app.inventory.model.DetailItemBrabeDexUiModel;
import app.inventory.model.ItemUiModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;


import binding.TextBindingAdapter;

public class ItemProductBrabeDexInputBindingImpl extends ItemProductBrabeDexInputBinding {

    public long dirtyFlags = -1L;

    public ItemProductBrabeDexInputBindingImpl(View view) {
        // Two slots, both found by tag because no id map is given: the root at 0 and the input
        // view at 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemProductBrabeDexInputBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineSingleExtra) bindings[1]);
        inputView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (94 == variableId) {
            // The assignment happens here directly, as this binding has no separate setItem.
            item = (DetailItemBrabeDexUiModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(94);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailItemBrabeDexUiModel item = this.item;
        long changed = dirtyFlags & 0x3L;
        String nameText = null;
        String quantityText;
        String noText;
        if (changed != 0) {
            ItemUiModel itemModel;
            if (item != null) {
                // read item.formatQuantity()
                quantityText = item.formatQuantity();
                ItemUiModel detailItem = item.item;
                String no;
                Boolean hasNo;
                if (detailItem != null && (no = detailItem.no) != null) {
                    // hasNo stays null when there is no nested item or its number is null, and
                    // orFalse decides that case.
                    hasNo = no.length() > 0;
                } else {
                    hasNo = null;
                }
                // Example: no "A7" gives "[A7]\n", while an empty number gives "".
                noText = PrimitiveExtensionsKt.orFalse(hasNo)
                        ? "[" + (detailItem != null ? detailItem.no : null) + "]\n" : "";
                itemModel = item.item;
            } else {
                // With no model at all noText is null rather than "", and the adapter receives it
                // as is.
                quantityText = null;
                noText = null;
                itemModel = null;
            }
            if (itemModel != null) {
                nameText = itemModel.name;
            }
        } else {
            quantityText = null;
            noText = null;
        }
        if (changed != 0) {
            TextBindingAdapter.setListText1(this.inputView, nameText);
            TextBindingAdapter.setListText2(this.inputView, noText);
            // The quantity goes straight to the view rather than through a binding adapter; it is
            // null when there is no model.
            this.inputView.setExtraText(quantityText);
        }
    }

}
