/*
 * Keeps the sales order list views in step with SalesOrderFilterViewModel by means of a bit mask
 * of pending changes. setViewModel, invalidateAll and the LiveData callbacks each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask under the
 * lock, re-reads only the LiveData whose bits are set, re-registers observers and pushes the
 * values into the views. In the other direction, onItemClick and onRefresh post Event values into
 * the view model. The included shimmer binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import adapters.BindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import app.paging.RefreshCallback;

import androidx.databinding.ViewDataBinding;

import callback.CallbackHandler;

import app.salesorder.SalesOrderFilterViewModel;

import app.ui.dispatch.DispatchClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentSalesOrderAllListBindingImpl extends FragmentSalesOrderAllListBinding implements CallbackHandler, RefreshHandler {

    /**
     * Tells mapBindings which included layouts to bind and where to store their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings places them at the given slots,
     * and slots 13 to 16 feed the four chips the constructor takes from there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 (the container) holds an include of shimmer_sales_order_all, whose
        // binding is stored in slot 11 of the 17-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[] {"shimmer_sales_order_all"},
            new int[] {11},
            new int[] {2131559594});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362583, 12);
        sViewsWithIds.put(2131366123, 13);
        sViewsWithIds.put(2131364470, 14);
        sViewsWithIds.put(2131364552, 15);
        sViewsWithIds.put(2131362595, 16);
    }
    /**
     * Handed to the search view through setSearchListener in the one-time setup block of
     * executeBindings.
     */
    public final BindingLiveDataSync callback19 = new BindingLiveDataSync(this, 13);
    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor replaces this with
     * 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included shimmer layout; this class drives it through the view model,
     * invalidation, lifecycle owner and execution.
     */
    public final ShimmerSalesOrderAllBinding mboundView01;
    /**
     * Both listeners hold this binding as their handler and are attached only in the 0x100 setup
     * block of executeBindings.
     */
    public final DispatchClickListener mCallback8;
    public final RefreshCallback mCallback19;

    public FragmentSalesOrderAllListBindingImpl(View root) {
        // Collects the 17 view slots from the inflated tree, using sIncludes and sViewsWithIds,
        // then hands them to the private constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSalesOrderAllListBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[16] is chipAll, bindings[13]
        // chipPending and bindings[0] the root. A layout change must keep these indexes in step
        // with the super call.
        super(null, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.velsalia.mobile.component.DropSelectWithButtonNewUi) bindings[1]
            , (com.velsalia.mobile.component.EmptyStateData) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.velsalia.mobile.component.InlineSearch) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.velsalia.mobile.component.SwipeRefresh) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.fab.setTag(null);
        this.container.setTag(null);
        this.chipWaiting.setTag(null);
        this.branchSelect.setTag(null);
        this.emptyState.setTag(null);
        this.filterScroll.setTag(null);
        this.searchView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView01 = (com.velsalia.mobile.alpha.salesorder.databinding.ShimmerSalesOrderAllBinding) bindings[11];
        // hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings use mboundView01 without a null check, so this layout relies on
        // slot 11 being filled.
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        this.recyclerView.setTag(null);
        this.chipStatus.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // listeners
        this.mCallback8 = new DispatchClickListener(2, 8, this);
        this.mCallback19 = new RefreshCallback(1, 19, this);
        // Runs last, so the listeners above exist before the first rebind reads them and
        // mboundView01 is set before it is invalidated.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (322 == variableId) {
            setViewModel((SalesOrderFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesOrderFilterViewModel ViewModel) {
        // The model is stored before bit 0x80 is set, so the rebind reads the new one. Every mask
        // in executeBindings except the 0x100 setup block contains 0x80, so each LiveData is
        // re-read and re-registered against the new model and the shimmer binding receives it too.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true while any dirty bit remains here or the included shimmer binding still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x100 and drops any other bits. Every mask in executeBindings contains
            // 0x100, so the next pass refreshes all views and attaches the listeners again.
            mDirtyFlags = 0x100L;
        }
        this.mboundView01.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding, so both bindings observe LiveData under
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int position) {
        SalesOrderFilterViewModel vm = mViewModel;
        if (vm != null) {
            vm.mutableSelectedBranch.setValue(new Event<>(Unit.INSTANCE));
        }
    }
    @Override
    public final void onRefresh() {
        // Drops the refresh while mViewModel is null. Otherwise it posts a fresh Event to
        // refreshEvent, which reloads the list.
        SalesOrderFilterViewModel vm = mViewModel;
        if (vm != null) {
            vm.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _sender, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0 : {
                MutableLiveData sender = (MutableLiveData) _sender;
                return onChangeField0(fieldId);
            }
            case 1 : {
                MutableLiveData sender = (MutableLiveData) _sender;
                return onChangeField1(fieldId);
            }
            case 2 : {
                LiveData sender = (LiveData) _sender;
                return onChangeField2(fieldId);
            }
            case 3 : {
                LiveData sender = (LiveData) _sender;
                return onChangeField3(fieldId);
            }
            case 4 : {
                MutableLiveData sender = (MutableLiveData) _sender;
                return onChangeField4(fieldId);
            }
            case 5 : {
                MutableLiveData sender = (MutableLiveData) _sender;
                return onChangeField5(fieldId);
            }
            case 6 : {
                LiveData sender = (LiveData) _sender;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
    /**
     * Only fieldId 0, a change of the whole value, marks a slot dirty. onChangeFieldN sets bit 1
     * << N for N from 0 to 5, and case 6 sets 0x40. Bit 0x80 marks a new view model, and 0x100
     * marks a full invalidation.
     */
    public final boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelApprovalSalesOrderEnabledGetValue = null;
        java.lang.String viewModelBranchSearchTextGetValue = null;
        // The view model is read once. With a null model every registration below is dropped and
        // null values are pushed into the views.
        SalesOrderFilterViewModel viewModel = mViewModel;
        MutableLiveData viewModelSubmitEnabled = null;
        MutableLiveData viewModelSearchText = null;
        MutableLiveData viewModelApprovalSalesOrderEnabled = null;
        java.lang.Boolean viewModelRefreshTriggerGetValue = null;
        MutableLiveData viewModelRefreshTrigger = null;
        MutableLiveData viewModelBranchSearchText = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        boolean viewModelRefreshTriggerGetValueSafeUnbox = false;
        MutableLiveData viewModelIsApprovalPending = null;
        java.lang.Boolean viewModelIsApprovalPendingGetValue = null;
        MediatorLiveData viewModelCurrentBranchName = null;

        // 0x1ff is the union of all bits. Each block below tests 0x180 plus its own LiveData bit;
        // for example, 0x181 re-reads approvalSalesOrderEnabled on a new model, on a full
        // invalidation, or when that LiveData changes.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approvalSalesOrderEnabled
                        viewModelApprovalSalesOrderEnabled = viewModel.approvalSalesOrderEnabled;
                    }
                    // Registering in slot 0 routes later changes of this LiveData to
                    // onChangeField0; passing null removes the observer from the previous
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelApprovalSalesOrderEnabled);



                    if (viewModelApprovalSalesOrderEnabled != null) {
                        // read viewModel.approvalSalesOrderEnabled.getValue()
                        viewModelApprovalSalesOrderEnabledGetValue = (java.lang.Boolean) viewModelApprovalSalesOrderEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branchSearchText
                        viewModelBranchSearchText = viewModel.branchSearchText;
                    }
                    updateLiveDataRegistration(1, viewModelBranchSearchText);



                    if (viewModelBranchSearchText != null) {
                        // read viewModel.branchSearchText.getValue()
                        viewModelBranchSearchTextGetValue = (java.lang.String) viewModelBranchSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshTrigger
                        viewModelRefreshTrigger = viewModel.refreshTrigger;
                    }
                    updateLiveDataRegistration(2, viewModelRefreshTrigger);



                    if (viewModelRefreshTrigger != null) {
                        // read viewModel.refreshTrigger.getValue()
                        viewModelRefreshTriggerGetValue = (java.lang.Boolean) viewModelRefreshTrigger.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no value swipeRefresh
                    // stops its spinner instead of failing on unboxing.
                    viewModelRefreshTriggerGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelRefreshTriggerGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelSubmitEnabled);



                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = (java.lang.Boolean) viewModelSubmitEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateLiveDataRegistration(4, viewModelSearchText);



                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        java.lang.String viewModelSearchTextGetValue = (java.lang.String) viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApprovalPending
                        viewModelIsApprovalPending = viewModel.isApprovalPending;
                    }
                    updateLiveDataRegistration(5, viewModelIsApprovalPending);



                    if (viewModelIsApprovalPending != null) {
                        // read viewModel.isApprovalPending.getValue()
                        viewModelIsApprovalPendingGetValue = (java.lang.Boolean) viewModelIsApprovalPending.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBranchName
                        viewModelCurrentBranchName = viewModel.currentBranchName;
                    }
                    updateLiveDataRegistration(6, viewModelCurrentBranchName);



                    if (viewModelCurrentBranchName != null) {
                        // read viewModel.currentBranchName.getValue()
                        java.lang.String viewModelCurrentBranchNameGetValue = (java.lang.String) viewModelCurrentBranchName.getValue();
                    }
            }
        }
        // Bit 0x100 comes only from invalidateAll, which also replaces the initial all-ones value.
        // The listeners and the fab state are therefore set once per full invalidation, not on
        // every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.fab.setOnClickListener(mCallback8);
            ViewExtensionKt.viewVisible(this.fab, null, true);
            BindingAdapters.setSearchListener(this.searchView, callback19);
            this.swipeRefresh.setOnRefreshListener(mCallback19);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Both chips follow the same approval-enabled value.
            ViewExtensionKt.viewVisible(this.chipWaiting, viewModelApprovalSalesOrderEnabledGetValue, false);
            ViewExtensionKt.viewVisible(this.chipStatus, viewModelApprovalSalesOrderEnabledGetValue, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The adapter receives the searchText LiveData itself, not its current value.
            adapters.BindingAdapters.bindDropSelectHeadline(this.branchSelect, viewModelSearchText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // As with the headline, the label adapter receives the currentBranchName LiveData
            // itself.
            adapters.BindingAdapters.bindDropSelectLabel(this.branchSelect, viewModelCurrentBranchName);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ViewExtensionKt.viewVisible(this.emptyState, viewModelSubmitEnabledGetValue, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewExtensionKt.viewVisible(this.filterScroll, viewModelIsApprovalPendingGetValue, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdapters.setSearchText(this.searchView, viewModelBranchSearchTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The shimmer binding gets the same view model, but only on a model change or a full
            // invalidation.
            this.mboundView01.setShimmerModel(viewModel);
        }
        // Example: refreshTrigger posts true and onChangeField2 sets 0x4. In the next pass only
        // the 0x184 blocks run (0x4 & 0x184 is non-zero, while 0x4 & 0x181 is zero), so only the
        // list visibility and the refresh spinner update.
        if ((dirtyFlags & 0x184L) != 0) {

            ViewExtensionKt.viewVisible(this.recyclerView, viewModelRefreshTriggerGetValue, true);
            this.swipeRefresh.setRefreshing(viewModelRefreshTriggerGetValueSafeUnbox);
        }
        // Runs the included shimmer binding's pending work after this binding's own, within the
        // same pass.
        executeBindingsOn(this.mboundView01);
    }
}
