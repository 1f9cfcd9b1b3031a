/*
 * Fills a sales quotation row from a SalesQuotationModel. setQuotationModel, reached directly or
 * through setVariable with id 138, stores the model, raises dirty bit 1 and schedules a rebind.
 * executeBindings then reads the customer name, amount, invoice info and left drawable and pushes
 * them onto the ListTwoLineWithIcon. The constructor maps three views and calls invalidateAll, so
 * an initial pass runs with whatever model is set.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.quotation.model.Customer;
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel;

public class ItemSalesQuotationBindingImpl extends ItemSalesQuotationBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start is overwritten with 2 by invalidateAll during construction.
     */
    public long dirtyFlags = -1L;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.src_content, 2);
    }

    public ItemSalesQuotationBindingImpl(View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the list item, and 2 the view registered
        // in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemSalesQuotationBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        View view2 = (View) bindings[2];
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalesQuotationModel salesQuotationModel = this.quotationModel;
        // Mask 3 covers bit 1 from setQuotationModel and bit 2 from invalidateAll. For example,
        // flags of 1 give 1 & 3 = 1, and the row rebinds.
        long j = dirtyFlags & 3;
        String infoInvoice = null;
        int drawableImageLeft = 0;
        String totalAmountConverted = null;
        String name = null;
        if (j != 0) {
            if (salesQuotationModel != null) {
                infoInvoice = salesQuotationModel.getInfoInvoice();
                Customer customer = salesQuotationModel.getCustomer();
                drawableImageLeft = salesQuotationModel.getDrawableImageLeft();
                totalAmountConverted = salesQuotationModel.getTotalAmountConverted();
                // A model without a customer still binds its other values, with a null name.
                if (customer != null) {
                    name = customer.getName();
                }
            }
        }
        if (j != 0) {
            // The drawable id (0 when there is no model) goes to the left image, the amount to the
            // extra text and the invoice info to the secondary line.
            IntentNavigator.setImageLeft(this.listItem, drawableImageLeft);
            IntentNavigator.setExtraText(this.listItem, totalAmountConverted);
            IntentNavigator.setPrimaryText(this.listItem, name);
            IntentNavigator.setSecondaryText(this.listItem, infoInvoice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object listenerRef, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Uses the setter so the dirty bit, the property notice and the rebind request are handled
        // in one place.
        if (138 == variableId) {
            setQuotationModel((SalesQuotationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setQuotationModel(SalesQuotationModel quotationModel) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 1 reads the
        // new model.
        this.quotationModel = quotationModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

}
