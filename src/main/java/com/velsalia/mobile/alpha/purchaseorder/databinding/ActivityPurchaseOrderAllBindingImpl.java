/*
 * Keeps the purchase-order list screen's views in step with a PurchaseOrderAllViewModel through
 * Android data binding. Each LiveData read from the view model is observed under its own local id,
 * and a change sets one bit in mDirtyFlags; setting the view model sets 0x20 and invalidateAll
 * sets 0x40. executeBindings takes and clears those bits under the instance lock and re-reads only
 * the LiveData groups whose mask matches. It then pushes the values into the drop-select, search
 * field, empty state, list and swipe refresh, and finally runs the included shimmer binding.
 * onRefresh turns a pull-to-refresh into an event on the view model.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import app.paging.RefreshCallback;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;

import purchaseorder.list.PurchaseOrderAllViewModel;


public class ActivityPurchaseOrderAllBindingImpl extends ActivityPurchaseOrderAllBinding implements RefreshHandler {

    /**
     * Declares that the view in slot 3 includes the shimmer list layout, whose binding is stored
     * in slot 8 of the nine-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3,
            new String[] {"shimmer_purchase_order_list_all"},
            new int[] {8},
            new int[] {com.velsalia.mobile.alpha.purchaseorder.R.layout.shimmer_purchase_order_list_all});
    }
    /**
     * Listener handed to the search view in executeBindings, built with this binding and the id
     * 23; it is installed only on a full rebind.
     */
    public final BindingInverseListener mCallback23 = new BindingInverseListener(this, 23);
    /**
     * Binding for the included shimmer layout; it gets the same lifecycle owner and view model and
     * is executed at the end of every executeBindings pass.
     */
    public final ShimmerPurchaseOrderListAllBinding shimmerList;
    /**
     * Refresh listener set on the swipe-refresh view during a full rebind; it is built with this
     * binding as its RefreshHandler.
     */
    public final RefreshCallback mRefreshListener;

    public ActivityPurchaseOrderAllBindingImpl(View root) {
        // mapBindings walks the inflated tree and fills nine slots from the view tags and the
        // include table; slot 0 is cast to a ConstraintLayout and only has its tag cleared.
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, null));
    }
    private ActivityPurchaseOrderAllBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (DropSelectWithButtonNewUi) bindings[1]
            , (EmptyStateData) bindings[4]
            , (InlineSearch) bindings[2]
            , (RecyclerView) bindings[6]
            , (SwipeRefresh) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view; setRootTag then marks the
        // root so this binding can be found from it.
        this.floatingButton.setTag(null);
        this.rootLayout.setTag(null);
        this.dropSelect.setTag(null);
        this.emptyState.setTag(null);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // invalidateAll, called at the end of this constructor, dereferences this binding
        // directly, so construction requires the layout to provide the include.
        this.shimmerList = (ShimmerPurchaseOrderListAllBinding) bindings[8];
        if (this.shimmerList != null) {
            setContainedBinding(this.shimmerList);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);

