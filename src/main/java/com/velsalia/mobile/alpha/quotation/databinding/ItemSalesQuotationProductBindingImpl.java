/*
 * Renders one product line of a sales quotation. setVariable with id 138 stores the detail model,
 * raises dirty bit 1, notifies observers and schedules a rebind. executeBindings copies the item
 * text, total price and detail name onto the ListTwoLineWithIcon. The constructor maps three views
 * and calls invalidateAll, so the row is bound once on creation.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.quotation.model.DetailItemSalesQuotationDetail;

public class ItemSalesQuotationProductBindingImpl extends ItemSalesQuotationProductBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start is replaced by 2 when invalidateAll runs in the constructor.
     */
    public long dirtyFlags = -1L;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.src_content, 2);
    }

    public ItemSalesQuotationProductBindingImpl(View view) {
        // Slot 0 is the root ConstraintLayout, slot 1 the list item, and slot 2 the view keyed in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemSalesQuotationProductBindingImpl(View view, Object[] bindings) {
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
        DetailItemSalesQuotationDetail detailItemSalesQuotationDetail = this.detailModel;
        String str = null;
        String totalPriceConverted = null;
        String detailName = null;
        // Values are read only when a flag bit passes mask 3 and the model is non-null. With flags
        // 2 from the constructor and no model, all three texts stay null.
        if ((dirtyFlags & 3) != 0 && detailItemSalesQuotationDetail != null) {
            str = detailItemSalesQuotationDetail.getItemConverted();
            totalPriceConverted = detailItemSalesQuotationDetail.getTotalPriceConverted();
            detailName = detailItemSalesQuotationDetail.getDetailName();
        }
        if ((dirtyFlags & 3) != 0) {
            // Total price goes to the extra text, detail name to the primary line and the item
            // string to the secondary line.
            IntentNavigator.setExtraText(this.listItem, totalPriceConverted);
            IntentNavigator.setPrimaryText(this.listItem, detailName);
            IntentNavigator.setSecondaryText(this.listItem, str);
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
        // Id 138 matches the one ItemSalesQuotationBindingImpl uses, but here the value is cast to
        // DetailItemSalesQuotationDetail, which throws ClassCastException for any other type.
        if (138 == variableId) {
            this.detailModel = (DetailItemSalesQuotationDetail) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(138);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
