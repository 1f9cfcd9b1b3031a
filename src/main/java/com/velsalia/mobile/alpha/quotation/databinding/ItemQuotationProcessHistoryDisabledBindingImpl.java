/*
 * Concrete binding for the disabled process history item, with no bound variables. The constructor
 * forwards its views to the base class in the same order. A single dirty flag records only whether
 * a full rebind is pending: invalidateAll raises it to 1 and calls requestRebind, executeBindings
 * drops it to 0 without updating any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemQuotationProcessHistoryDisabledBindingImpl extends ItemQuotationProcessHistoryDisabledBinding {

    /**
     * Two integer keys mapped to slot values 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays 0 after construction, since invalidateAll is not called there.
     */
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131365791, 2);
    }

    public ItemQuotationProcessHistoryDisabledBindingImpl(View view,
                                                          AppCompatTextView appCompatTextView,
                                                          AppCompatTextView appCompatTextView2,
                                                          ConstraintLayout constraintLayout,
                                                          Object bindingComponent) {
        super(view,
                appCompatTextView,
                appCompatTextView2,
                constraintLayout,
                bindingComponent);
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

    /**
     * No observable fields are registered, so a change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object listenerRef, int index) {
        return false;
    }

    /**
     * Reports every variable id as set while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
