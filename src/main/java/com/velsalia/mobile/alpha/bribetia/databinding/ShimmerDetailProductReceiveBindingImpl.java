/*
 * Binding for a layout with no bound values. The constructor maps 23 slots, the root plus 22 views
 * found by id, and clears only the root's tag. setVariable reports id 347 as accepted and any
 * other id as not. invalidateAll marks one pending pass, and executeBindings only resets the
 * flags, so no view is ever written. onFieldChange returns false because nothing is observed.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.listener.ProductReceiveViewModel;

public class ShimmerDetailProductReceiveBindingImpl extends ShimmerDetailProductReceiveBinding {

    /**
     * Twenty-two entries that map view ids to slots 1 to 22; mapBindings fills those slots, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364521, 1);
        sViewsWithIds.put(2131364511, 2);
        sViewsWithIds.put(2131362968, 3);
        sViewsWithIds.put(2131364499, 4);
        sViewsWithIds.put(2131364500, 5);
        sViewsWithIds.put(2131364514, 6);
        sViewsWithIds.put(2131364513, 7);
        sViewsWithIds.put(2131364525, 8);
        sViewsWithIds.put(2131364524, 9);
        sViewsWithIds.put(2131362972, 10);
        sViewsWithIds.put(2131363427, 11);
        sViewsWithIds.put(2131364510, 12);
        sViewsWithIds.put(2131364509, 13);
        sViewsWithIds.put(2131364505, 14);
        sViewsWithIds.put(2131364504, 15);
        sViewsWithIds.put(2131362974, 16);
        sViewsWithIds.put(2131364520, 17);
        sViewsWithIds.put(2131364501, 18);
        sViewsWithIds.put(2131362976, 19);
        sViewsWithIds.put(2131364526, 20);
        sViewsWithIds.put(2131363428, 21);
        sViewsWithIds.put(2131364527, 22);
    }

    public ShimmerDetailProductReceiveBindingImpl(View root) {
        // The slot count of 23 must cover the highest index in sViewsWithIds (22) plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private ShimmerDetailProductReceiveBindingImpl(View root, Object[] bindings) {
        // Zero local fields and no binding component; this binding has nothing to observe.
        super(0, root, null);
        View boundView3 = (View) bindings[3];
        View boundView10 = (View) bindings[10];
        View boundView16 = (View) bindings[16];
        View boundView19 = (View) bindings[19];
        Guideline boundView11 = (Guideline) bindings[11];
        Guideline boundView21 = (Guideline) bindings[21];
        View boundView4 = (View) bindings[4];
        View boundView5 = (View) bindings[5];
        View boundView18 = (View) bindings[18];
        View boundView15 = (View) bindings[15];
        View boundView14 = (View) bindings[14];
        View boundView13 = (View) bindings[13];
        View boundView12 = (View) bindings[12];
        View boundView2 = (View) bindings[2];
        View boundView7 = (View) bindings[7];
        View boundView6 = (View) bindings[6];
        View boundView17 = (View) bindings[17];
        View boundView1 = (View) bindings[1];
        View boundView9 = (View) bindings[9];
        View boundView8 = (View) bindings[8];
        View boundView20 = (View) bindings[20];
        View boundView22 = (View) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No other bit is ever used by this binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for 347 even though no view depends on the value.
        if (347 == variableId) {
            ProductReceiveViewModel receiveViewModel = (ProductReceiveViewModel) variable;
        }
        else {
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
        // Clears the flags without reading them, since no view depends on any bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
