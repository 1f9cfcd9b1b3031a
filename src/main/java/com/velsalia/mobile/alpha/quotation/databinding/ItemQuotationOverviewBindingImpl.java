/*
 * Binds the quotation overview item layout, which has no bound variables. A static table maps the
 * tab item and summary count ids to slots 1 and 2. A single dirty flag records only whether a full
 * rebind was requested: invalidateAll raises it and schedules a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports it.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

public class ItemQuotationOverviewBindingImpl extends ItemQuotationOverviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so a fresh binding reports no
     * pending work.
     */
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_item, 1);
        sparseIntArray.put(R.id.summary_count, 2);
    }

    public ItemQuotationOverviewBindingImpl(Object bindingComponent, View view, ListTwoLineWithCheckedBox listTwoLineWithCheckedBox, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, listTwoLineWithCheckedBox, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }

        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object listenerRef, int index) {
        return false;
    }

    /**
     * Accepts every variable id and reports it as set, yet stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
