/*
 * Implements the list binding: it maps the views, observes four LiveData values of the view model
 * (loading under two slots), binds two Boolean switches and wires the search and pull-to-refresh
 * callbacks once. Setter calls and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and touches only the views whose masks match. The
 * binding handles refresh events itself by asking the view model to reload, and it rebinds the
 * empty-state stub's binding once that binding exists.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import adapters.BindingAdapters;

import androidx.databinding.ViewStubProxy;

import listener.RefreshHandler;

import app.paging.RefreshCallback;

import search.InputViewCallback;

import transform.Transformations;

import app.mirevan.RalraRenViewModel;

public class ActivityRalraRenListBindingImpl extends ActivityRalraRenListBinding implements RefreshHandler {

    /**
     * There is no include table here, so mapBindings receives null for includes. The ids place
     * views without expressions at indices 6 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.speedDialOverlay, 6);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.stubEmptyState, 7);
        sViewsWithIds.put(com.velsalia.mobile.alpha.ralraren.R.id.speedDial, 8);
    }
    /**
     * Created once per binding and handed to inlineSearch only on a full rebind.
     */
    public final InputViewCallback searchCallback = new InputViewCallback(this, 9);
    /**
     * Bits: 0x1 title, 0x2 search query, 0x4 loading, 0x8 branch name, 0x10 loading under slot 4,
     * 0x20 viewModel, 0x40 filterEnabled, 0x80 searchEnabled, 0x100 full rebind. Starting at -1
     * sets them all before the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * This callback receives this binding, which implements RefreshHandler. swipeRefresh gets it
     * during the full-rebind pass.
     */
    public final RefreshCallback mCallback17;

    public ActivityRalraRenListBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private ActivityRalraRenListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , new ViewStubProxy((ViewStub) bindings[7])
            , (com.velsalia.mobile.component.DropSelectWithButton) bindings[1]
            , (com.velsalia.mobile.component.InlineSearch) bindings[2]
            , (com.leinardi.android.speeddial.SpeedDialOverlayLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velsalia.mobile.component.ShimmerListTwoLine) bindings[3]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[8]
            , (com.velsalia.mobile.component.SwipeRefresh) bindings[4]
            );
        // Tells the proxy which binding contains the stub.
        this.stubEmptyState.setContainingBinding(this);
        this.dropSelectFilter.setTag(null);
        this.inlineSearch.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerStocks.setTag(null);
        this.shimmerList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Created before invalidateAll schedules the first pass, the pass that hands it to
        // swipeRefresh.
        mCallback17 = new RefreshCallback(1, 23, this);
        invalidateAll();
    }

    /** The swipe reloads the stock corrections, as the screen's filter and results do. */
    @Override
    public final void onRefresh() {
        RalraRenViewModel viewModel = this.viewModel;
        // A refresh that arrives before a view model is set does nothing.
        if (viewModel != null) {
            viewModel.refreshProduct();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RalraRenViewModel viewModel = this.viewModel;
        java.lang.Boolean FilterEnabled = this.filterEnabled;
        java.lang.Boolean SearchEnabled = this.searchEnabled;
        java.lang.String viewModelSearchQueryValue = null;
        MediatorLiveData viewModelSearchDescription = null;
        java.lang.Boolean viewModelListLoadingValue = null;
        boolean viewModelRefreshing = false;
        MutableLiveData viewModelTitle = null;
        java.lang.Boolean viewModelLoadingValue = null;

        // 0x13f is any LiveData bit, a view model swap or a full rebind. Otherwise no LiveData is
        // read or registered.
        if ((dirtyFlags & 0x13fL) != 0L) {
            if ((dirtyFlags & 0x121L) != 0L) {
                // For the title, the LiveData object itself, not its value, is later passed with
                // the filter view to bindHeadlineText.
                viewModelTitle = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    java.lang.String viewModelTitleValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0L) {
                MutableLiveData viewModelSearchQuery = viewModel != null ? viewModel.searchQuery : null;
                updateLiveDataRegistration(1, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryValue = (java.lang.String) viewModelSearchQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                MutableLiveData viewModelLoading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = (java.lang.Boolean) viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0L) {
                // selectedBranchName is held in viewModelSearchDescription and, like the title, is
                // passed on as a LiveData object.
                viewModelSearchDescription = viewModel != null ? viewModel.selectedBranchName : null;
                updateLiveDataRegistration(3, viewModelSearchDescription);
                if (viewModelSearchDescription != null) {
                    java.lang.String viewModelSearchDescriptionValue = (java.lang.String) viewModelSearchDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0L) {
                // the same loading state is also observed under local field 4
                MutableLiveData viewModelListLoading = viewModel != null ? viewModel.loading : null;
                // Registering loading again under id 4 gives it its own dirty bit, 0x10. That bit
                // drives the list visibility and the refresh spinner, while bit 0x4 drives the
                // shimmer.
                updateLiveDataRegistration(4, viewModelListLoading);
                if (viewModelListLoading != null) {
                    viewModelListLoadingValue = (java.lang.Boolean) viewModelListLoading.getValue();
                }
                // safeUnbox turns a null value into false. For example, a null loading value gives
                // setRefreshing(false).
                viewModelRefreshing = ViewDataBinding.safeUnbox(viewModelListLoadingValue);
            }
        }
        // 0x140 is filterEnabled or full rebind, and 0x180 is searchEnabled or full rebind. For
        // example, filterEnabled null with 0x40 set unboxes to false.
        long filterEnabledFlags = dirtyFlags & 0x140L;
        boolean FilterEnabledBoolean = filterEnabledFlags != 0L ? ViewDataBinding.safeUnbox(FilterEnabled) : false;
        long searchEnabledFlags = dirtyFlags & 0x180L;
        boolean SearchEnabledBoolean = searchEnabledFlags != 0L ? ViewDataBinding.safeUnbox(SearchEnabled) : false;
        if (filterEnabledFlags != 0L) {
            d_2.setFirstButtonEnabled(this.dropSelectFilter, FilterEnabledBoolean);
        }
        if (searchEnabledFlags != 0L) {
            d_2.setOtherButtonEnabled(this.dropSelectFilter, SearchEnabledBoolean);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            d_2.bindHeadlineText(this.dropSelectFilter, viewModelTitle);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            d_2.bindDropSelectLabel(this.dropSelectFilter, viewModelSearchDescription);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            BindingAdapters.setQuery(this.inlineSearch, viewModelSearchQueryValue);
        }
        // 0x100 only: the listeners are attached on a full rebind and are not reset on each data
        // change.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.setOnQueryChange(this.inlineSearch, searchCallback);
            this.swipeRefresh.setOnRefreshListener(mCallback17);
        }
        if ((dirtyFlags & 0x130L) != 0L) {
            ViewExtensionKt.viewVisible(this.recyclerStocks, viewModelListLoadingValue, true);
            this.swipeRefresh.setRefreshing(viewModelRefreshing);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            Transformations.setShimmerVisible(this.shimmerList, viewModelLoadingValue);
        }
        // The stub's binding is rebound on every pass once it exists. Before that, getBinding
        // gives null and this step is skipped.
        ViewDataBinding emptyStateBinding = stubEmptyState.getBinding();
        if (emptyStateBinding != null) {
            executeBindingsOn(emptyStateBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested in executeBindings, so a full rebind refreshes
                // every view and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 title, 1 search query, 2 loading, 3
        // branch name, 4 loading again. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelSearchQuery(fieldId);
            case 2 :
                return onChangeViewModelLoading(fieldId);
            case 3 :
                return onChangeViewModelSearchDescription(fieldId);
            case 4 :
                // field id 0 means every property changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the one its setter passes to notifyPropertyChanged: 357 view model, 39
        // filterEnabled, 38 searchEnabled. An unknown id returns false and changes nothing.
        if (357 == variableId) {
            setViewModel((RalraRenViewModel) variable);
        }
        else if (39 == variableId) {
            setFilterEnabled((Boolean) variable);
        }
        else {
            if (38 != variableId) {
                return false;
            }
            setSearchEnabled((Boolean) variable);
        }
        return true;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies observers of the variable and
     * requests a rebind. The bit limits the next pass to the views that use that variable.
     */
    @Override
    public final void setSearchEnabled(@Nullable Boolean SearchEnabled) {
        this.searchEnabled = SearchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public final void setFilterEnabled(@Nullable Boolean FilterEnabled) {
        this.filterEnabled = FilterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable RalraRenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A view model swap sets 0x20, which every LiveData mask includes, so every LiveData
            // is read again and re-registered against the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    public final boolean onChangeViewModelSearchDescription(int fieldId) {
        // Only field id 0 marks the bit; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSearchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
}
