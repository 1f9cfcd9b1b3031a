/*
 * Binds the purchase-order home screen to a BranchSelectionViewModel. The LiveData isLoading,
 * isEmpty and selectedBranchName are observed under local ids 0, 1 and 2; a new view model sets
 * bit 0x8 and invalidateAll sets 0x10. executeBindings reads and clears the bits under the lock
 * and refreshes only the affected LiveData. It then drives the branch drop-select label, the empty
 * state, the list visibility and the refresh indicator before running the shimmer child binding. A
 * pull-to-refresh sets an event on refreshEvent.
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

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


import app.branch3.BranchSelectionViewModel;

public class ActivityPurchaseOrderHomeBindingImpl extends ActivityPurchaseOrderHomeBinding implements RefreshHandler {

    /**
     * Slot 2 of the eight-slot bindings array includes the shimmer list layout, whose binding is
     * stored in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
            new String[] {"shimmer_purchase_order_list"},
            new int[] {7},
            new int[] {com.velsalia.mobile.alpha.purchaseorder.R.layout.shimmer_purchase_order_list});
    }
    /**
     * Included shimmer binding; it shares this binding's lifecycle owner and view model and is
     * executed after every pass.
     */
    public final ShimmerPurchaseOrderListBinding shimmerList;
    public final RefreshCallback mRefreshListener;

    public ActivityPurchaseOrderHomeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, null));
    }
    private ActivityPurchaseOrderHomeBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (DropSelectWithButtonNewUi) bindings[1]
            , (EmptyStateData) bindings[3]
            , (RecyclerView) bindings[5]
            , (SwipeRefresh) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views before setRootTag marks the
        // root.
        this.fabAdd.setTag(null);
        this.containerRoot.setTag(null);
        this.dropSelectStatus.setTag(null);
        this.emptyState.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // invalidateAll at the end of this constructor calls this binding directly, so the layout
        // must supply the include.
        this.shimmerList = (ShimmerPurchaseOrderListBinding) bindings[7];
        if (this.shimmerList != null) {
            setContainedBinding(this.shimmerList);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);

// listeners
        mRefreshListener = new RefreshCallback(1, 12, this);
        // 0x10 matches every group mask in executeBindings, so the first pass reads all three
        // LiveData and installs the refresh listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as every write to mDirtyFlags; pending work in the
            // shimmer child also counts.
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
            mDirtyFlags = 0x10L;
        }
        shimmerList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean res = false;
        // Local id 0 is isLoading's registration and sets 0x1, id 1 is isEmpty's and sets 0x2, and
        // id 2 is selectedBranchName's and sets 0x4. For example, an isEmpty change gives flags
        // 0x2, which matches only 0x1a, so only the empty state is rebound.
        switch (localFieldId) {
            case 0 :
                res = onChangeFieldIsEmpty(fieldId);
                break;
            case 1 :
                res = onChangeFieldIsLoading(fieldId);
                break;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    res = true;
                }
                break;
        }
        return res;
    }
    public final boolean onChangeFieldIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerList.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 294 is this binding's view-model variable id, distinct from the 295 used by the list
        // screen; any other id returns false.
        if (294 == variableId) {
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
            // 0x8 is in each of 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads every LiveData
            // and reaches the shimmer child, but not the 0x10-only listener setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(294);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means bits set during this pass schedule another rebind
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BranchSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData isLoading = null;
        java.lang.Boolean isLoadingGet = null;
        java.lang.Boolean isEmptyGet = null;
        androidx.lifecycle.MediatorLiveData selectedBranchName = null;
        java.lang.String selectedBranchNameGet = null;
        androidx.lifecycle.MutableLiveData isEmptyAndroidLifecycleLiveDataAny = null;
        boolean isLoading1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoading = viewModel.isLoading;
                    }
                updateLiveDataRegistration(0, isLoading);


                if (isLoading != null) {
                    // read viewModel.isLoading.getValue()
                    isLoadingGet = (java.lang.Boolean) isLoading.getValue();
                }


                // A null isLoading value unboxes to false, so the refresh indicator stops when
                // there is no model or no value.
                isLoading1 = ViewDataBinding.safeUnbox(isLoadingGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        isEmptyAndroidLifecycleLiveDataAny = viewModel.isEmpty;
                    }
                updateLiveDataRegistration(1, isEmptyAndroidLifecycleLiveDataAny);


                if (isEmptyAndroidLifecycleLiveDataAny != null) {
                    // read viewModel.isEmpty.getValue()
                    isEmptyGet = (java.lang.Boolean) isEmptyAndroidLifecycleLiveDataAny.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedBranchName
                        selectedBranchName = viewModel.selectedBranchName;
                    }
                updateLiveDataRegistration(2, selectedBranchName);


                if (selectedBranchName != null) {
                    // read viewModel.selectedBranchName.getValue()
                    selectedBranchNameGet = (java.lang.String) selectedBranchName.getValue();
                }
            }
        }
        // The floating button and refresh-listener setup run only on a full rebind, since neither
        // reads the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewExtensionKt.viewVisible(this.fabAdd, null, true);
            this.swipeRefresh.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelectStatus, selectedBranchName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewExtensionKt.viewVisible(this.emptyState, isEmptyGet, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.shimmerList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same isLoading value sets the list visibility and the refreshing indicator, so
            // they change together.
            ViewExtensionKt.viewVisible(this.recyclerView, isLoadingGet, true);
            this.swipeRefresh.setRefreshing(isLoading1);
        }
        // Runs the child after it has received the model in the 0x18 branch.
        executeBindingsOn(shimmerList);
    }
    // Listener Stub Implementations
    @Override
    public final void onRefresh() {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BranchSelectionViewModel viewModel = mViewModel;



        // With no view model the pull is ignored; otherwise a new Event wrapping Unit is set on
        // refreshEvent, which LiveData requires to happen on the main thread.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
