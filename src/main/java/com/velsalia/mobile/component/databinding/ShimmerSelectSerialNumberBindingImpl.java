/*
 * Concrete data binding for the serial-number placeholder, with no variables or expressions. The
 * constructor collects nine views from the root in one pass and passes the shimmer layout (slot 8)
 * and the root (slot 0) to the superclass. It binds the included header and five content rows,
 * clears the slot 0 and slot 1 tags and marks the binding dirty. executeBindings then only clears
 * the dirty flag, because there is nothing to evaluate.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSelectSerialNumberBindingImpl extends ShimmerSelectSerialNumberBinding {
    /**
     * Maps views that have an android:id but no binding tag to their slot in the children array;
     * here only R.id.loadingShimmerLayout goes to slot 8.
     */
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Nonzero while a rebind is pending: set to 1 by invalidateAll, reset to 0 by executeBindings,
     * and read by hasPendingBindings.
     */
    public long dirtyFlags;

    static {
        android.util.SparseIntArray array = new android.util.SparseIntArray();
        viewIdMap = array;
        array.put(R.id.loadingShimmerLayout, 8);
    }

    public ShimmerSelectSerialNumberBindingImpl(@NonNull View root) {
        // Nine slots: 0 is the root, 1 the LinearLayout, 2 to 7 the included rows and 8 the
        // shimmer layout from viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
    }

    // Takes the views collected by g0 so they can be handed to the super constructor
    private ShimmerSelectSerialNumberBindingImpl(View root, Object[] children) {
        super(null, root, (ShimmerFrameLayout) children[8], (ConstraintLayout) children[0]);
        // All bits are set during construction; invalidateAll below then replaces them with 1.
        this.dirtyFlags = -1L;

        ((LinearLayout) children[1]).setTag(null);

        // list item bindings: 2..7 -> item_shimmer_select_serial_header/content
        if (children[2] != null) ItemShimmerSelectSerialHeaderBinding.bind((View) children[2]);
        // Slots 2 to 7 are null-checked because an included row may be absent from the collected
        // views; a present row is bound so that its own required views are verified.
        if (children[3] != null) ItemShimmerSelectSerialContentBinding.bind((View) children[3]);
        if (children[4] != null) ItemShimmerSelectSerialContentBinding.bind((View) children[4]);
        if (children[5] != null) ItemShimmerSelectSerialContentBinding.bind((View) children[5]);
        if (children[6] != null) ItemShimmerSelectSerialContentBinding.bind((View) children[6]);
        if (children[7] != null) ItemShimmerSelectSerialContentBinding.bind((View) children[7]);

        ((ConstraintLayout) children[0]).setTag(null);
        // Stores this binding on the root view so that a later lookup of the root can find the
        // existing binding.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flag under the lock completes a
            // pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes, so no concurrent update can be torn.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int local_variableId, Object local_obj, int local_fieldId) {
        // Returns false for any field, since the binding observes none.
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object local) {
        // Returns true for every variable index and value, and stores nothing.
        return true;
    }
}
