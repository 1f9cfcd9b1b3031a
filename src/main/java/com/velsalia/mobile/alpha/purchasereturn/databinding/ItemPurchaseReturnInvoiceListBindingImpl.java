/*
 * Fills one purchase-return invoice row. setInvoice stores a PurchaseReturnInvoiceListUi, sets
 * dirty bit 1 and requests a rebind. executeBindings then reads the transaction date text and bill
 * number and writes them to the two text views through BindingAdapters.setText. mDirtyFlags, read
 * and cleared under this instance's lock, decides whether a pass writes anything.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;

public class ItemPurchaseReturnInvoiceListBindingImpl extends ItemPurchaseReturnInvoiceListBinding {

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Makes mapBindings place the view with this id in slot 3, a view that receives no data.
        sViewsWithIds.put(2131362962, 3);
    }

    public ItemPurchaseReturnInvoiceListBindingImpl(View root) {
        // Four slots: 0 is the root, 1 the bill number view, 2 the date view and 3 the view mapped
        // by id.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemPurchaseReturnInvoiceListBindingImpl(View root, Object[] bindings) {
        // dateView comes from slot 2 and billNumberView from slot 1, matching the base
        // constructor's parameter order.
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        View unboundView = (View) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.dateView.setTag(null);
        this.billNumberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Clearing under the lock means a setInvoice during the pass raises bit 1 again and
            // gets its own pass.
            dirty = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        PurchaseReturnInvoiceListUi invoice = this.mInvoice;
        String transDateView = null;
        String billNumber = null;

        // A null invoice leaves both strings null.
        if ((dirty & 3) != 0 && invoice != null) {
            transDateView = invoice.getTransDateView();
            billNumber = invoice.getBillNumber();
        }

        // Checked without the null test, so a cleared invoice still sends nulls to both views.
        if ((dirty & 3) != 0) {
            BindingAdapters.setText(this.dateView, transDateView);
            BindingAdapters.setText(this.billNumberView, billNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 74 maps to setInvoice; other ids return false and are not consumed.
        if (74 == variableId) {
            setInvoice((PurchaseReturnInvoiceListUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setInvoice(PurchaseReturnInvoiceListUi invoice) {
        this.mInvoice = invoice;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }
}
