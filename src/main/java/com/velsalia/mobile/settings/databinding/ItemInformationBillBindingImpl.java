/*
 * Writes the converted amount and the description of a BillingDetailModel into two text views
 * through BindingAdapters.setText. Setting the variable marks bit 0, and invalidateAll marks bit
 * 1, both under the object lock followed by a rebind request. executeBindings reads and clears the
 * flags atomically, then updates both views whenever either bit is set.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.nextbill.model.BillingDetailModel;

public class ItemInformationBillBindingImpl extends ItemInformationBillBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: bound variable changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        // This resource id maps to slot 3 because that view carries no binding tag and is found by
        // id.
        sViewsWithIds.put(2131363424, 3);
    }

    public ItemInformationBillBindingImpl(View root) {
        // The four slots are the root at 0, the description text at 1, the amount text at 2 and
        // the id-located guideline at 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemInformationBillBindingImpl(View root, Object[] bindings) {
        // The order is deliberate: slot 2 becomes amountText and slot 1 becomes descriptionText,
        // matching the base constructor's parameter order.
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // The guideline is fetched but never bound; it is not tagged, so no setTag call follows
        // for it.
        Guideline guideline = (Guideline) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillingDetailModel billingDetail = this.billingDetail;
        String description = null;
        String amount = null;

        // A null billingDetail feeds null to both text setters, which clears the row rather than
        // keeping stale values.
        if ((dirtyFlags & 0x3) != 0) {
            if (billingDetail != null) {
                amount = billingDetail.convertAmount();
                description = billingDetail.getDescription();
            } else {
                amount = null;
                description = null;
            }
        } else {
            amount = null;
            description = null;
        }
        String amount1 = amount;
        String description1 = description;
        if ((dirtyFlags & 0x3) != 0) {

            // Amount and description are always written together when any dirty bit is set.
            BindingAdapters.setText(this.amountText, amount1);
            BindingAdapters.setText(this.descriptionText, description1);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldId) {

        return false;
    }

    @Override
    public final boolean setVariable( int variableId,  Object variable) {
        boolean variableSet = true;
        // Assigning the field directly and then setting bit 0 means the next executeBindings reads
        // the new model.
        if (76 == variableId) {
            this.billingDetail = (BillingDetailModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(76);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
}
