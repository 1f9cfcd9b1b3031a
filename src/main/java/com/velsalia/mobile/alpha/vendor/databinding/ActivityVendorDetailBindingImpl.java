/*
 * Concrete binding for the vendor detail screen. It drives the shimmer's loading state and the app
 * bar back button from the view model's busy LiveData. Bits in mDirtyFlags track changes: 0x1 and
 * 0x2 for the two busy observations, 0x4 for the shimmer binding, 0x8 for a new view model and
 * 0x10 for a full refresh. executeBindings clears the mask, applies the parts whose masks match,
 * and then executes the shimmer binding.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import rx.functions.VendorDetailViewModel;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public class ActivityVendorDetailBindingImpl extends ActivityVendorDetailBinding {

    /**
     * Six slots; the root at slot 0 includes shimmer_vendor_detail, whose binding lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayoutNames = new String[] {"shimmer_vendor_detail"};
        sIncludes.setIncludes(0
            , includedLayoutNames
            , new int[] {2}
            , new int[] {com.velsalia.mobile.alpha.vendor.R.layout.shimmer_vendor_detail});
        sViewsWithIds = new SparseIntArray();
        // The tab layout, app bar and view pager go to slots 3, 4 and 5.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityVendorDetailBindingImpl(View root) {
        // Six slots, matching the size of sIncludes and the highest index read, which is 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityVendorDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ShimmerVendorDetailBinding) bindings[2]
            , (TabLayout) bindings[3]
            , (AppBarWithOneButton) bindings[1]
            , (ViewPager2) bindings[5]
            );
        View view4 = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding shimmer = this.shimmerBinding;
        // Registers the included binding as a child so it takes part in this binding's updates.
        if (shimmer != null) {
            setContainedBinding(shimmer);
        }
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is in masks 0x1b, 0x19 and 0x1a, so a full refresh re-reads busy for both
            // the back button and the shimmer.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full refresh also re-evaluates the
        // shimmer.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's mask is
        // clear.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 351 is the id of the view model variable
        if (351 == variableId) {
            setViewModel((VendorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VendorDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(351);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            // Slot 2 is the shimmer binding; its bit 0x4 is in none of the masks in
            // executeBindings, so it only keeps hasPendingBindings true until the next pass.
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ShimmerVendorDetailBinding ShimmerBinding = (ShimmerVendorDetailBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot 1 sets bit 0x2 for the shimmer, and slot 0 sets 0x1 for the back button.
            LiveData ViewModelData = (LiveData) object;
            return onChangeViewModelData(fieldId);
        }
        LiveData ViewModelState = (LiveData) object;
        return onChangeViewModelState(fieldId);
    }

    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding's LiveData follow this screen's
        // lifecycle.
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears under the lock, so a change that arrives during the pass is kept for the next
            // one.
            mDirtyFlags = 0L;
        }
        VendorDetailViewModel viewModel = mViewModel;
        boolean backButtonEnabled = false;
        java.lang.Boolean viewModelBusyGetValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 is slot 0, the model or a full refresh; for example busy true gives back
            // disabled, while busy null unboxes to false and gives back enabled.
            if ((dirtyFlags & 0x19L) != 0) {

                    CombinedLiveData.fromTwo viewModelBusy;
                    if (viewModel != null) {
                        // read ViewModel.busy
                        viewModelBusy = viewModel.busy;
                    } else {
                        viewModelBusy = null;
                    }
                    // Observes busy in slot 0, so a busy change sets bit 0x1 and reruns only the
                    // back-button branch.
                    updateLiveDataRegistration(0, viewModelBusy);
                // read !safeUnbox(ViewModel.busy.getValue())
                backButtonEnabled = !ViewDataBinding.safeUnbox(viewModelBusy != null ? (java.lang.Boolean) viewModelBusy.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    CombinedLiveData.fromTwo viewModelBusy;
                    if (viewModel != null) {
                        // read ViewModel.busy
                        viewModelBusy = viewModel.busy;
                    } else {
                        viewModelBusy = null;
                    }
                    // The same busy LiveData is observed again in slot 1, so bit 0x2 updates only
                    // the shimmer.
                    updateLiveDataRegistration(1, viewModelBusy);


                    if (viewModelBusy != null) {
                        // read ViewModel.busy.getValue()
                        viewModelBusyGetValue = (java.lang.Boolean) viewModelBusy.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the boxed value, which may be null when there is no model or no busy value
            // yet.
            this.shimmerBinding.setLoading(viewModelBusyGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            AppBarWithOneButton appBar = this.appBar;
            // Throws NullPointerException if appBar is null before its binding is used.
            Intrinsics.checkNotNullParameter(appBar, "<this>");
            appBar.getBinding().navIcon.setEnabled(backButtonEnabled);
        }
        // Always runs, so the included shimmer binding is executed on every pass of this binding.
        executeBindingsOn(this.shimmerBinding);
    }
}
