/*
 * Shows or hides the shimmer frame from showShimmer: true makes it visible, false or null hides
 * it. The setter sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags
 * and applies the visibility whenever flag 0x1 or the full-invalidation flag 0x2 is set.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivityDetailHistoryTransactionShimmerBindingImpl extends ActivityDetailHistoryTransactionShimmerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363695, 1);
        sViewsWithIds.put(2131365481, 2);
        sViewsWithIds.put(2131365149, 3);
        sViewsWithIds.put(2131363424, 4);
        sViewsWithIds.put(2131365760, 5);
        sViewsWithIds.put(2131365758, 6);
        sViewsWithIds.put(2131365530, 7);
        sViewsWithIds.put(2131365167, 8);
        sViewsWithIds.put(2131365210, 9);
        sViewsWithIds.put(2131365497, 10);
        sViewsWithIds.put(2131365759, 11);
        sViewsWithIds.put(2131365757, 12);
        sViewsWithIds.put(2131365529, 13);
        sViewsWithIds.put(2131365166, 14);
        sViewsWithIds.put(2131365209, 15);
        sViewsWithIds.put(2131365496, 16);
    }

    /**
     * The frame is handed in directly instead of being mapped from the root. When this binding is
     * included in the detail layout, the containing binding's invalidateAll invalidates it.
     */
    public ActivityDetailHistoryTransactionShimmerBindingImpl(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrame) {
        super(bindingComponent, root, shimmerFrame);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and mask 0x3 in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the id the setter notifies, and also the id the detail binding uses for its own
        // showShimmer.
        if (54 == variableId) {
            setShowShimmer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShowShimmer(java.lang.Boolean ShowShimmer) {
        this.mShowShimmer = ShowShimmer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change applies.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showShimmer = mShowShimmer;
        int showShimmerViewVISIBLEViewGONE = 0;
        boolean showShimmerJavaLangBooleanFalse = false;

        // For example, TRUE gives 0 (visible), while FALSE or null unboxes to false and gives 8
        // (gone).
        if ((dirtyFlags & 0x3L) != 0) {

                    showShimmerJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showShimmer);
            if((dirtyFlags & 0x3L) != 0) {
                if(showShimmerJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read showShimmer ? View.VISIBLE : View.GONE
                showShimmerViewVISIBLEViewGONE = ((showShimmerJavaLangBooleanFalse) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.shimmerFrame.setVisibility(showShimmerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): showShimmer
        flag 1 (0x2L): null
        flag 2 (0x4L): android.view.View.GONE
        flag 3 (0x8L): android.view.View.VISIBLE
    flag mapping end*/
}
