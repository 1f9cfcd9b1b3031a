/*
 * Shows or hides the root ConstraintLayout from the receiveInput Boolean through
 * ViewExtensionKt.viewVisible. setReceiveInput stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object lock and pushes the value when either bit is set. Nothing is observed, so onFieldChange
 * always returns false.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ShimmerPurchaseAlraRioInputBindingImpl extends ShimmerPurchaseAlraRioInputBinding {

    /**
     * Maps view ids to slots 1 to 12 of the array filled by mapBindings; slot 0 holds the root,
     * which is why 13 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362791, 1);
        sViewsWithIds.put(2131362068, 2);
        sViewsWithIds.put(2131362071, 3);
        sViewsWithIds.put(2131362074, 4);
        sViewsWithIds.put(2131362080, 5);
        sViewsWithIds.put(2131362081, 6);
        sViewsWithIds.put(2131362083, 7);
        sViewsWithIds.put(2131362084, 8);
        sViewsWithIds.put(2131362086, 9);
        sViewsWithIds.put(2131362087, 10);
        sViewsWithIds.put(2131362044, 11);
        sViewsWithIds.put(2131362045, 12);
    }
    public final ConstraintLayout rootLayout;

    public ShimmerPurchaseAlraRioInputBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private ShimmerPurchaseAlraRioInputBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit so the first executeBindings applies mReceiveInput even if the
        // setter is never called.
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
        // Only variable id 55 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (55 == variableId) {
            setReceiveInput((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReceiveInput(java.lang.Boolean ReceiveInput) {
        this.mReceiveInput = ReceiveInput;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copy and reset happen in one locked step, so a setter that runs during the update
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean receiveInput = mReceiveInput;

        // 0x3 covers both the setter bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // The Boolean is passed through without unboxing and may be null.
            ViewExtensionKt.viewVisible(this.rootLayout, receiveInput, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
