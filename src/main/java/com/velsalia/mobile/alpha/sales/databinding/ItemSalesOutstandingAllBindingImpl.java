/*
 * Fills an outstanding-sales row from a SalesOutstandingAllModel. setVariable stores the model and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads
 * the age color, the converted count and the customer's name and sends them to the list item view.
 * Reaching the customer name takes two null checks, one on the model and one on its customer.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.repository.sales.model.Customer;
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemSalesOutstandingAllBindingImpl extends ItemSalesOutstandingAllBinding {

    public ItemSalesOutstandingAllBindingImpl(View root) {
        // Two slots and no id table are used: slot 0 is the root ConstraintLayout and slot 1 is
        // the list item view.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemSalesOutstandingAllBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithIconNewUi) bindings[1]);
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even before setVariable runs.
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
        // Only id 109 is accepted. The same id is announced to property observers before the
        // rebind is requested, and any other id returns false.
        if (109 == variableId) {
            this.outstandingAllModel = (SalesOutstandingAllModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(109);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setVariable that runs
            // afterwards sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String outstandingAllModelCountConverted = null;
        SalesOutstandingAllModel outstandingAllModel = this.outstandingAllModel;
        // These defaults are used when the model is null: 0 for the color and null for both
        // strings.
        int outstandingAllModelAgeColor = 0;
        Customer outstandingAllModelCustomer = null;
        java.lang.String outstandingAllModelCustomerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (outstandingAllModel != null) {
                    // read outstandingAllModel.getCountConverted()
                    outstandingAllModelCountConverted = outstandingAllModel.getCountConverted();
                    // read outstandingAllModel.getAgeColor()
                    outstandingAllModelAgeColor = outstandingAllModel.getAgeColor();
                    // read outstandingAllModel.customer
                    outstandingAllModelCustomer = outstandingAllModel.getCustomer();
                }


                // If the model's customer is null, the name stays null while the count and color
                // still come from the model. The count text is then set but the headline is
                // cleared.
                if (outstandingAllModelCustomer != null) {
                    // read outstandingAllModel.customer.name
                    outstandingAllModelCustomerName = outstandingAllModelCustomer.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListTwoLineWithIconNewUi colorView = this.listItemView;
            // Throws NullPointerException before any setter runs if the list item view field is
            // null.
            Intrinsics.checkNotNullParameter(colorView, "view");
            // When the model is null, the color passed here is 0.
            colorView.setTextColorExtra2(outstandingAllModelAgeColor);
            BindingAdapters.setTextHeadline(this.listItemView, outstandingAllModelCustomerName);
            BindingAdapters.setTextExtra1(this.listItemView, outstandingAllModelCountConverted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): outstandingAllModel
    flag mapping end*/
}
