/*
 * Fills a return list row from a SalesReturnListModel. setVariable forwards id 331 to
 * setReturnListModel, which stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then passes the converted total, the number and the converted transaction date,
 * together with the list item view, to three c_2 methods. invalidateAll sets bit 0x2, so the same
 * pass runs without any model change.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesReturnListModel;

public class ItemSalesReturnInvoiceBindingImpl extends ItemSalesReturnInvoiceBinding {

    public ItemSalesReturnInvoiceBindingImpl(View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the list item view, so no id table is
        // needed.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemSalesReturnInvoiceBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListOneLineContentArrow) bindings[1]);
        this.listItemView.setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (331 == variableId) {
            // Routed through the public setter, so both entry points mark the same dirty bit and
            // notify the same id.
            setReturnListModel((SalesReturnListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReturnListModel(SalesReturnListModel returnListModel) {
        this.returnListModel = returnListModel;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidate-all bit survives: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String returnListModelNumber = null;
        java.lang.String returnListModelTotalReturnConverted = null;
        java.lang.String returnListModelTransDateConverted = null;
        // The field is read once into a local, so all three values come from one model even if the
        // field is replaced during the pass.
        SalesReturnListModel returnListModel = this.returnListModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null and are still passed on to the
                // row.
                if (returnListModel != null) {
                    // read returnListModel.getNumber()
                    returnListModelNumber = returnListModel.getNumber();
                    // read returnListModel.getTotalReturnConverted()
                    returnListModelTotalReturnConverted = returnListModel.getTotalReturnConverted();
                    // read returnListModel.getTransDateConverted()
                    returnListModelTransDateConverted = returnListModel.getTransDateConverted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            c_2.a0(this.listItemView, returnListModelTotalReturnConverted);
            c_2.d0(this.listItemView, returnListModelNumber);
            c_2.g0(this.listItemView, returnListModelTransDateConverted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
