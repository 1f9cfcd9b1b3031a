/*
 * Shows or hides a shimmer placeholder layout according to a ReceiveDetailViewModel's
 * loadingStateView LiveData. setViewModel, invalidateAll and LiveData changes each set a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-registers
 * the LiveData observer and passes its Boolean value to the root ConstraintLayout. The placeholder
 * views inside are only looked up and type-checked, never bound.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerReceiveDetailBindingImpl extends ShimmerReceiveDetailBinding  {

    /**
     * Maps each view key to its slot in the bindings array that mapBindings fills. Slots run from
     * 1 to 27 and slot 0 holds the root, which is why the constructor asks for 28 slots.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362784, 1);
        viewIndexes.put(2131362042, 2);
        viewIndexes.put(2131362061, 3);
        viewIndexes.put(2131362068, 4);
        viewIndexes.put(2131362070, 5);
        viewIndexes.put(2131362963, 6);
        viewIndexes.put(2131362073, 7);
        viewIndexes.put(2131362076, 8);
        viewIndexes.put(2131362079, 9);
        viewIndexes.put(2131362964, 10);
        viewIndexes.put(2131362082, 11);
        viewIndexes.put(2131362966, 12);
        viewIndexes.put(2131362085, 13);
        viewIndexes.put(2131362043, 14);
        viewIndexes.put(2131362046, 15);
        viewIndexes.put(2131362049, 16);
        viewIndexes.put(2131362052, 17);
        viewIndexes.put(2131362967, 18);
        viewIndexes.put(2131362055, 19);
        viewIndexes.put(2131362056, 20);
        viewIndexes.put(2131362057, 21);
        viewIndexes.put(2131362058, 22);
        viewIndexes.put(2131362059, 23);
        viewIndexes.put(2131362060, 24);
        viewIndexes.put(2131362062, 25);
        viewIndexes.put(2131362063, 26);
        viewIndexes.put(2131362064, 27);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ShimmerReceiveDetailBindingImpl(View root) {
        // mapBindings walks the root hierarchy once and fills the 28-slot array, which the private
        // constructor then reads from.
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, viewIndexes));
    }

    private ShimmerReceiveDetailBindingImpl(View root, Object[] bindings) {
        super(1, root, null);
        // views without a field are only checked for their type
        View placeholder2 = (View) bindings[2];
        View placeholder14 = (View) bindings[14];
        View placeholder15 = (View) bindings[15];
        View placeholder16 = (View) bindings[16];
        View placeholder17 = (View) bindings[17];
        View placeholder19 = (View) bindings[19];
        View placeholder20 = (View) bindings[20];
        View placeholder21 = (View) bindings[21];
        View placeholder22 = (View) bindings[22];
        View placeholder23 = (View) bindings[23];
        View placeholder24 = (View) bindings[24];
        View placeholder3 = (View) bindings[3];
        View placeholder25 = (View) bindings[25];
        View placeholder26 = (View) bindings[26];
        View placeholder27 = (View) bindings[27];
        View placeholder4 = (View) bindings[4];
        View placeholder5 = (View) bindings[5];
        View placeholder7 = (View) bindings[7];
        View placeholder8 = (View) bindings[8];
        View placeholder9 = (View) bindings[9];
        View placeholder11 = (View) bindings[11];
        View placeholder13 = (View) bindings[13];
        // Kept only as a local. The cast still fails with ClassCastException if slot 1 is not a
        // ShimmerFrameLayout.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[1];
        View placeholder6 = (View) bindings[6];
        View placeholder10 = (View) bindings[10];
        View placeholder12 = (View) bindings[12];
        View placeholder18 = (View) bindings[18];
        // Starting with every bit set makes hasPendingBindings report true even before
        // invalidateAll narrows the flags.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on the root. setRootTag then stores this binding
        // on the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces dirtyFlags with 0x4, which falls inside executeBindings' 0x7 mask, so the first
        // pass reads the model and applies its state.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ReceiveDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (310 == variableId) {
            setViewModel((ReceiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingStateView((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, marks bit 0x1. Returning true makes the
     * base class request a rebind.
     */
    private boolean onChangeViewModelLoadingStateView(LiveData ViewModelLoadingStateView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingStateViewGet = null;
        MutableLiveData viewModelLoadingStateView = null;
        ReceiveDetailViewModel viewModel = this.viewModel;

        // Any of the three bits means the LiveData may have changed or been replaced. For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingStateView
                    viewModelLoadingStateView = viewModel.loadingStateView;
                }
                // Registering even a null value replaces or drops the previous observer, so a
                // replaced model stops driving this binding.
                updateLiveDataRegistration(0, viewModelLoadingStateView);

                if (viewModelLoadingStateView != null) {
                    // read viewModel.loadingStateView.getValue()
                    viewModelLoadingStateViewGet = (java.lang.Boolean) viewModelLoadingStateView.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when there is no model or the LiveData holds nothing. It is passed
            // on as is, together with false.
            ViewExtensionKt.viewVisible(this.rootLayout, viewModelLoadingStateViewGet, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingStateView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
