/*
 * Toggles the root of the shimmer input placeholder from the visible Boolean and observes no
 * LiveData. setVisible marks a dirty bit and requests a rebind. executeBindings then hands the
 * current value, which may be null, to ViewExtensionKt.viewVisible.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Root visibility follows the visible variable. Dirty bits: 0x1 means visible was set and 0x2
 * means a full rebind. The id table matches ShimmerAlraRioBindingImpl index for index.
 */
public class ShimmerAlraRioInputBindingImpl extends ShimmerAlraRioInputBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ShimmerAlraRioInputBindingImpl(final View root) {
        // Uses 13 slots: the root at 0 and the id table's views at 1 to 12. A view that is not
        // found leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private ShimmerAlraRioInputBindingImpl(final View root, final Object[] bindings) {
        // Zero observable slots means nothing is ever registered, which is why onFieldChange
        // returns false.
        super(0, root, null);
        // type checks of the views that have no own field
        View boundView11 = (View) bindings[11];
        View boundView12 = (View) bindings[12];
        View boundView2 = (View) bindings[2];
        View boundView3 = (View) bindings[3];
        View boundView4 = (View) bindings[4];
        View boundView5 = (View) bindings[5];
        View boundView6 = (View) bindings[6];
        View boundView7 = (View) bindings[7];
        View boundView8 = (View) bindings[8];
        View boundView9 = (View) bindings[9];
        View boundView10 = (View) bindings[10];
        // Slot 1 is cast to ShimmerFrameLayout only as a type check, and this class keeps no field
        // for it.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Queues the first pass, so viewVisible runs once with a null visible even if setVisible
        // is never called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setVisible(final Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the variable id that setVariable checks, then schedules
        // executeBindings.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell that the variable is not part of this
        // layout. A non-Boolean value with this id fails the cast.
        if (55 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setVisible during the
            // pass sets new bits and queues another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean visible = this.visible;

        // Either bit triggers the update: 0x1 after setVisible and 0x2 after invalidateAll. For
        // example, 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewExtensionKt.viewVisible(rootLayout, visible, false)
            ViewExtensionKt.viewVisible(rootLayout, visible, false);
        }
    }
}
