/*
 * Writes a payment-history model onto its row. The setter, or setVariable with id 88, stores the
 * model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the bits under
 * a lock and, when either bit was set, passes the converted transaction date and the converted
 * invoice payment to c_2.a0 and c_2.d0 together with the row.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.c_2;
import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchasePaymentHistoryModel;

public class ItemPurchasePaymentBindingImpl extends ItemPurchasePaymentBinding {

    public long mDirtyFlags;

    public ItemPurchasePaymentBindingImpl(View view) {
        // Two slots, root and row, both located by tag, so no id table is passed.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemPurchasePaymentBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListOneLineContentArrow) bindings[1]);
        // All bits are set first; invalidateAll then narrows them to 2, so the first pass writes
        // the row.
        this.mDirtyFlags = -1;

        ((ListOneLineContentArrow) this.paymentRow).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The copy and the clear happen under the same lock as the setters, so a change that
        // arrives mid-pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PurchasePaymentHistoryModel model = this.paymentModel;
        String subHeadlineText = null;

        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the row is written even
        // when no model has been set.
        long modelDirty = dirtyFlags & 3L;
        String headlineText = null;
        if (modelDirty != 0) {
            // A null model leaves both texts null, and those nulls are what get passed on.
            if (model != null) {
                subHeadlineText = model.getTransDateConverted();
                headlineText = model.getInvoicePaymentConverted();

            }
        }

        if (modelDirty != 0L) {
            c_2.a0(this.paymentRow, subHeadlineText);
            c_2.d0(this.paymentRow, headlineText);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 88 is handled; any other id returns false.
        if (88 != variableId) {
            return false;
        }
        this.paymentModel = (PurchasePaymentHistoryModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(88);
        requestRebind();
        return true;
    }

    @Override
    public final void setPurchasePaymentHistoryModel(PurchasePaymentHistoryModel purchasePaymentHistoryModel) {
        // Same steps as setVariable with id 88, typed to the model class.
        this.paymentModel = purchasePaymentHistoryModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
}
