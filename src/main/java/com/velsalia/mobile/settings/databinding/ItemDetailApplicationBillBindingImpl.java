/*
 * Concrete binding that puts a BillingComponentModel's description into one text view. Setting the
 * variable with id 77 stores the model, sets bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings snapshots and clears the flags under the lock, then, when either
 * bit in 0x3 is set, reads getDescription and hands it to BindingAdapters.setText.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.nextbill.model.BillingComponentModel;

public class ItemDetailApplicationBillBindingImpl extends ItemDetailApplicationBillBinding  {

    public long mDirtyFlags = -1L;

    public ItemDetailApplicationBillBindingImpl(View root) {
        // mapBindings fills 2 slots: 0 the root ConstraintLayout and 1 the description text.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemDetailApplicationBillBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags that were used to find these views.
        this.descriptionText.setTag(null);
        ConstraintLayout nullCl1 = (ConstraintLayout) bindings[0];
        nullCl1.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x2 and no model, so the text is written once as null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full reset: this replaces any pending bits with 0x2 rather than adding to
                // them.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 77 is handled. Other ids return false, so a caller setting a different variable
        // learns it does not apply here.
        if (77 == variableId) {
            this.mBillingComponent = (BillingComponentModel) variable;
            synchronized(this) {
                // Example: with flags at 0 this makes them 0x1, and 0x1 & 0x3 = 1 triggers the
                // text update.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(77);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear share one lock, so a setVariable arriving mid-pass leaves
            // 0x1 set for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String billingComponentDescription = null;
        com.velsalia.mobile.core.repository.nextbill.model.BillingComponentModel billingComponent = mBillingComponent;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the description null, and null is what reaches the adapter.
                if (billingComponent != null) {
                    // read billingComponent.description
                    billingComponentDescription = billingComponent.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.descriptionText, billingComponentDescription);
        }
    }
}
