/*
 * Binds a quotation-list screen to a BranchFilterViewModel by observing three of its LiveData
 * fields: loading, branchName and isEmpty. Their values drive the refresh spinner, the list, the
 * add button, the filter drop-select and the empty-state text. A LiveData change or a new model
 * raises bits in mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of the
 * flags, clears them, and touches only the views whose bits were set. An included shimmer binding
 * is invalidated, rebound and given the lifecycle owner together with this one. This binding also
 * acts as a RefreshHandler, and its onRefresh posts an event to the model's footer LiveData.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import kotlin.Unit;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.RefreshCallback;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.RefreshHandler;

import app.quotation.ui.BranchFilterViewModel;

public class ActivityQuotationListBindingImpl extends ActivityQuotationListBinding implements RefreshHandler {

    /**
     * Eight binding slots, matching the 8 given to mapBindings. The static block records that the
     * view in slot 2 contains one included layout, whose binding is stored in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    static {
        String[] layouts = {"shimmer_quotation_list"};
        sIncludes.setIncludes(2, layouts, new int[]{7}, new int[]{2131559588});
    }
    /**
     * Binding of the included shimmer layout, read from slot 7. It is invalidated, rebound and
     * given the lifecycle owner whenever this binding is.
     */
    public final ShimmerQuotationListBinding shimmerQuotationListBinding;
    /**
     * Refresh listener created once in the constructor and attached to swipeRefresh during the
     * first full rebind.
     */
    public final RefreshCallback mCallback6;

    /**
     * Finds the views under root and places them in an 8-slot array, which the private constructor
     * unpacks by index.
     */
    public ActivityQuotationListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, null));
    }
    /**
     * Each cast takes a fixed slot index from mapBindings. The argument order has to match the
     * base constructor's view parameters, or views end up in the wrong fields.
     */
    private ActivityQuotationListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (DropSelectWithButton) bindings[1]
            , (EmptyStateData) bindings[3]
            , (RecyclerView) bindings[5]
            , (SwipeRefresh) bindings[4]
            );
        // Each captured view has its binding tag cleared so the tag is no longer left on the view.
        this.addNewReceivableButton.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.filterDropSelect.setTag(null);
        this.emptyTextView.setTag(null);
        this.shimmerQuotationListBinding = (ShimmerQuotationListBinding) bindings[7];
        // the included layout's binding reports to this one
        if (this.shimmerQuotationListBinding != null) {
            // Registering the included binding as contained lets its pending work run as part of
            // this binding.
            setContainedBinding(this.shimmerQuotationListBinding);
        }
        this.itemReceivableList.setTag(null);
        this.swipeRefresh.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback6 = new RefreshCallback(1, 14, this);
        // This runs after mCallback6 is assigned, so the first executeBindings, which installs the
        // listener under flag 0x10, never sees a null callback.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10). Every section mask in executeBindings (0x19, 0x1a,
                // 0x1c, 0x18 and 0x10) contains 0x10, so the next rebind refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The included binding is reset as well, so both bind together on the next pass.
        shimmerQuotationListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included shimmer binding counts as pending here too.
        if (shimmerQuotationListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 305 is accepted, and it is cast to BranchFilterViewModel. Any other id
        // returns false so the caller can tell the variable was not set.
        if (305 == variableId) {
            setViewModel((BranchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BranchFilterViewModel ViewModel) {
        // The field is written before the flag is raised, so the next executeBindings, which reads
        // viewModel, sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in all four value masks (0x19, 0x1a, 0x1c, 0x18), so a new model
            // causes every LiveData to be read again and its observer to be moved to the new
            // instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerQuotationListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values 0, 1 and 2 match the slots passed to updateLiveDataRegistration
        // for loading, branchName and isEmpty. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(fieldId);
            case 1 :
                return onChangeViewModelQuotations(fieldId);
            case 2 :
                // Only fieldId 0, a change of the whole value, marks isEmpty dirty. Other field
                // ids are ignored.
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
     * Called for slot 0, the loading LiveData. It raises bit 0x1, which the 0x19 sections test.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 1, the branchName LiveData. It raises bit 0x2, which the 0x1a sections test.
     */
    public final boolean onChangeViewModelQuotations(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the rest of
        // this method therefore sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData viewModelIsLoading = null;
        MediatorLiveData viewModelQuotations = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        MutableLiveData viewModelIsEmpty = null;
        BranchFilterViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means loading changed (0x1), the model changed (0x8) or everything was
            // invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.loading;
                    }
                    // Moves the slot-0 observer to the current LiveData. Passing null drops the
                    // observer of the previous model.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // With no model or no value the Boolean stays null. safeUnbox then gives
                    // false, so the spinner is stopped.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // 0x1a covers branchName (0x2), a model change and a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.options
                        viewModelQuotations = viewModel.branchName;
                    }
                    updateLiveDataRegistration(1, viewModelQuotations);


                    if (viewModelQuotations != null) {
                        // read viewModel.options.getValue()
                        java.lang.String viewModelQuotationsGetValue = (java.lang.String) viewModelQuotations.getValue();
                    }
            }
            // 0x1c covers isEmpty (0x4), a model change and a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateLiveDataRegistration(2, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = (java.lang.Boolean) viewModelIsEmpty.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button and the list receive the boxed, possibly null, loading value. Only
            // setRefreshing needs the unboxed boolean.
            ViewExtensionKt.viewVisible(this.addNewReceivableButton, viewModelIsLoadingGetValue, true);
            ViewExtensionKt.viewVisible(this.itemReceivableList, viewModelIsLoadingGetValue, true);
            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The LiveData object itself is passed here, not its current value.
            d_2.bindDropSelectLabel(this.filterDropSelect, viewModelQuotations);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewExtensionKt.viewVisible(this.emptyTextView, viewModelIsEmptyGetValue, false);
        }
        // 0x18 excludes the three LiveData bits. The shimmer binding is handed the model only when
        // the model is replaced or everything is invalidated, not on every loading change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.shimmerQuotationListBinding.setShimmerState(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, so the listener is attached once and not again on
            // each data change.
            this.swipeRefresh.setOnRefreshListener(this.mCallback6);
        }
        // Runs the included shimmer binding's pending work after this binding's own view updates.
        executeBindingsOn(shimmerQuotationListBinding);
    }

    @Override
    public final void onRefresh() {
        // A local copy is taken so the null check and the setValue call use the same model even if
        // setViewModel runs in between. With no model set, a pull-to-refresh does nothing.
        BranchFilterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.footer.setValue(new Event<>(Unit.INSTANCE));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.options
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    */

}
