/*
 * Implements the list screen binding. It stores the view model, turns each change into a bit in
 * mDirtyFlags, and in executeBindings reads the refreshing, selectedBranchLabel and searchActive
 * LiveData. Those values drive the swipe-refresh state, the list and empty-state visibility, and
 * the branch label. An included shimmer binding gets the same view model and is invalidated,
 * rebound and given the lifecycle owner together with this one. Swipe gestures come back through
 * onRefresh, which posts a refresh event to the model; setters and LiveData callbacks only set
 * bits, and every view write happens in executeBindings.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import app.paging.RefreshCallback;



import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.salesorder2.BranchSelectionViewModel;

public class FragmentSalesOrderListBindingImpl extends FragmentSalesOrderListBinding implements RefreshHandler {

    /**
     * Sized for the 8 slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Dirty bits: 0x1 refreshing, 0x2 selectedBranchLabel, 0x4 searchActive, 0x8 view model
     * replaced, 0x10 one-time setup. Starting at -1 keeps every bit set until invalidateAll in the
     * constructor replaces it with 16.
     */
    public long mDirtyFlags = -1L;
    public final ShimmerSalesOrderListBinding mboundView2;
    public final RefreshCallback mCallback1;

    static {
        String[] includedLayoutNames = {"shimmer_sales_order_list"};
        // The shimmer_sales_order_list layout is included inside the view at index 2 (rootLayout).
        // Its binding lands at index 7 of the bindings array, which the constructor stores as
        // mboundView2.
        sIncludes.setIncludes(2, includedLayoutNames, new int[] {7}, new int[] {R.layout.shimmer_sales_order_list});
    }
    public FragmentSalesOrderListBindingImpl(View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array. The private constructor
        // casts each slot to its view type by index: 1 dropSelect, 2 rootLayout, 3 emptyState, 4
        // swipeRefresh, 5 recyclerView, 6 floatingActionButton, 7 the shimmer include.
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, null));
    }
    private FragmentSalesOrderListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (DropSelectWithButtonNewUi) bindings[1]
            , (EmptyStateData) bindings[3]
            , (RecyclerView) bindings[5]
            , (SwipeRefresh) bindings[4]
            );
        this.floatingActionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.dropSelect.setTag(null);
        this.emptyState.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ShimmerSalesOrderListBinding) bindings[7];
        // The include is registered as a contained binding only when its slot was filled, so its
        // pending state is tracked with this binding's.
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RefreshCallback(1, 19, this);
        // Forces the first full bind so the setup bit runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 16 (0x10) alone refreshes everything, because every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x18) contains 0x10.
                mDirtyFlags = 16L;
        }
        // The include is invalidated too, so a full rebind also redraws the shimmer views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the shimmer include also counts, so a caller waiting for no pending
        // work waits for both bindings.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 319 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (319 == variableId) {
            setViewModel((BranchSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BranchSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in every model-dependent mask. A new model therefore re-registers all
            // three LiveData and pushes the model to the shimmer include again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(319);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so the LiveData it observes follows the same
        // lifecycle as this binding's.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 refreshing, 1
        // selectedBranchLabel, 2 searchActive. Returning true means a dirty bit was set and a
        // rebind is due.
        switch (localFieldId) {
            case 0 :
                LiveData viewModelRefreshing = (LiveData) object;
                return onChangeRefreshing(fieldId);
            case 1 :
                LiveData viewModelSelectedBranchLabel = (LiveData) object;
                return onChangeSelectedBranchLabel(fieldId);
            case 2 :
                LiveData viewModelSearchActive = (LiveData) object;
                // field id 0 means the whole observed value changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the observed value itself changed (fieldId 0); any other field id is
     * ignored and returns false.
     */
    public final boolean onChangeRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedBranchLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving during this pass then
            // sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BranchSelectionViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelRefreshingGetValue;
        MediatorLiveData viewModelSelectedBranchLabel;
        java.lang.Boolean viewModelSearchActiveGetValue;
        boolean viewModelRefreshingGetValueJavaLangBoolean;

        // 0x1f covers every bit. With none set, nothing is read and each local takes its default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel alone, dirtyFlags is 0x8, and 0x8 & 0x19 is non-zero, so
            // refreshing is re-registered and re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    MutableLiveData viewModelRefreshing = null;
                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.refreshing;
                    }
                    // Registering the current LiveData in slot 0, or null when there is no model,
                    // moves the observer to the new model's instance and ties its changes to
                    // onChangeRefreshing.
                    updateLiveDataRegistration(0, viewModelRefreshing);


                    viewModelRefreshingGetValue = null;
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = (java.lang.Boolean) viewModelRefreshing.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. A missing model or an unset value
                    // therefore passes false to setRefreshing.
                    viewModelRefreshingGetValueJavaLangBoolean = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            } else {
                    viewModelRefreshingGetValueJavaLangBoolean = false;
                    viewModelRefreshingGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    viewModelSelectedBranchLabel = null;
                    if (viewModel != null) {
                        // read viewModel.selectedBranchLabel
                        viewModelSelectedBranchLabel = viewModel.selectedBranchLabel;
                    }
                    // Slot 1 ties selectedBranchLabel changes to onChangeSelectedBranchLabel.
                    updateLiveDataRegistration(1, viewModelSelectedBranchLabel);


                    if (viewModelSelectedBranchLabel != null) {
                        // read viewModel.selectedBranchLabel.getValue()
                        java.lang.String viewModelSelectedBranchLabelGetValue = (java.lang.String) viewModelSelectedBranchLabel.getValue();
                    }
            } else {
                    viewModelSelectedBranchLabel = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    MutableLiveData viewModelSearchActive = null;
                    if (viewModel != null) {
                        // read viewModel.searchActive
                        viewModelSearchActive = viewModel.searchActive;
                    }
                    // Slot 2 ties searchActive changes to the inline case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelSearchActive);


                    viewModelSearchActiveGetValue = null;
                    if (viewModelSearchActive != null) {
                        // read viewModel.searchActive.getValue()
                        viewModelSearchActiveGetValue = (java.lang.Boolean) viewModelSearchActive.getValue();
                    }
            } else {
                    viewModelSearchActiveGetValue = null;
            }
        } else {
            viewModelRefreshingGetValue = null;
            viewModelSelectedBranchLabel = null;
            viewModelSearchActiveGetValue = null;
            viewModelRefreshingGetValueJavaLangBoolean = false;
        }
        // Runs only when the setup bit is set. The button visibility call and the refresh listener
        // are applied then, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtensionKt.viewVisible(this.floatingActionButton, null, true);
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter receives the LiveData itself, not its current value.
            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelect, viewModelSelectedBranchLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // searchActive drives emptyState visibility. The raw Boolean, possibly null, is passed
            // with false as the last argument, while recyclerView below passes true.
            ViewExtensionKt.viewVisible(this.emptyState, viewModelSearchActiveGetValue, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The shimmer include gets the model whenever it is replaced (0x8) or on setup (0x10).
            this.mboundView2.setShimmerModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelRefreshingGetValue, true);
            // Uses the same value as the visibility call, unboxed so null becomes false, so the
            // spinner and the list visibility update together.
            this.swipeRefresh.setRefreshing(viewModelRefreshingGetValueJavaLangBoolean);
        }
        // Runs the include's pending bindings right after this binding's own.
        executeBindingsOn(mboundView2);
    }
    @Override
    public final void onRefresh() {
        // localize variables for thread safety
        BranchSelectionViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Wraps Unit in a new Event. Nothing happens while no model is set.
            viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
