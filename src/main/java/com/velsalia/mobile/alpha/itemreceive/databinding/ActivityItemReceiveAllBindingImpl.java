/*
 * Connects the item receive list screen's views to ItemReceiveAllViewModel through a dirty-bit
 * scheme. setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Five view model LiveData fields are observed in
 * registration slots 0 to 4, each with its own bit, while the view model itself and the one-time
 * listener setup have separate bits. The included shimmer binding is kept in step by forwarding
 * invalidation, lifecycle owner, pending state and execution to it.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import common.HashCombiner;

import kotlin.Unit;

import app.callback2.ItemSelectionListener;

import itemreceive.presentation.all.ItemReceiveAllViewModel;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.inverse.BindingValueSyncer2;

import app.dispatch9.DispatchFunction;

import app.ui.dispatch.DispatchClickListener;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;

public class ActivityItemReceiveAllBindingImpl extends ActivityItemReceiveAllBinding implements ItemSelectionListener {

    /**
     * Sized 9 to match the 9 binding slots collected in the constructor, indices 0 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Cached retry function. executeBindings creates it once and afterwards only retargets it, so
     * the same object stays installed as the refresh listener across view model changes.
     */
    public DispatchFunction mOldViewModelOnRetryAction;
    /**
     * Text-change syncer built around this binding. It is installed on inlineSearch as a text
     * watcher, and only in the full-rebind pass.
     */
    public final BindingValueSyncer2 mboundView4AndroidTextAttrChanged = new BindingValueSyncer2(this, 7);
    // 0x1..0x10: observed view model fields, 0x20: view model, 0x40: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included shimmer layout, taken from slot 7 of the mapped bindings.
     */
    public final ShimmerItemReceiveListAllBinding mboundView01;
    public final DispatchClickListener mCallback35;

    static {
        String[] layouts = {"shimmer_item_receive_list_all"};
        // The 4 is the slot of container, the view that holds the include, and 7 is the slot the
        // included binding lands in. These match the bindings[4] and bindings[7] casts in the
        // constructor.
        INCLUDES.setIncludes(4, layouts, new int[]{7}, new int[]{2131559565});
    }

    public ActivityItemReceiveAllBindingImpl(View root) {
        // mapBindings walks the root's views into a 9-slot array using INCLUDES, so the included
        // layout arrives already bound.
        this(root, ViewDataBinding.mapBindings(null, root, 9, INCLUDES, null));
    }

    private ActivityItemReceiveAllBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (FloatingActionButton) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (DropSelectWithButtonNewUi) bindings[1]
                , (EmptyStateData) bindings[2]
                , (InlineSearch) bindings[3]
                , (RefreshAbleRecyclerview) bindings[5]
                , (RecyclerView) bindings[8]
                );
        // Slot 0 is the root, slots 1 to 6 are the named views, slot 7 is the included binding and
        // slot 8 the branch list.
        // The casts below depend on that order.
        this.fab.setTag(null);
        this.container.setTag(null);
        this.dropSelect.setTag(null);
        this.emptyState.setTag(null);
        this.inlineSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included binding is registered as contained, so the base class treats it as a child
        // of this binding.
        this.mboundView01 = (ShimmerItemReceiveListAllBinding) bindings[7];
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        this.recyclerView.setTag(null);
        this.branchSelectionList.setTag(null);
        // Tagging the root lets the library find this binding again from the view.
        setRootTag(root);
        // listeners
        this.mCallback35 = new DispatchClickListener(1, 3, this);
        // Ending with invalidateAll replaces the initial -1 flags with only the full-rebind bit
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending if any dirty bit is set here or if the shimmer binding has its own
        // pending work. The lock guards mDirtyFlags against concurrent writes from the change
        // callbacks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Setting only 0x40 is enough for a full pass, because every mask tested in
                // executeBindings includes 0x40. For example, 0x61 & 0x40 is nonzero, so selectAll
                // is re-read.
                mDirtyFlags = 64L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is selectAll, 1
        // searchText, 2 dialog, 3 branchQuery and 4 selectedBranchName. A true result makes the
        // library schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelSelectAll = (LiveData) object;
                return onChangeViewModelSelectAll(fieldId);
            }
            case 1 : {
                MutableLiveData viewModelSearchText = (MutableLiveData) object;
                return onChangeViewModelSearchText(fieldId);
            }
            case 2 : {
                LiveData viewModelDialog = (LiveData) object;
                return onChangeViewModelDialog(fieldId);
            }
            case 3 : {
                MutableLiveData viewModelBranchQuery = (MutableLiveData) object;
                return onChangeViewModelBranchQuery(fieldId);
            }
            case 4 : {
                LiveData viewModelSelectedBranchName = (LiveData) object;
                // Only field id 0 marks the flag. Any other id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Each onChange helper sets the single bit of its slot, so only the executeBindings blocks
     * whose masks contain that bit run.
     */
    public final boolean onChangeViewModelSelectAll(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDialog(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelBranchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also reports through notifyPropertyChanged is accepted.
        // For any other id nothing changes and false is returned.
        if (246 == variableId) {
            setViewModel((ItemReceiveAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(final ItemReceiveAllViewModel ViewModel) {
        // The field is written before 0x20 is set, so the next executeBindings reads the new
        // model. Bit 0x20 re-registers all five observed fields and rebinds the retry action, but
        // does not redo the 0x40 listener setup.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving while views are
            // being updated sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData viewModelSearchText = null;
        boolean viewModelDialogGetValue = false;
        MediatorLiveData viewModelSelectedBranchName = null;
        String viewModelBranchQueryGetValue = null;
        DispatchFunction viewModelOnRetryAction = null;
        ItemReceiveAllViewModel viewModel = this.viewModel;
        Boolean viewModelSelectAllGetValue = null;

        // 0x7f covers all seven bits, and each nested mask combines one field bit with 0x20 and
        // 0x40. For example, a searchText change (0x2) matches only the 0x62 masks, so just the
        // search-text read and the drop-select headline run.
        if ((dirtyFlags & 0x7fL) != 0) {

                // With a null view model the cached function is left untouched, and null is what
                // reaches setRefreshListener.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // one function object is reused and pointed at the current view model
                    viewModelOnRetryAction = mOldViewModelOnRetryAction;
                    if (viewModelOnRetryAction == null) {
                        viewModelOnRetryAction = new DispatchFunction(5);
                        mOldViewModelOnRetryAction = viewModelOnRetryAction;
                    }
                    viewModelOnRetryAction.target = viewModel;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData viewModelSelectAll = null;
                    if (viewModel != null) {
                        // read viewModel.selectAll
                        viewModelSelectAll = viewModel.selectAll;
                    }
                    // Registration runs even with a null LiveData, so a selectAll taken from an
                    // earlier view model stops feeding slot 0.
                    updateLiveDataRegistration(0, viewModelSelectAll);
                    if (viewModelSelectAll != null) {
                        // read viewModel.selectAll.getValue()
                        viewModelSelectAllGetValue = (Boolean) viewModelSelectAll.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateLiveDataRegistration(1, viewModelSearchText);
                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        String viewModelSearchTextGetValue = (String) viewModelSearchText.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    MutableLiveData viewModelDialog = null;
                    if (viewModel != null) {
                        // read viewModel.dialog
                        viewModelDialog = viewModel.dialog;
                    }
                    updateLiveDataRegistration(2, viewModelDialog);
                    // read viewModel.dialog.getValue()
                    viewModelDialogGetValue = ViewDataBinding.safeUnbox(viewModelDialog != null ? (Boolean) viewModelDialog.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    MutableLiveData viewModelBranchQuery = null;
                    if (viewModel != null) {
                        // read viewModel.branchQuery
                        viewModelBranchQuery = viewModel.branchQuery;
                    }
                    updateLiveDataRegistration(3, viewModelBranchQuery);
                    if (viewModelBranchQuery != null) {
                        // read viewModel.branchQuery.getValue()
                        viewModelBranchQueryGetValue = (String) viewModelBranchQuery.getValue();
                    }
                }
                // selectedBranchName is later handed to the label adapter as the LiveData itself,
                // not as its value.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedBranchName
                        viewModelSelectedBranchName = viewModel.selectedBranchName;
                    }
                    updateLiveDataRegistration(4, viewModelSelectedBranchName);
                    if (viewModelSelectedBranchName != null) {
                        // read viewModel.selectedBranchName.getValue()
                        String viewModelSelectedBranchNameGetValue = (String) viewModelSelectedBranchName.getValue();
                    }
                }
        }
        // Click listener, fab visibility and the text watcher are set only on a full rebind, since
        // none of them depends on the view model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.fab.setOnClickListener(mCallback35);
            ViewExtensionKt.viewVisible(this.fab, null, true);
            BindingAdapters.setTextWatcher(this.inlineSearch, this.mboundView4AndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            adapters.BindingAdapters.bindDropSelectHeadline(this.dropSelect, viewModelSearchText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelect, viewModelSelectedBranchName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null selectAll value is passed through to viewVisible unchanged.
            ViewExtensionKt.viewVisible(this.emptyState, viewModelSelectAllGetValue, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.inlineSearch.setTextInputSearch(viewModelBranchQueryGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The shimmer binding gets the same view model whenever the model or the full-rebind
            // bit changes.
            this.mboundView01.setViewModel(viewModel);
            BindingAdapters.setRefreshListener(this.recyclerView, viewModelOnRetryAction);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setRefreshing(this.recyclerView, viewModelDialogGetValue);
        }
        // The included binding is flushed in the same call, after this binding's views are set.
        executeBindingsOn(this.mboundView01);
    }

    @Override
    public final void onItemSelected(final int position) {
        // localize variables for thread safety
        // viewModel
        ItemReceiveAllViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The privilege is read at selection time from StaticData, so a change there applies
            // to the next selection without a rebind.
            PrivilegeModel itemReceive = StaticData.INSTANCE.getItemReceive();
            // When StaticData has no item-receive privilege model, orFalse receives null in place
            // of the create flag.
            boolean canCreate = PrimitiveExtensionsKt.orFalse(itemReceive != null
                    ? Boolean.valueOf(itemReceive.getCreate()) : null);
            // without the create privilege the toast state is signalled instead of the result state
            HashCombiner.send(Unit.INSTANCE, !canCreate ? viewModel.toastState : viewModel.resultState);
        }
    }
}
