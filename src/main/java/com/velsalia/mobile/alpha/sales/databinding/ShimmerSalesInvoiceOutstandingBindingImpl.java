/*
 * Shows or hides a loading placeholder layout from an OutstandingAllViewModel. The Boolean in its
 * isLoading LiveData drives the root ConstraintLayout's visibility. setViewModel, an isLoading
 * update or invalidateAll each record a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers the LiveData observer and pushes
 * the current value to the root. The five included shimmer rows are bound once during construction
 * and never touched again.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.dispatch2.OutstandingAllViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoWithIconNewUiBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerSalesInvoiceOutstandingBindingImpl extends ShimmerSalesInvoiceOutstandingBinding  {

    /**
     * Gives ids of expression-free views fixed slots in the mapped array. The tagged root and
     * LinearLayout occupy 0 and 1, so these start at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * 0x1 means isLoading changed, 0x2 means a new view model and 0x4 means everything is invalid.
     * The initial -1 keeps hasPendingBindings true until invalidateAll in the constructor sets the
     * flags to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_shimmer_1, 2);
        sViewsWithIds.put(R.id.item_shimmer_2, 3);
        sViewsWithIds.put(R.id.item_shimmer_3, 4);
        sViewsWithIds.put(R.id.item_shimmer_4, 5);
        sViewsWithIds.put(R.id.item_shimmer_5, 6);
        sViewsWithIds.put(R.id.shimmer_layout, 7);
    }

    public ShimmerSalesInvoiceOutstandingBindingImpl(View root) {
        // The eight slots hold the root (0), LinearLayout (1), shimmer rows 2 to 6 and the shimmer
        // frame (7).
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ShimmerSalesInvoiceOutstandingBindingImpl(View view, Object[] bindings) {
        super(1, view, null);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[7];
        // included placeholder rows
        if (bindings[2] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[3]);
        }
        if (bindings[4] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) bindings[6]);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Mapping is finished, so the binding tags are cleared and setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a change arriving during the update
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData viewModelIsLoading = null;
        Boolean viewModelIsLoadingValue = null;
        OutstandingAllViewModel viewModel = this.viewModel;

        // Any of the three bits triggers the read. For example, a LiveData update leaves the flags
        // at 0x1, 1 & 7 is nonzero, and isLoading is re-read.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
            // Slot 0 follows whichever LiveData the current view model exposes, and it is emptied
            // when the view model is null. Updates then return through onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = (Boolean) viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 7L) != 0) {
            // The value passed is null when there is no view model or no loading value yet.
            ViewExtensionKt.viewVisible(this.mboundView0, viewModelIsLoadingValue, false);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because a full invalidation subsumes the other bits.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData viewModelIsLoading, int fieldId) {
        // LiveData updates arrive as whole-object changes, so only that field id sets 0x1. Other
        // ids return false and schedule nothing.
        if (fieldId == com.velsalia.mobile.alpha.sales.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 317 is accepted. Other ids leave the binding unchanged and return
        // false.
        if (317 == variableId) {
            setViewModel((OutstandingAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(OutstandingAllViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(317);
        requestRebind();
    }

}
