/*
 * Binds the shipment screen to ShipmentViewModel by observing three of its LiveData: search text,
 * the empty-state value and the loading value. A LiveData change, a new view model or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads those
 * bits, pushes only the affected values into the views, and finally runs the included shimmer
 * binding. The search listener, the refresh listener and the add button's visibility are set only
 * on a full invalidation. The swipe-refresh path ends in onRefresh, which posts a refresh event to
 * the view model.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import app.paging.RefreshCallback;


import listener.RefreshHandler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import shipment.ShipmentViewModel;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import agentcode.ActionCallback;

import adapters.BindingAdapters;

public class ActivityShipmentBindingImpl extends ActivityShipmentBinding implements RefreshHandler {

    /**
     * Nine binding slots: 0 is the root, 1 to 6 are the tagged views, 7 is the included shimmer
     * layout and 8 is the toolbar found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includedLayoutNames = {"shimmer_shipment_list"};
        // The shimmer layout is included inside the view at slot 2, and its binding is stored in
        // slot 7.
        sIncludes.setIncludes(2, includedLayoutNames, new int[] {7}, new int[] {com.velsalia.mobile.alpha.shipment.R.layout.shimmer_shipment_list});
        sViewsWithIds = new SparseIntArray();
        // This view is located by id rather than by tag and lands in slot 8, which the constructor
        // passes on as includeAppToolbar.
        sViewsWithIds.put(2131363543, 8);
    }
    // views
    public final ShimmerShipmentListBinding shimmerShipmentList;
    public final ActionCallback mCallback173 = new ActionCallback(this, 8);
    public final RefreshCallback mCallback174;

    public ActivityShipmentBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShipmentBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (EmptyStateData) bindings[3]
            , (AppBarWithOneButton) bindings[8]
            , (InlineSearch) bindings[1]
            , (RecyclerView) bindings[5]
            , (SwipeRefresh) bindings[4]
            );
        // The tags used to locate views during mapping are cleared once the views are stored.
        this.addButton.setTag(null);
        this.constraintLayout1.setTag(null);
        this.emptyStateData.setTag(null);
        this.inlineSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerShipmentList = (ShimmerShipmentListBinding) bindings[7];
        // When present, the included binding is registered as contained in this one, so its rebind
        // requests go through this binding.
        if (this.shimmerShipmentList != null) {
            setContainedBinding(this.shimmerShipmentList);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Receives this binding as its RefreshHandler; the listener is attached to swipeRefresh in
        // executeBindings.
        mCallback174 = new RefreshCallback(1, 22, this);
        // Marks everything dirty so that the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 4 (0x10); that bit lies inside every mask in
                // executeBindings, so one pass redoes all bindings.
                mDirtyFlags = 0x10L;
        }
        // The included shimmer binding keeps its own flags, so it has to be invalidated
        // separately.
        shimmerShipmentList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (shimmerShipmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 357 is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        if (357 == variableId) {
            setViewModel((ShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ShipmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 3 (0x8) falls inside masks 0x19, 0x1a, 0x1c and 0x18, so a new view model
            // rereads all three LiveData and is passed on to the shimmer binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is searchText, 1 is
        // emptyState and 2 is isLoading. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText(fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible(fieldId);
            case 2 : {
                boolean changed = true;
                // fieldId 0 stands for a change of the whole value, which is what a LiveData
                // observer reports; any other id leaves the flags alone.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views update sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShipmentViewModel viewModel = this.mViewModel;
        String viewModelSearchTextValue;
        Boolean viewModelEmptyVisibleValue;
        Boolean viewModelRefreshingValue;
        boolean viewModelRefreshingUnboxed;

        // 0x1f covers all five flags; when none is set, every value stays null or false and no
        // view update below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means searchText, viewModel or full. For example, a search text change alone
            // sets 0x1, and 0x1 & 0x19 = 0x1, so only this read and the setSearchText update run.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData viewModelSearchText;
                // read viewModel != null ? viewModel.searchText : null
                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText;
                } else {
                    viewModelSearchText = null;
                }
                // Re-registers slot 0 on the current LiveData, dropping the old observer if the
                // view model or its LiveData changed or is now null.
                updateLiveDataRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextValue = (String) viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextValue = null;
                }
            } else {
                viewModelSearchTextValue = null;
            }
            // Although the names say emptyVisible, the value is read from viewModel.emptyState.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData viewModelEmptyVisible;
                // read viewModel != null ? viewModel.emptyVisible : null
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.emptyState;
                } else {
                    viewModelEmptyVisible = null;
                }
                updateLiveDataRegistration(1, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleValue = (Boolean) viewModelEmptyVisible.getValue();
                } else {
                    viewModelEmptyVisibleValue = null;
                }
            } else {
                viewModelEmptyVisibleValue = null;
            }
            // 0x1c means a loading change, a new view model or a full pass; the value comes from
            // viewModel.isLoading.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData viewModelRefreshing;
                // read viewModel != null ? viewModel.refreshing : null
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.isLoading;
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingValue = (Boolean) viewModelRefreshing.getValue();
                } else {
                    viewModelRefreshingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so swipeRefresh stops refreshing when
                // no value is present.
                viewModelRefreshingUnboxed = ViewDataBinding.safeUnbox(viewModelRefreshingValue);
            } else {
                viewModelRefreshingUnboxed = false;
                viewModelRefreshingValue = null;
            }
        } else {
            viewModelRefreshingUnboxed = false;
            viewModelSearchTextValue = null;
            viewModelRefreshingValue = null;
            viewModelEmptyVisibleValue = null;
        }
        // These run only on a full invalidation: the search and refresh listeners are attached
        // once, and the add button's visibility helper is called with a null value.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtensionKt.viewVisible(this.addButton, null, true);
            BindingAdapters.setSearchListener(this.inlineSearch, this.mCallback173);
            this.swipeRefresh.setOnRefreshListener(this.mCallback174);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewExtensionKt.viewVisible(this.emptyStateData, viewModelEmptyVisibleValue, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setSearchText(this.inlineSearch, viewModelSearchTextValue);
        }
        // 0x18 means a new view model or a full pass, the only cases in which the shimmer binding
        // needs a different view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.shimmerShipmentList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The list's visibility helper and the refresh spinner both follow the same loading
            // value read above.
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelRefreshingValue, true);
            this.swipeRefresh.setRefreshing(viewModelRefreshingUnboxed);
        }
        // Runs after setViewModel above, so the included binding binds with the view model just
        // passed to it.
        executeBindingsOn(shimmerShipmentList);
    }

    /** The swipe asks the screen, through the view model's refresh event, to page the list again. */
    @Override
    public final void onRefresh() {
        ShipmentViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.mutableRefresh.setValue(new com.velsalia.mobile.core.utlis.Event(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so its LiveData observers follow the same
        // lifecycle.
        shimmerShipmentList.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
