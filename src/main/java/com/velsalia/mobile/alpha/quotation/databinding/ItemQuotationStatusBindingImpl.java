/*
 * Shows one outstanding-sales entry in a ListTwoLineWithIcon. setVariable stores the model under
 * variable id 109, raises dirty bit 1 and schedules a rebind. executeBindings later copies the
 * customer name, count, owing total and age color onto the item. The constructor maps the layout's
 * views and calls invalidateAll, so the first pass binds even before a model arrives.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.Customer;
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemQuotationStatusBindingImpl extends ItemQuotationStatusBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.src_content, 2);
    }

    public ItemQuotationStatusBindingImpl(View view) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the list item, and 2
        // the view whose id is in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemQuotationStatusBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        View view2 = (View) bindings[2];
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setVariable that runs during this pass
            // leaves its bit set for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalesOutstandingAllModel salesOutstandingAllModel = this.outstandingModel;
        // Bit 1 (model set) and bit 2 (invalidateAll) both pass mask 3. For example, right after
        // construction the flags are 2, and 2 & 3 = 2, so the item is bound even without a model.
        long j = dirtyFlags & 3;
        String totalPriceConverted = null;
        String tag = null;
        int ageColor = 0;
        String name = null;
        if (j != 0) {
            if (salesOutstandingAllModel != null) {
                tag = salesOutstandingAllModel.getTotalPrimeOwingConverted();
                Customer customer = salesOutstandingAllModel.getCustomer();
                totalPriceConverted = salesOutstandingAllModel.getCountConverted();
                ageColor = salesOutstandingAllModel.getAgeColor();
                if (customer != null) {
                    name = customer.getName();
                }
            }
        }
        // With a null model this passes null texts and color 0 to the item.
        if (j != 0) {
            ListTwoLineWithIcon listItem = this.listItem;
            // Throws before any setter runs if listItem is null.
            Intrinsics.checkNotNullParameter(listItem, "view");
            listItem.setTextColorExtra2(ageColor);
            // The owing total goes to the extra text, the customer name to the primary line and
            // the count to the secondary line.
            IntentNavigator.setExtraText(this.listItem, tag);
            IntentNavigator.setPrimaryText(this.listItem, name);
            IntentNavigator.setSecondaryText(this.listItem, totalPriceConverted);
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
        // Any other id returns false, telling the caller this binding does not own that variable.
        if (109 == variableId) {
            this.outstandingModel = (SalesOutstandingAllModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(109);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
