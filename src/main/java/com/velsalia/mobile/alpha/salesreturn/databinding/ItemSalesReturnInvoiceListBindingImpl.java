/*
 * Fills the date and invoice number texts of an invoice list row from a
 * SalesReturnInvoiceListModel. setInvoiceListModel and setVariable raise bit 1 of dirtyFlags,
 * invalidateAll sets bit 2, and each of them schedules a rebind. executeBindings snapshots and
 * clears the flags under the lock and, when either bit is set, passes both strings to
 * BindingAdapters.bindText. With a null model, both texts are bound as null.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;

import adapters.BindingAdapters;

public class ItemSalesReturnInvoiceListBindingImpl extends ItemSalesReturnInvoiceListBinding {

    /**
     * Puts the textLayout id at slot 3 of the four-slot array mapBindings returns; the constructor
     * reads slots 0 to 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textLayout, 3);
    }

    public long dirtyFlags;

    public ItemSalesReturnInvoiceListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private ItemSalesReturnInvoiceListBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        // Starts fully dirty; invalidateAll below sets the flags to 2 and asks for the first pass.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.transDateTextView.setTag(null);
        this.invoiceNumberTextView.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SalesReturnInvoiceListModel invoiceListModel = this.invoiceListModel;
        String transDateView = null;
        String invoiceNumber = null;
        // Only the low two bits matter: 1 for a new model and 2 for invalidateAll. For example,
        // after setInvoiceListModel on a fresh row the flags are 2 | 1 = 3, and the texts are
        // bound once.
        long dd = dirtyFlags & 3L;
        if (dd != 0L) {
            if (invoiceListModel != null) {
                transDateView = invoiceListModel.getTransDateView();
                invoiceNumber = invoiceListModel.getInvoiceNumber();
            }
        }

        if (dd != 0L) {
            BindingAdapters.bindText(this.transDateTextView, transDateView);
            BindingAdapters.bindText(this.invoiceNumberTextView, invoiceNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isBound = false;

        // Accepts only id 143, so setting any other variable on this row returns false and changes
        // nothing.
        if (143 == variableId) {
            setInvoiceListModel((SalesReturnInvoiceListModel) value);
            isBound = true;
        }

        return isBound;
    }

    @Override
    public final void setInvoiceListModel(SalesReturnInvoiceListModel invoiceListModel) {
        this.invoiceListModel = invoiceListModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of property 143 before the rebind runs.
        notifyPropertyChanged(143);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }
}
