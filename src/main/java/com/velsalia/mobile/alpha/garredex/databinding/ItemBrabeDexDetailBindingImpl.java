/*
 * Binds a DetailItemBrabeDexUiModel to one ListTwoLineWithIcon row: quantity text, item name as
 * title, and a bracketed number plus an optional UPC code as subtitle. setItem or setVariable
 * stores the model, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the lock and pushes all three texts
 * whenever either bit was set.
 */
package com.velsalia.mobile.alpha.garredex.databinding;


import app.inventory.model.DetailItemBrabeDexUiModel;
import app.inventory.model.ItemUiModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import adapters.BindingAdapters;

public class ItemBrabeDexDetailBindingImpl extends ItemBrabeDexDetailBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2, so the
     * binding reads as pending from the start.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362962, 2);
    }

    public ItemBrabeDexDetailBindingImpl(View view) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the tagged list view,
        // and slot 2 the view whose id viewIdMap maps to 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ItemBrabeDexDetailBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        View childView = (View) bindings[2];
        listView.setTag(null);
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
        if (74 == variableId) {
            setItem((DetailItemBrabeDexUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(DetailItemBrabeDexUiModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 74 is the same id setVariable accepts, so listeners see one property id whichever path
        // set the item.
        notifyPropertyChanged(74);
        requestRebind();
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
        // Bit 0x1 means a new item and bit 0x2 a full invalidation; either one triggers the update
        // below.
        long changed = dirtyFlags & 0x3L;
        String quantityText = null;
        String codeText;
        String nameText;
        if (changed != 0) {
            ItemUiModel itemModel;
            if (item != null) {
                // read item.formatQuantity()
                quantityText = item.formatQuantity();
                itemModel = item.item;
            } else {
                quantityText = null;
                itemModel = null;
            }
            if (itemModel != null) {
                nameText = itemModel.name;
                StringBuilder builder = new StringBuilder("[").append(itemModel.no).append(']');
                String upcNo = itemModel.upcNo;
                // Example: no 17 and upcNo "ABC" give "[17]\nABC"; when isNotEmptyOrNull(upcNo) is
                // false the subtitle is just "[17]".
                codeText = builder.append(FunctionUtilKt.isNotEmptyOrNull(upcNo) ? "\n" + upcNo : "").toString();
            } else {
                codeText = null;
                nameText = null;
            }
        } else {
            nameText = null;
            codeText = null;
        }
        if (changed != 0) {
            // With a null item, or an item whose item field is null, null strings are still passed
            // to all three adapters.
            BindingAdapters.setQuantityWithUnit(this.listView, quantityText);
            BindingAdapters.setTitle(this.listView, nameText);
            BindingAdapters.setSubtitle(this.listView, codeText);
        }
    }

}
