/*
 * Holds the view references for a layout with a root ConstraintLayout and six mapped child views,
 * and drives the root from a history view model's loading LiveData. Dirty flags record what
 * changed: bit 0x1 for the loading LiveData, 0x2 for a new view model and 0x4 for a full
 * invalidation. Setters and change callbacks set bits and request a rebind. executeBindings then
 * consumes the bits, re-registers the LiveData observer and passes its current value to
 * viewVisible.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.hpp.BR;
import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.itemhistory.HistoryViewModel;

public class ShimmerHistoryHppBindingImpl extends ShimmerHistoryHppBinding  {

    /**
     * Gives the six child ids slots 1 to 6 of the bindings array; slot 0 is the root, so
     * mapBindings is asked for 7 slots.
     */
    public static final  SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.shimmerLayout, 1);
        viewIdIndex.put(R.id.v1, 2);
        viewIdIndex.put(R.id.v2, 3);
        viewIdIndex.put(R.id.v3, 4);
        viewIdIndex.put(R.id.v4, 5);
        viewIdIndex.put(R.id.v5, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ShimmerHistoryHppBindingImpl(android.view.View root) {
        super(1, root, null);
        final Object[] bindings;
                    bindings = ViewDataBinding.mapBindings(null, root, 7, null, viewIdIndex);


        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, and setRootTag then records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first bind still reads the loading value even before any view
        // model is assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 falls inside the 0x7 mask, so the next
            // executeBindings does the full read.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks flag 0x1; any narrower field id returns false and schedules no rebind.
     */
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 230 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (230 == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-bind sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistoryViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelLoadingValue = null;

        // 0x7 covers all three flags, so for example invalidateAll's lone 0x4 passes this test.
        if ((dirtyFlags & 0x7L) != 0) {
                    MutableLiveData viewModelLoading = null;
                    // With no view model, the loading LiveData stays null, slot 0's registration
                    // is replaced with null and viewVisible receives a null value.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // observe viewModel.loading as local field 0
                    updateLiveDataRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = (java.lang.Boolean) viewModelLoading.getValue();
                    }

            if((dirtyFlags & 0x7L) != 0) {
                // Passes the root layout, the possibly null loading value and false to
                // viewVisible.
                ViewExtensionKt.viewVisible(this.rootLayout, viewModelLoadingValue, false);
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.loading
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): null
        flag mapping end*/
}
