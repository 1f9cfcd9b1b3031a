/*
 * Binds a QuotationListModel to one list row. The model's checked-item flag goes to the row's
 * visibility setter, and its converted total amount goes to the row's extra text. setQuotation
 * sets bit 1 and invalidateAll sets bit 2. executeBindings copies and clears the bits and rewrites
 * both values when either is set.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;
import com.velsalia.mobile.core.repository.quotation.model.QuotationListModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemQuotationListBindingImpl extends ItemQuotationListBinding {
    /**
     * -1 reports pending work from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ItemQuotationListBindingImpl(View root) {
        // With no id map, the two-slot array holds only the root at slot 0 and the list item at
        // slot 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemQuotationListBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithCheckedBox) bindings[1]);
        item.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        QuotationListModel quotation = this.quotation;
        // Mask 3 is the setter bit plus the invalidate bit.
        long changed = dirtyFlags & 3L;
        String totalAmountConverted;
        boolean visibleItemChecked;
        // A null model gives a null total and a false flag, which clear the row below.
        if (changed != 0L && quotation != null) {
            totalAmountConverted = quotation.getTotalAmountConverted();
            visibleItemChecked = quotation.isVisibleItemChecked();
        } else {
            totalAmountConverted = null;
            visibleItemChecked = false;
        }
        if (changed != 0L) {
            ListTwoLineWithCheckedBox listItem = this.item;
            Intrinsics.checkNotNullParameter(listItem, "<this>");
            // This is the component's own overload that takes a boolean, not
            // View.setVisibility(int).
            listItem.setVisibility(visibleItemChecked);
            ListTwoLineWithCheckedBox extraItem = this.item;
            Intrinsics.checkNotNullParameter(extraItem, "view");
            // A null total becomes "", so the non-null check passes and the extra text is cleared;
            // for example, a null quotation replaces an existing extra text "12.00" with "".
            if (totalAmountConverted == null) {
                totalAmountConverted = "";
            }
            Intrinsics.checkNotNullParameter(totalAmountConverted, "value");
            // only touch the view when the extra text actually changes
            if (!Intrinsics.areEqual(extraItem.getTextContentExtra(), totalAmountConverted)) {
                extraItem.setTextContentExtra(totalAmountConverted);
            }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 135 is the id that setQuotation reports through notifyPropertyChanged; any other id
        // returns false.
        if (135 == variableId) {
            setQuotation((QuotationListModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setQuotation(QuotationListModel quotation) {
        // Only a new call here triggers a rebind; edits to the same model object are not observed.
        this.quotation = quotation;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }
}
