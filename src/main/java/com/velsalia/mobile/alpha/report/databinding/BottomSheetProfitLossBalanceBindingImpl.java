/*
 * Shows either a shimmer loading placeholder or the list in a bottom sheet, driven by the
 * isLoading LiveData of a ProfitLossViewModel. setViewModel and invalidateAll set dirty bits and
 * request a rebind. A change to the observed LiveData reaches onFieldChange, which sets bit 0x1.
 * executeBindings then takes and clears the bits under the lock, re-registers the LiveData
 * observer and sets the two opposite visibilities. The constructor resolves the view tree once
 * through mapBindings and binds the included shimmer rows.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.profitloss.ProfitLossViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BottomSheetProfitLossBalanceBindingImpl extends BottomSheetProfitLossBalanceBinding  {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array. Slot 9
     * becomes the header passed to the superclass, and slot 8 is mapped but not kept by this
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363647, 8);
        sViewsWithIds.put(2131363524, 9);
    }
    /**
     * Shimmer container at slot 2. Its visibility is always the opposite of the RecyclerView's.
     */
    public final ShimmerFrameLayout mboundView2;

    public BottomSheetProfitLossBalanceBindingImpl(View root) {
        // 10 is the size of the bindings array, covering indices 0 to 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private BottomSheetProfitLossBalanceBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[9]
            , (RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        // Clearing the tag after mapping removes the layout's binding marker from the view.
        this.mboundView2.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // included shimmer placeholder rows
        if (bindings[4] != null) {
            // Each included row is null-checked, and the returned bindings are not stored, so
            // these rows take no values from this class.
            ShimmerProfitLossBalanceBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ShimmerProfitLossBalanceBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ShimmerProfitLossBalanceBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ShimmerProfitLossBalanceBinding.bind((View) bindings[7]);
        }
        this.recyclerView.setTag(null);
        
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Sets the initial bit, so the first executeBindings runs even with no view model. In that
        // case isLoading reads as false, which hides the shimmer and shows the list.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value passes the 0x7 mask in executeBindings and makes it recompute
                // both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every set bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 184 is recognised. Any other id returns false, so the caller learns
        // this layout does not use that variable.
        if (184 == variableId) {
            setViewModel((ProfitLossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProfitLossViewModel ViewModel) {
        // Bit 0x2 makes the next pass read isLoading from the new view model and move the observer
        // to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading LiveData registered in executeBindings. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The bits are copied and cleared together under the lock. A change that arrives
            // during binding therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingGetValueInt81 = 0;
        ProfitLossViewModel viewModel = mViewModel;
        int viewModelIsLoadingGetValueInt8Int00 = 0;

        // 0x7 covers all three bits, so a new view model, a LiveData change or a full invalidation
        // each recompute both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registering slot 0 on every pass follows a replaced view model. It drops the
                // observer when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    // branch flags of the visibility expressions
                    dirtyFlags |= viewModelIsLoadingGetValue ? 0x50L : 0x28L;
                }
                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetValueInt81 = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                viewModelIsLoadingGetValueInt8Int00 = ((viewModelIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isLoading holding true gives shimmer VISIBLE and list GONE. false, null or no
        // view model gives shimmer GONE and list VISIBLE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingGetValueInt81);
            this.recyclerView.setVisibility(viewModelIsLoadingGetValueInt8Int00);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
