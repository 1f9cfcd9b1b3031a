/*
 * Copies one SalesReturnListModel onto a ListTwoLineWithIcon row through IntentNavigator helpers:
 * icon, total amount, date, customer name as title and the number as subtitle. Setting the model
 * through setSalesReturnListModel or setVariable raises bit 1 of dirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock and binds all five values whenever bit
 * 1 or 2 is set. The customer is read through a nested Customer object, so a model without a
 * customer still binds its other values, with a null title.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel;

import navigation.IntentNavigator;

public class ItemSalesReturnListBindingImpl extends ItemSalesReturnListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Puts the textLayout id at slot 2 of the three-slot array mapBindings fills; slots 0 and
        // 1 are read as the root ConstraintLayout and the list item view.
        viewIdMap.put(R.id.textLayout, 2);
    }

    public long dirtyFlags;

    public ItemSalesReturnListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
    }

    private ItemSalesReturnListBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (ListTwoLineWithIcon) bindings[1]);
        // Starts with every bit set; invalidateAll right after overwrites the flags with 2 and
        // schedules the first pass.
        this.dirtyFlags = -1L;
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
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

        SalesReturnListModel salesReturnListModel = this.salesReturnListModel;
        String totalAmountConverted = null;
        String transDateConverted = null;
        String customerName = null;
        String number = null;
        // Stays 0 when the model is null, so bindIcon then receives 0.
        int drawableImageLeft = 0;
        // Bit 1 marks a new model and bit 2 an invalidateAll; for example, flags 1 gives 1 & 3 =
        // 1, so a setter call alone rebinds all five values.
        long dd = dirtyFlags & 3L;
        if (dd != 0L) {
            if (salesReturnListModel != null) {
                drawableImageLeft = salesReturnListModel.getDrawableImageLeft();
                totalAmountConverted = salesReturnListModel.getTotalAmountConverted();
                transDateConverted = salesReturnListModel.getTransDateConverted();
                SalesReturnListModel.Customer customer = salesReturnListModel.getCustomer();
                number = salesReturnListModel.getNumber();
                // A null customer leaves customerName null, while the other four values are still
                // read from the model.
                if (customer != null) {
                    customerName = customer.getName();
                }
            }
        }

        if (dd != 0L) {
            IntentNavigator.bindIcon(this.listItemView, drawableImageLeft);
            IntentNavigator.bindAmount(this.listItemView, totalAmountConverted);
            IntentNavigator.bindDate(this.listItemView, transDateConverted);
            IntentNavigator.bindTitle(this.listItemView, customerName);
            IntentNavigator.bindSubtitle(this.listItemView, number);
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

        // Only id 144 is handled; any other id returns false.
        if (144 == variableId) {
            setSalesReturnListModel((SalesReturnListModel) value);
            isBound = true;
        }

        return isBound;
    }

    @Override
    public final void setSalesReturnListModel(SalesReturnListModel salesReturnListModel) {
        // The model is stored before the flag is raised, so the next pass reads it.
        this.salesReturnListModel = salesReturnListModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never cause a rebind.
        return false;
    }
}
