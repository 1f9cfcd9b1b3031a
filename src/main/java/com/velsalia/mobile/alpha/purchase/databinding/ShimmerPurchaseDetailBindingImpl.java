/*
 * Shows the root layout only while the printedData LiveData of the current
 * PurchaseInvoiceViewModel holds true. Three dirty bits feed one mask, 0x7: a LiveData change sets
 * 0x1 through onFieldChange, setState sets 0x2 and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the bits under the object lock, re-registers the LiveData in observer slot
 * 0, unboxes its value and sets the root's visibility to 0 (VISIBLE) or 8 (GONE).
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.detail.PurchaseInvoiceViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPurchaseDetailBindingImpl extends ShimmerPurchaseDetailBinding {

    /**
     * Maps view ids to slots 1 to 24 of the mapBindings array, with the root in slot 0, giving the
     * 25 slots requested below; slot 1 is the ShimmerFrameLayout handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362785, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362071, 5);
        sViewsWithIds.put(2131362072, 6);
        sViewsWithIds.put(2131362074, 7);
        sViewsWithIds.put(2131362075, 8);
        sViewsWithIds.put(2131362077, 9);
        sViewsWithIds.put(2131362078, 10);
        sViewsWithIds.put(2131362080, 11);
        sViewsWithIds.put(2131362081, 12);
        sViewsWithIds.put(2131362083, 13);
        sViewsWithIds.put(2131362084, 14);
        sViewsWithIds.put(2131362086, 15);
        sViewsWithIds.put(2131362087, 16);
        sViewsWithIds.put(2131362044, 17);
        sViewsWithIds.put(2131362045, 18);
        sViewsWithIds.put(2131362047, 19);
        sViewsWithIds.put(2131362048, 20);
        sViewsWithIds.put(2131362050, 21);
        sViewsWithIds.put(2131362051, 22);
        sViewsWithIds.put(2131362053, 23);
        sViewsWithIds.put(2131362054, 24);
    }
    public final ConstraintLayout rootLayout;

    public ShimmerPurchaseDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
    }
    private ShimmerPurchaseDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (ShimmerFrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass computes visibility even if no state is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 293 is the only one accepted; the cast throws ClassCastException if the
        // object is not a PurchaseInvoiceViewModel.
        if (293 == variableId) {
            setState((PurchaseInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(PurchaseInvoiceViewModel State) {
        this.State = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers the printedData LiveData into;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePrinted((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePrinted(MutableLiveData StatePrinted, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies inside the 0x7 mask, so a new printed value on its own causes a
                    // recompute.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseInvoiceViewModel state = State;
        int stateInt0x4 = 0;
        MutableLiveData statePrinted = null;
        java.lang.Boolean statePrintedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatePrintedGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



            // With a null state, statePrinted stays null and the layout ends up hidden.
            if (state != null) {
                // read state.printed
                statePrinted = state.printedData;
            }
            // Runs on every recompute, so the observation follows whichever LiveData the current
            // state holds after setState swaps the model.
            updateLiveDataRegistration(0, statePrinted);


            if (statePrinted != null) {
                // read state.printed.getValue()
                statePrintedGetValue = (java.lang.Boolean) statePrinted.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(state.printed.getValue())
            androidxDatabindingViewDataBindingSafeUnboxStatePrintedGetValue = ViewDataBinding.safeUnbox(statePrintedGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value into false; for example printed true gives 0 and the
            // layout shows, while false, null or a missing state gives 8 and it is hidden.
            if(androidxDatabindingViewDataBindingSafeUnboxStatePrintedGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(state.printed.getValue()) ? 0 : 8
            stateInt0x4 = ((androidxDatabindingViewDataBindingSafeUnboxStatePrintedGetValue) ? (0) : (8));
        }
        // Visibility is written only when one of the three bits was set.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(stateInt0x4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
