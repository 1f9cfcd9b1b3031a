/*
 * Concrete binding for the shimmer placeholder layout. It accepts one variable but binds nothing
 * from it, so executeBindings only clears the dirty flags.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.project.ProjectDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerDetailProjectBindingImpl extends ShimmerDetailProjectBinding {

    /**
     * Pairs each listed view id with an index from 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.layout, 1);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.layout1, 2);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.layout2, 3);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.divider, 4);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.line1, 5);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.line2, 6);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.imgLine2, 7);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.item1, 8);
        sparseIntArray.put(com.velsalia.mobile.alpha.project.R.id.item2, 9);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings reports
     * false until invalidateAll sets bit 0x2.
     */
    public long mDirtyFlags;

    public ShimmerDetailProjectBindingImpl(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, root, shimmerFrameLayout
              );
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object Selected) {
        boolean variableSet = true;
        // Variable id 349 is claimed and cast, so a value of another type fails here with
        // ClassCastException; any other id returns false.
        if (349 == variableId) {
            // The value is only type-checked; this layout binds nothing from it
            ProjectDetailViewModel viewModel = (ProjectDetailViewModel) Selected;
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock drops any pending bit. For example, after invalidateAll (0x2),
        // one pass returns the flags to 0 and hasPendingBindings to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
