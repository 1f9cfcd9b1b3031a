/*
 * Toggles the root of the pick shimmer placeholder from the visible Boolean and observes no
 * LiveData. The constructor maps the layout's views and hands the shimmer frame to the base class.
 * setVisible marks a dirty bit and requests a rebind, and executeBindings passes the current
 * value, which may be null, to ViewExtensionKt.viewVisible. Dirty bits: 0x1 means visible was set
 * and 0x2 means a full rebind.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPickAlraRioBindingImpl extends ShimmerPickAlraRioBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ShimmerPickAlraRioBindingImpl(final View root) {
        // mapBindings fills 27 slots: the root at 0 and the table's 26 ids at 1 to 26. A view that
        // is not found leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 27, null, sViewsWithIds));
    }

    private ShimmerPickAlraRioBindingImpl(final View root, final Object[] bindings) {
        // Slot 1 must be a ShimmerFrameLayout, or construction fails on the cast. It is passed to
        // the base constructor.
        super(null, root, (ShimmerFrameLayout) bindings[1]);
        // type checks of the views that have no own field
        View boundView2 = (View) bindings[2];
        View boundView12 = (View) bindings[12];
        View boundView13 = (View) bindings[13];
        View boundView14 = (View) bindings[14];
        View boundView15 = (View) bindings[15];
        View boundView16 = (View) bindings[16];
        View boundView17 = (View) bindings[17];
        View boundView18 = (View) bindings[18];
        View boundView19 = (View) bindings[19];
        View boundView20 = (View) bindings[20];
        View boundView21 = (View) bindings[21];
        View boundView3 = (View) bindings[3];
        View boundView22 = (View) bindings[22];
        View boundView23 = (View) bindings[23];
        View boundView24 = (View) bindings[24];
        View boundView25 = (View) bindings[25];
        View boundView26 = (View) bindings[26];
        View boundView4 = (View) bindings[4];
        View boundView5 = (View) bindings[5];
        View boundView7 = (View) bindings[7];
        View boundView8 = (View) bindings[8];
        View boundView9 = (View) bindings[9];
        View boundView10 = (View) bindings[10];
        View boundView11 = (View) bindings[11];
        // Slot 6 is cast to Barrier, not to View, so the layout must hold a Barrier at that id.
        Barrier barrier = (Barrier) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Records this binding on the root, so a later bind on that view finds it.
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
        // No observable is ever registered, so this always returns false.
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
        // Other ids return false, so the caller knows the variable is not part of this layout. A
        // non-Boolean value with this id fails the cast.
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
            // The bits are read and cleared under one lock, so a setVisible during the pass sets
            // fresh bits and queues another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean visible = this.visible;

        // Either bit triggers the update: 0x1 after setVisible and 0x2 after invalidateAll. For
        // example, 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewExtensionKt.viewVisible(rootLayout, visible, false)
            ViewExtensionKt.viewVisible(rootLayout, visible, false);
        }
    }
}
