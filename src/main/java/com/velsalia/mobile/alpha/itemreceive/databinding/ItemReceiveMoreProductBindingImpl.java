/*
 * Binds a ReceiveDetailItem onto one ListTwoLineWithIcon row. Setting the item stores it, marks
 * bit 1 of the dirty flags and requests a rebind. executeBindings later reads four strings from
 * the item and hands each one to a BindingAdapters setter on that row. invalidateAll marks bit 2,
 * so the first pass runs even before any item is set.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import adapters.BindingAdapters;

public class ItemReceiveMoreProductBindingImpl extends ItemReceiveMoreProductBinding {
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh was asked for. The flags are
     * read and cleared under the instance lock, so a change made during a pass stays pending for
     * the next pass.
     */
    public long mDirtyFlags;

    public ItemReceiveMoreProductBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    // The views are mapped first because the superclass constructor needs the list item view.
    private ItemReceiveMoreProductBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        // This starting value is replaced by invalidateAll's 2 at the end of the constructor.
        this.mDirtyFlags = -1;
        this.listItemView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String quantityWithUnit;
        String detailName;
        String numberUpcView;
        String readableOrderQty;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReceiveDetailItem receiveDetailItem = this.mReceiveDetailItem;
        // Mask 3 lets either bit trigger a pass. A null item still reaches the adapters: right
        // after construction the flags are 2 and there is no item, so all four setters receive
        // null.
        if ((dirtyFlags & 3) == 0 || receiveDetailItem == null) {
            quantityWithUnit = null;
            detailName = null;
            numberUpcView = null;
            readableOrderQty = null;
        } else {
            quantityWithUnit = receiveDetailItem.getQuantityWithUnit();
            detailName = receiveDetailItem.getDetailName();
            numberUpcView = receiveDetailItem.getNumberUpcView();
            readableOrderQty = receiveDetailItem.getReadableOrderQty();
        }
        if ((3 & dirtyFlags) != 0) {
            BindingAdapters.setQuantityWithUnit(this.listItemView, quantityWithUnit);
            BindingAdapters.setReadableOrderQty(this.listItemView, readableOrderQty);
            BindingAdapters.setDetailName(this.listItemView, detailName);
            BindingAdapters.setNumberUpcView(this.listItemView, numberUpcView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable) {
        boolean handled;
        // Only variable id 127 is applied. Any other id returns false, so the caller can tell that
        // it was not used.
        if (127 == variableId) {
            setReceiveDetailItem((ReceiveDetailItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setReceiveDetailItem(ReceiveDetailItem receiveDetailItem) {
        // The field is written before the flag is set, so the pass queued by requestRebind reads
        // the new item.
        this.mReceiveDetailItem = receiveDetailItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifying with the same id 127 that setVariable accepts lets listeners on this binding
        // see the change.
        notifyPropertyChanged(127);
        requestRebind();
    }
}
