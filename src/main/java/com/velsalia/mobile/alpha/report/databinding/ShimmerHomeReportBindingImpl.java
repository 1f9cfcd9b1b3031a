/*
 * Keeps the home-report shimmer visible exactly while loading is true in the app.report3
 * ProfitLossViewModel. The binding array has 7 slots: slot 0 is the root ConstraintLayout, slot 1
 * is the shimmer frame, and the rest are only matched by id. Three dirty bits drive one refresh:
 * 0x1 from the loading LiveData via onFieldChange, 0x2 from setViewModel, and 0x4 from
 * invalidateAll. The constructor calls invalidateAll last so the first frame is bound.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.report3.ProfitLossViewModel;

public class ShimmerHomeReportBindingImpl extends ShimmerHomeReportBinding  {

    /**
     * Six view ids map to slots 1 to 6, and the root fills slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362794, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362068, 4);
        sViewsWithIds.put(2131362070, 5);
        sViewsWithIds.put(2131362073, 6);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;

    public ShimmerHomeReportBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ShimmerHomeReportBindingImpl(View root, Object[] bindings) {
        super(null, root, (ShimmerFrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is assigned, so the scheduled bind has a view to update.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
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
        // Id 184 is the view model; any other id is refused with false.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ProfitLossViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.loading : null
                MutableLiveData viewModelLoading = ((viewModel) != (null)) ? viewModel.loading : null;


                // Points slot 0 at the new view model's loading LiveData, so the previously
                // registered one stops triggering onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel == null ? null : viewModel.loading.value
                boolean viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            // 0x10 (true) and 0x8 (false) land only in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // True leaves 0 (View.VISIBLE); false, or a null value unboxed to false, gives
                // View.GONE.
                if (!viewModelLoadingBoolean) {
                    viewModelLoadingViewVISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: loading set to false gives flags 0x1, and 0x1 & 0x7 = 1, so the root
            // becomes GONE.
            this.rootLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
