/*
 * Toggles the root ConstraintLayout's visibility from a single nullable Boolean, mState, through
 * ViewExtensionKt.viewVisible. setState stores the value, sets dirty bit 0x1 and requests a
 * rebind, invalidateAll sets bit 0x2, and executeBindings applies the value when either bit is
 * set. No LiveData or observable is tracked, so onFieldChange always returns false.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPurchasePickAlraRioBindingImpl extends ShimmerPurchasePickAlraRioBinding {

    /**
     * Maps view ids to slots 1 to 26 of the mapBindings array; slot 0 holds the root, hence 27
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362791, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362070, 5);
        sViewsWithIds.put(2131364164, 6);
        sViewsWithIds.put(2131362073, 7);
        sViewsWithIds.put(2131362076, 8);
        sViewsWithIds.put(2131362079, 9);
        sViewsWithIds.put(2131362082, 10);
        sViewsWithIds.put(2131362085, 11);
        sViewsWithIds.put(2131362043, 12);
        sViewsWithIds.put(2131362046, 13);
        sViewsWithIds.put(2131362049, 14);
        sViewsWithIds.put(2131362052, 15);
        sViewsWithIds.put(2131362055, 16);
        sViewsWithIds.put(2131362056, 17);
        sViewsWithIds.put(2131362057, 18);
        sViewsWithIds.put(2131362058, 19);
        sViewsWithIds.put(2131362059, 20);
        sViewsWithIds.put(2131362060, 21);
        sViewsWithIds.put(2131362062, 22);
        sViewsWithIds.put(2131362063, 23);
        sViewsWithIds.put(2131362064, 24);
        sViewsWithIds.put(2131362065, 25);
        sViewsWithIds.put(2131362066, 26);
    }
    public final ConstraintLayout rootLayout;

    public ShimmerPurchasePickAlraRioBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 27, null, sViewsWithIds));
    }
    private ShimmerPurchasePickAlraRioBindingImpl(View root, Object[] bindings) {
        // Slot 1, filled from the first mapped id, is cast to ShimmerFrameLayout and handed to the
        // base constructor.
        super(null, root, (ShimmerFrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass applies mState even if setState is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 55 carries the Boolean; a non-Boolean object fails the cast with
        // ClassCastException.
        if (55 == variableId) {
            setState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(java.lang.Boolean State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(55) tells listeners on this binding that the variable changed,
        // before the rebind is requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a concurrent setState keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean state = mState;

        // 0x3 joins the setter bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // The value may be null when no state was set.
            ViewExtensionKt.viewVisible(this.rootLayout, state, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
