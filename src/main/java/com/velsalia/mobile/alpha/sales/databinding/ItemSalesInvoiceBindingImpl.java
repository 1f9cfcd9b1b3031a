/*
 * Binds one sales invoice row in three steps. The public constructor maps the root and row views,
 * clears their tags and schedules a first full bind. Later, setSalesInvoice or setVariable stores
 * a model, records a dirty bit and asks for a rebind. executeBindings then reads the model's
 * drawable, info text, converted total and customer name and passes them through BindingAdapters
 * into invoiceRow. Setters and the binding pass share the dirty flags, so each read or write of
 * them holds the instance lock.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.repository.sales.model.Customer;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;

/**
 * Shows one SalesInvoiceModel in invoiceRow. Only setSalesInvoice (bit 0) and invalidateAll (bit 1) mark the
 * row for a redraw; a change inside the model does not.
 */
public class ItemSalesInvoiceBindingImpl extends ItemSalesInvoiceBinding  {

    // Bit 0: bound model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemSalesInvoiceBindingImpl(View itemView) {
        // mapBindings fills a two-slot array for this layout: slot 0 holds the root
        // ConstraintLayout and slot 1 the row, which matches the casts in the private constructor.
        this(itemView, ViewDataBinding.mapBindings(null, itemView, 2, null, null));
    }

    private ItemSalesInvoiceBindingImpl(View itemView, Object[] bindings) {
        super(null, itemView, (ListTwoLineWithIconNewUi)bindings[1]);
        this.invoiceRow.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(itemView);
        // Sets the flags to 2 and requests a rebind, replacing the -1 start value, so
        // hasPendingBindings stays true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing the flags in one locked step keeps a setter that runs during this
        // pass from being lost: it sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SalesInvoiceModel salesInvoice = this.mSalesInvoice;
        String infoInvoice = null;
        String totalAmountConverted = null;
        String nameCustomer = null;
        Drawable drawableImageLeft = null;
        Customer customer = null;
        // Either bit rewrites all four values. For example, a new binding given a model has flags
        // 2 | 1 = 3, so changed is 3 and every adapter call runs.
        long changed = dirtyFlags & 3L;
        if (changed != 0L) {
            // With a null model or a null customer the locals stay null, and the adapters receive
            // null for every value that could not be read.
            if (salesInvoice != null) {
                drawableImageLeft = salesInvoice.getDrawableImageLeft();
                infoInvoice = salesInvoice.getInfoInvoice();
                totalAmountConverted = salesInvoice.getTotalAmountConverted();
                customer = salesInvoice.getCustomer();
            }

            if (customer != null) {
                nameCustomer = customer.getName();
            }
        }

        if (changed != 0L) {
            BindingAdapters.setImageLeft(this.invoiceRow, drawableImageLeft);
            BindingAdapters.setTitleText(this.invoiceRow, nameCustomer);
            BindingAdapters.setSubtitleText(this.invoiceRow, infoInvoice);
            BindingAdapters.setAmountText(this.invoiceRow, totalAmountConverted);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSalesInvoice(SalesInvoiceModel invoice) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.mSalesInvoice = invoice;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(135);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = true;
        // Only id 135 is handled, and the value is cast to SalesInvoiceModel, so another type
        // under that id throws ClassCastException. Any other id returns false and leaves the
        // binding unchanged.
        if (135 == variableId) {
            this.setSalesInvoice((SalesInvoiceModel)variableValue);
        } else {
            handled = false;
        }

        return handled;
    }
}
