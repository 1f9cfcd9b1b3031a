/*
 * Maps the waiting-for-payment layout into its two typed views and keeps no live bindings.
 * executeBindings only clears the flags, and the one accepted variable is cast into a local and
 * then dropped.
 */
package com.velsalia.mobile.settings.databinding;

import waitingforpayment.WaitingForPaymentViewModelHolder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;

public class ActivityWaitingForPaymentBindingImpl extends ActivityWaitingForPaymentBinding{

    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        // Fills slots 1 and 2 of the three-slot array; slot 0 is the root container.
        sViewIdIndexes.put(2131361956, 1);
        sViewIdIndexes.put(2131364741, 2);
    }

    public long dirtyFlags = -1L;

    public ActivityWaitingForPaymentBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewIdIndexes));
    }

    private ActivityWaitingForPaymentBindingImpl(final View root, final Object[] bindings) {
        // The base constructor takes the root first and the binding component last.
        super(root, (RecyclerView) bindings[2], (AppBarBasic) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change listeners in case
        // change events happened before listeners were registered.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags is what makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Returns true for this id even though nothing is stored, and false for any other; a value
        // of another type fails the cast.
        if (184 == variableId) {
            // the variable is accepted but not bound to any view
            WaitingForPaymentViewModelHolder viewModel = (WaitingForPaymentViewModelHolder) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
