/*
 * Binds a correction list row to its ListTwoLineWithIconNewUi. setItem, or variable id 74, stores
 * the CorrectionListUiModel and raises flag 0x1, while invalidateAll sets 0x2. On rebind, if
 * either bit is set, executeBindings derives the title, a two-line content text, the warehouse
 * name, the old and new quantities and an icon from the item's detail, then writes them all to the
 * row. A null item or null detail leaves those values null, and the setters receive them as null.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.Objects;

import render.ParcelHelper;

import app.model4.GenericIdAndNameUiModel;

import app.correction.uimodel.CorrectionListUiModel;
import app.correction.uimodel.DetailCorrectionListUiModel;
import app.correction.uimodel.ItemUiModel;

public class ItemRalraRenBindingImpl extends ItemRalraRenBinding {
    /**
     * The value -1 marks every bit dirty until the first executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public ItemRalraRenBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemRalraRenBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIconNewUi) bindings[1]);
        listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((CorrectionListUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void setItem(CorrectionListUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 74 matches the variable id that setVariable routes to this method.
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
        // The flags are snapshotted and reset under the lock, so a setItem during the rebind
        // raises a fresh bit rather than being cleared by this pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CorrectionListUiModel Item = mItem;
        long changed = dirtyFlags & 0x3L;
        Drawable icon = null;
        String contentText;
        String quantity;
        String newQuantity;
        String itemName;
        String warehouseName;
        // Mask 0x3 takes both the item bit and the invalidateAll bit. With neither set, nothing
        // below is computed or written.
        if (changed != 0L) {
            DetailCorrectionListUiModel detail;
            if (Item != null) {
                detail = Item.detail;
                StringBuilder builder = new StringBuilder();
                DetailCorrectionListUiModel itemDetail = Item.detail;
                String upcNo = itemDetail.item.upcNo;
                // A UPC counts as present only when it is non-null and non-empty. A null upcNo
                // skips the emptiness check and passes null to orFalse.
                boolean hasUpcNo = PrimitiveExtensionsKt.orFalse(upcNo != null
                        ? Boolean.valueOf(FunctionUtilKt.isNotEmptyOrNull(upcNo)) : null);
                ItemUiModel detailItem = itemDetail.item;
                StringBuilder codeBuilder;
                String code;
                char suffix;
                // "[no] upcNo " when a UPC number is present, otherwise "[no]"
                if (hasUpcNo) {
                    codeBuilder = new StringBuilder("[");
                    codeBuilder.append(detailItem.no);
                    codeBuilder.append("] ");
                    code = detailItem.upcNo;
                    suffix = ' ';
                } else {
                    codeBuilder = new StringBuilder("[");
                    code = detailItem.no;
                    suffix = ']';
                }
                // The content text puts the item code on the first line and the header number on
                // the second, joined by a newline.
                contentText = builder.append(ParcelHelper.appendAndBuild(codeBuilder, code, suffix))
                        .append('\n').append(Item.header.number).toString();
            } else {
                detail = null;
                contentText = null;
            }
            ItemUiModel detailItem;
            GenericIdAndNameUiModel warehouse;
            // Only a non-null detail supplies an icon and the quantities, and the icon comes from
            // one fixed drawable resource.
            if (detail != null) {
                detailItem = detail.item;
                icon = FunctionUtilKt.setCompatDrawable(2131231414);
                quantity = detail.quantity;
                newQuantity = detail.newQuantity;
                warehouse = detail.warehouse;
            } else {
                warehouse = null;
                detailItem = null;
                icon = null;
                quantity = null;
                newQuantity = null;
            }
            // Item name and warehouse name each fall back to null when their parent object is
            // missing.
            itemName = detailItem != null ? detailItem.name : null;
            warehouseName = warehouse != null ? warehouse.name : null;
        } else {
            warehouseName = null;
            contentText = null;
            itemName = null;
            quantity = null;
            newQuantity = null;
        }
        if (changed != 0L) {
            BindingAdapters.setIcon(this.listItem, icon);
            BindingAdapters.setTextContentExtra2(this.listItem, warehouseName);
            ListTwoLineWithIconNewUi view = this.listItem;
            // The new quantity is written directly to the view, and only when it differs from what
            // the view already holds, so an equal value causes no set call.
            if (!Objects.equals(view.getTextContentExtra2Second(), newQuantity)) {
                view.setTextContentExtra2Second(newQuantity);
            }
            BindingAdapters.setTextTitle(this.listItem, itemName);
            BindingAdapters.setTextContent(this.listItem, contentText);
            BindingAdapters.setTextContentExtra(this.listItem, quantity);
        }
    }
}
