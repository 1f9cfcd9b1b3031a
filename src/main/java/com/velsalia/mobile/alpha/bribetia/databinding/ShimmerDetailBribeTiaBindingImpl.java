/*
 * Concrete binding for a shimmer placeholder layout that has no bound expressions. It maps
 * twenty-two view ids into a 23-slot array, keeps none of those views, and only tracks a dirty
 * flag, so the data-binding framework sees a pending pass until executeBindings clears it.
 * Construction runs mapBindings, clears the root's tag, registers the root and calls
 * invalidateAll, so a first, empty pass is always requested.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import app.veltarex.BribeTiaDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ShimmerDetailBribeTiaBindingImpl extends ShimmerDetailBribeTiaBinding {

    /**
     * Fills slots 1 to 22 of the mapped array; slot 0 is the root, hence the size 23 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * The -1 start is replaced by 2 when the constructor calls invalidateAll, and executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131364521, 1);
        viewIdToIndex.put(2131364511, 2);
        viewIdToIndex.put(2131362968, 3);
        viewIdToIndex.put(2131364499, 4);
        viewIdToIndex.put(2131364500, 5);
        viewIdToIndex.put(2131364514, 6);
        viewIdToIndex.put(2131364513, 7);
        viewIdToIndex.put(2131364525, 8);
        viewIdToIndex.put(2131364524, 9);
        viewIdToIndex.put(2131362972, 10);
        viewIdToIndex.put(2131363427, 11);
        viewIdToIndex.put(2131364510, 12);
        viewIdToIndex.put(2131364509, 13);
        viewIdToIndex.put(2131364505, 14);
        viewIdToIndex.put(2131364504, 15);
        viewIdToIndex.put(2131362974, 16);
        viewIdToIndex.put(2131364520, 17);
        viewIdToIndex.put(2131364501, 18);
        viewIdToIndex.put(2131362976, 19);
        viewIdToIndex.put(2131364526, 20);
        viewIdToIndex.put(2131363428, 21);
        viewIdToIndex.put(2131364527, 22);
    }


    public ShimmerDetailBribeTiaBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, viewIdToIndex));
    }

    private ShimmerDetailBribeTiaBindingImpl(View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can always answer false.
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for variable id 348, so the caller knows the variable belongs here;
        // any other id is reported as not set.
        if (348 == variableId) {
            // the variable is only type-checked; nothing in this layout reads it
            BribeTiaDetailViewModel viewModel = (BribeTiaDetailViewModel) variable;
        } else {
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