// listeners
        mRefreshListener = new RefreshCallback(1, 12, this);
        // Leaves only the full-rebind bit 0x40 set, which matches every mask in executeBindings,
        // so the first pass reads every LiveData and installs the listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that every write to mDirtyFlags takes; pending work in the
        // shimmer child also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 alone already selects every branch in
            // executeBindings, so older bits add nothing.
            mDirtyFlags = 0x40L;
        }
        shimmerList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean res = false;
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // selectedBranchLabel (bit 0x1), 1 poNumber (0x2), 2 toastMessage (0x4), 3
        // filterAppliedState (0x8), 4 searchQuery (0x10). Only fieldId 0, a change of the whole
        // value, marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                res = onChangeFieldTitle(fieldId);
                break;
            case 1 :
                res = onChangeFieldSearch(fieldId);
                break;
            case 2 :
                res = onChangeFieldIsEmpty(fieldId);
                break;
            case 3 :
                res = onChangeFieldIsLoading(fieldId);
                break;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    res = true;
                }
                break;
        }
        return res;
    }
    /**
     * Each of these handlers sets one bit and returns true, which makes the base class request a
     * rebind; any other fieldId returns false and nothing is scheduled.
     */
    public final boolean onChangeFieldTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldSearch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // one's.
        shimmerList.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 295 is the id this binding uses for its view-model variable; any other id returns false
        // so the caller knows it was not handled.
        if (295 == variableId) {
            setViewModel((PurchaseOrderAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseOrderAllViewModel ViewModel) {
        // Bit 0x20 is in every group mask, so a new view model re-reads all five LiveData, moves
        // the observers onto its instances and reaches the shimmer child, but does not reinstall
        // the 0x40-only listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(295);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseOrderAllViewModel viewModel = this.viewModel;
        androidx.lifecycle.MediatorLiveData selectedBranchLabel = null;
        java.lang.String selectedBranchLabelGet = null;
        java.lang.Boolean toastMessageGet = null;
        androidx.lifecycle.MutableLiveData filterAppliedState = null;
        java.lang.String poNumberGet = null;
        boolean toastMessage = false;
        androidx.lifecycle.MutableLiveData poNumber = null;
        java.lang.Boolean filterAppliedStateGet = null;
        androidx.lifecycle.MutableLiveData toastMessageAndroidLifecycleLiveDataAny = null;
        java.lang.String searchQueryGet = null;
        androidx.lifecycle.MutableLiveData searchQuery = null;

        // Bits 0x1 to 0x10 are the five LiveData ids, 0x20 is the view model and 0x40 a full
        // rebind; each group mask is one LiveData bit plus 0x60. For example, flags 0x2 from a
        // poNumber change match only 0x62, so only the drop-select headline is rebound.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedBranchLabel
                        selectedBranchLabel = viewModel.selectedBranchLabel;
                    }
                // Registration runs even when the LiveData is null, so clearing the view model
                // also drops the observer left on the old model's LiveData.
                updateLiveDataRegistration(0, selectedBranchLabel);


                if (selectedBranchLabel != null) {
                    // read viewModel.selectedBranchLabel.getValue()
                    selectedBranchLabelGet = (java.lang.String) selectedBranchLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.poNumber
                        poNumber = viewModel.poNumber;
                    }
                updateLiveDataRegistration(1, poNumber);


                if (poNumber != null) {
                    // read viewModel.poNumber.getValue()
                    poNumberGet = (java.lang.String) poNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toastMessage
                        toastMessageAndroidLifecycleLiveDataAny = viewModel.toastMessage;
                    }
                updateLiveDataRegistration(2, toastMessageAndroidLifecycleLiveDataAny);


                if (toastMessageAndroidLifecycleLiveDataAny != null) {
                    // read viewModel.toastMessage.getValue()
                    toastMessageGet = (java.lang.Boolean) toastMessageAndroidLifecycleLiveDataAny.getValue();
                }


                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // refresh indicator is switched off.
                toastMessage = ViewDataBinding.safeUnbox(toastMessageGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filterAppliedState
                        filterAppliedState = viewModel.filterAppliedState;
                    }
                updateLiveDataRegistration(3, filterAppliedState);


                if (filterAppliedState != null) {
                    // read viewModel.filterAppliedState.getValue()
                    filterAppliedStateGet = (java.lang.Boolean) filterAppliedState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        searchQuery = viewModel.searchQuery;
                    }
                updateLiveDataRegistration(4, searchQuery);


                if (searchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    searchQueryGet = (java.lang.String) searchQuery.getValue();
                }
            }
        }
        // Runs only on a full rebind: these three calls do not read the view model, so a new model
        // does not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewExtensionKt.viewVisible(this.floatingButton, null, true);
            BindingAdapters.setSearchListener(this.searchView, mCallback23);
            this.swipeRefresh.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapters for the headline and label receive the LiveData objects themselves, not
            // their current values.
            adapters.BindingAdapters.bindDropSelectHeadline(this.dropSelect, poNumber);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelect, selectedBranchLabel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewExtensionKt.viewVisible(this.emptyState, filterAppliedStateGet, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdapters.setSearchText(this.searchView, searchQueryGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.shimmerList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The same toastMessage value drives both the list visibility and the refreshing
            // indicator, so the two always change together.
            ViewExtensionKt.viewVisible(this.recyclerView, toastMessageGet, true);
            this.swipeRefresh.setRefreshing(toastMessage);
        }
        // Runs the child's pending bindings after it has been handed the view model above.
        executeBindingsOn(shimmerList);
    }
    // Listener Stub Implementations
    @Override
    public final void onRefresh() {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PurchaseOrderAllViewModel viewModel = this.viewModel;



        // With no view model the pull is ignored; otherwise a new Event wrapping Unit is set on
        // showBranchPickerMutable, and LiveData.setValue must be called on the main thread.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showBranchPickerMutable.setValue(new Event<>(Unit.INSTANCE));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
