/*
 * Drives the visibility of a loading placeholder layout from an InvoiceFilterViewModel. The
 * Boolean inside the view model's loading LiveData decides whether the root ConstraintLayout
 * shows. Setting the view model, a LiveData update or invalidateAll each records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, moves the observer to the current LiveData and pushes its value to the root. The five
 * included shimmer rows are bound once in the constructor and get no further updates.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import sales.invoicefilter.InvoiceFilterViewModel;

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

public class ShimmerSalesInvoiceByDateBindingImpl extends ShimmerSalesInvoiceByDateBinding  {

    /**
     * Maps ids of views that carry no binding expression to slots in the array mapBindings fills.
     * Slots 0 and 1 belong to the tagged root and LinearLayout, so these entries start at 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a change in the loading LiveData, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll narrows the flags to 4.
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

    public ShimmerSalesInvoiceByDateBindingImpl(View root) {
        // There are eight slots: root (0), LinearLayout (1), five shimmer rows (2 to 6) and the
        // shimmer frame (7).
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ShimmerSalesInvoiceByDateBindingImpl(View view, Object[] bindings) {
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
        // The tags mapBindings used to find these views are cleared once mapping is done, and
        // setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset together under the lock, so a change that lands mid-update
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MutableLiveData viewModelLoading = null;
        Boolean viewModelLoadingValue = null;
        InvoiceFilterViewModel viewModel = this.viewModel;

        // Mask 7 covers all three dirty bits. For example, after setViewModel alone the flags are
        // 0x2, 2 & 7 is nonzero, and loading is read again.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            // Registering under local field 0 moves the observer onto the current LiveData, or
            // drops it when there is no view model. Later updates come back through onFieldChange
            // with id 0.
            updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 7L) != 0) {
            // The value passed stays null when there is no view model or the LiveData holds
            // nothing.
            ViewExtensionKt.viewVisible(this.mboundView0, viewModelLoadingValue, false);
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
            // Assigns rather than ORs, since a full rebind already covers every narrower bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData viewModelLoading, int fieldId) {
        // Only a whole-object change, which is how LiveData updates are reported, marks bit 0x1.
        // Any other field id is ignored and returns false.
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
        // 317 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was applied.
        if (317 == variableId) {
            setViewModel((InvoiceFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(InvoiceFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(317);
        requestRebind();
    }

}
