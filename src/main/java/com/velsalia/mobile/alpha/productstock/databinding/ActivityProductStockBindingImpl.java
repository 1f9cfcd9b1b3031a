/*
 * Keeps the stock list screen in step with a ProductStockViewModel and turns a pull-to-refresh
 * into a refresh event on that model. Field changes and setViewModel set bits in one dirty mask
 * under the binding's lock. executeBindings takes and clears that mask, reads only the LiveData
 * fields it names, re-registers observers and updates the drop select, search input, add button,
 * list and swipe refresh. It then runs the included shimmer binding and, once the stub is
 * inflated, the empty-state binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach the shimmer binding, so parent and child are rebuilt, reported and observed together.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import kotlin.Unit;

import adapters.BindingAdapters;

import app.paging.RefreshCallback;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.productlist.ProductStockViewModel;

import app.binding.inverse.BindingValueSyncer;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectDoubleNoLabel;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.RefreshHandler;

import androidx.databinding.ViewStubProxy;

import kotlin.jvm.internal.Intrinsics;

import filter.horizontal.FilterModel;

/**
 * Binds ProductStockViewModel to the stock list screen, and is itself handed to the refresh
 * callback as its RefreshHandler.
 */
public class ActivityProductStockBindingImpl extends ActivityProductStockBinding implements RefreshHandler {

    /**
     * Fourteen binding slots; the include table puts the shimmer layout's binding in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Maps view ids to slots 7 to 13, for views found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set as the search input's listener, and only when bit 0x100 is set.
     */
    public final BindingValueSyncer mCallback = new BindingValueSyncer(this, 11);
    // One bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Swipe refresh listener built in the constructor with this binding as its RefreshHandler, so
     * a pull ends in onRefresh.
     */
    public final RefreshCallback mCallback2;

    static {
        String[] layouts = {"activity_shimmer_product_stock_list"};
        // Slot 0, the root, includes one layout, whose binding is placed in slot 6.
        sIncludes.setIncludes(0, layouts, new int[]{6}, new int[]{2131558645});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are keyed by raw view ids and 11 to 13 by named R.id constants. Each slot
        // must agree with the cast made in the constructor.
        sViewsWithIds.put(2131361969, 7);
        sViewsWithIds.put(2131362677, 8);
        sViewsWithIds.put(2131362962, 9);
        sViewsWithIds.put(2131363130, 10);
        sViewsWithIds.put(com.velsalia.mobile.alpha.productstock.R.id.product_stock_filter_panel, 11);
        sViewsWithIds.put(com.velsalia.mobile.alpha.productstock.R.id.product_stock_sort_popup, 12);
        sViewsWithIds.put(com.velsalia.mobile.alpha.productstock.R.id.product_stock_unit_options, 13);
    }

    public ActivityProductStockBindingImpl(View root) {
        // mapBindings fills 14 slots using the include table and id map above.
        this(root, ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityProductStockBindingImpl(View root, Object[] bindings) {
        // Slot casts: 7 is the app bar, 5 the add button, 2 the drop select, 10 the empty-state
        // ViewStub wrapped in a ViewStubProxy, 1 the search input, 4 the list, 6 the shimmer
        // binding, 3 the swipe refresh, 11 the filter panel, and 12 and 13 the two option popups.
        super(null, root, (AppBarWithOneButton) bindings[7], (FloatingActionButton) bindings[5],
                (DropSelectDoubleNoLabel) bindings[2], new ViewStubProxy((ViewStub) bindings[10]),
                (InlineSearch) bindings[1], (RecyclerView) bindings[4],
                (ActivityShimmerProductStockListBinding) bindings[6], (SwipeRefresh) bindings[3],
                (com.velsalia.mobile.alpha.productstock.view.FilterOptionPanel) bindings[11],
                (com.velsalia.mobile.alpha.productstock.view.OptionListPopup) bindings[12],
                (com.velsalia.mobile.alpha.productstock.view.OptionListPopup) bindings[13]);

        this.addButton.setTag(null);

        this.dropSelect.setTag(null);

        // Lets a layout inflated from the stub later become a child of this binding.
        this.emptyStubProxy.setContainingBinding(this);

        this.searchInput.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.recyclerView.setTag(null);

        // the included shimmer layout reports to this binding
        ViewDataBinding shimmer = this.shimmerList;
        if (shimmer != null) {
            // Makes this binding the shimmer binding's container, so rebind requests from the
            // child are handled through this binding.
            setContainedBinding(shimmer);
        }

        this.swipeRefresh.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it to
        // the swipe refresh.
        mCallback2 = new RefreshCallback(1, 9, this);
        // Sets the mask to 0x100 and invalidates the shimmer binding as well.
        invalidateAll();
    }

    /**
     * Follows the same snapshot pattern as the search binding. For example, a change to
     * showLoading sets 0x40, which meets only 0x1c0, so only the list's visibility and the refresh
     * spinner are updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared together, so a change made during the pass queues another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductStockViewModel viewModel = mViewModel;
        String firstText;
        String secondText;
        Drawable searchIcon;
        Boolean loading;
        boolean refreshing;
        String searchText;
        int addButtonVisibility;
        // 0x1fd covers bit 0x1 and bits 0x4 to 0x100. The defaults in the else branch are never
        // written, because every setter below checks a mask inside 0x1fd.
        if ((0x1fdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                MediatorLiveData filterLabel;
                if (viewModel != null) {
                    filterLabel = viewModel.warehouseSelectedName;
                } else {
                    filterLabel = null;
                }
                // Local field 0: warehouseSelectedName becomes the drop select's first text.
                updateLiveDataRegistration(0, filterLabel);
                if (filterLabel != null) {
                    firstText = (String) filterLabel.getValue();
                } else {
                    firstText = null;
                }
            } else {
                firstText = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                MutableLiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchInput;
                } else {
                    searchTextData = null;
                }
                // Local field 2: the search input's query.
                updateLiveDataRegistration(2, searchTextData);
                if (searchTextData != null) {
                    searchText = (String) searchTextData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                MutableLiveData selectedFilter;
                if (viewModel != null) {
                    selectedFilter = viewModel.selectedCategory;
                } else {
                    selectedFilter = null;
                }
                // Local field 3: the shown text is the selected FilterModel's name, or null when
                // there is no view model, no value or no name.
                updateLiveDataRegistration(3, selectedFilter);
                FilterModel filter;
                if (selectedFilter != null) {
                    filter = (FilterModel) selectedFilter.getValue();
                } else {
                    filter = null;
                }
                if (filter != null) {
                    secondText = filter.name;
                } else {
                    secondText = null;
                }
            } else {
                secondText = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                MediatorLiveData searchIconData;
                if (viewModel != null) {
                    searchIconData = viewModel.searchIcon;
                } else {
                    searchIconData = null;
                }
                // Local field 4 supplies the search input's icon drawable.
                updateLiveDataRegistration(4, searchIconData);
                if (searchIconData != null) {
                    searchIcon = (Drawable) searchIconData.getValue();
                } else {
                    searchIcon = null;
                }
            } else {
                searchIcon = null;
            }
            long addButtonFlags = dirtyFlags & 0x1a0L;
            if (addButtonFlags != 0L) {
                MutableLiveData addButtonVisible;
                if (viewModel != null) {
                    addButtonVisible = viewModel.addButtonVisible;
                } else {
                    addButtonVisible = null;
                }
                updateLiveDataRegistration(5, addButtonVisible);
                // safeUnbox maps null to false, so the add button is GONE (8) unless
                // addButtonVisible is true.
                boolean visible = ViewDataBinding.safeUnbox(addButtonVisible != null ? (Boolean) addButtonVisible.getValue() : null);
                if (addButtonFlags != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                if (!visible) {
                    addButtonVisibility = 8;
                } else {
                    addButtonVisibility = 0;
                }
            } else {
                addButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MutableLiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.showLoading;
                } else {
                    isLoading = null;
                }
                // Local field 6 is handled inline in onFieldChange. The raw Boolean, possibly
                // null, goes to the list's visibility helper, while the unboxed value, false for
                // null, drives the spinner.
                updateLiveDataRegistration(6, isLoading);
                if (isLoading != null) {
                    loading = (Boolean) isLoading.getValue();
                } else {
                    loading = null;
                }
                refreshing = ViewDataBinding.safeUnbox(loading);
            } else {
                loading = null;
                refreshing = false;
            }
        } else {
            firstText = null;
            searchText = null;
            loading = null;
            secondText = null;
            searchIcon = null;
            addButtonVisibility = 0;
            refreshing = false;
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            addButton.setVisibility(addButtonVisibility);
        }
        // Runs only on a full rebind. It clears the drop select's drawable button and wires the
        // search and refresh listeners, which later field changes never redo.
        if ((0x100L & dirtyFlags) != 0L) {
            DropSelectDoubleNoLabel dropSelect = this.dropSelect;
            dropSelect.setDrawableButton(null);
            BindingAdapters.setSearchListener(searchInput, mCallback);
            swipeRefresh.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            DropSelectDoubleNoLabel dropSelect = this.dropSelect;
            // Writes only when the text differs, which skips redundant calls; a null label is
            // still written here and can clear the text.
            if (!Intrinsics.areEqual(firstText, dropSelect.getTextFirst())) {
                dropSelect.setFirstText(firstText);
            }
        }
        if ((0x188L & dirtyFlags) != 0L) {
            DropSelectDoubleNoLabel dropSelect = this.dropSelect;
            if (!Intrinsics.areEqual(secondText, dropSelect.getTextSecond())) {
                dropSelect.setTextSecond(secondText);
            }
        }
        if ((0x190L & dirtyFlags) != 0L) {
            BindingAdapters.setIcon(searchInput, searchIcon);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            BindingAdapters.setQuery(searchInput, searchText);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            // Both of these follow showLoading, and a null value counts as false for the spinner.
            ViewExtensionKt.viewVisible(recyclerView, loading, true);
            swipeRefresh.setRefreshing(refreshing);
        }
        // Hands the same view model to the shimmer binding when the model changes or a full rebind
        // runs.
        if ((dirtyFlags & 0x180L) != 0L) {
            shimmerList.setViewModel(viewModel);
        }
        // Runs the shimmer binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(shimmerList);
        // The stub's binding is null until the stub is inflated, so it joins the pass only after
        // that.
        ViewDataBinding stubBinding = emptyStubProxy.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    /**
     * Posts a new Event wrapping Unit on refreshEvent for each pull; with no view model, the pull
     * is dropped. setValue is LiveData's main-thread setter.
     */
    @Override
    public final void onRefresh() {
        ProductStockViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refreshEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    /**
     * Returns true if this binding's mask or the shimmer binding still has work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        shimmerList.invalidateAll();
        requestRebind();
    }

    /**
     * Routes by the local id given to updateLiveDataRegistration. fieldId 0 means the whole value
     * changed, and returning true asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeFilterLabel(fieldId);
            case 1:
                return onChangeShimmerList(fieldId);
            case 2:
                return onChangeSearchText(fieldId);
            case 3:
                return onChangeSelectedFilter(fieldId);
            case 4:
                return onChangeSearchIcon(fieldId);
            case 5:
                return onChangeAddButtonVisible(fieldId);
            case 6:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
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
     * Passes the owner on, so the shimmer binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 277 sets the view model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (277 == variableId) {
            setViewModel((ProductStockViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Bit 0x80 is in every field mask and in 0x180, so the next pass re-reads all fields and
     * passes the new model to the shimmer binding.
     */
    @Override
    public final void setViewModel(ProductStockViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(277);
        requestRebind();
    }

    /**
     * Sets bit 0x2 when fieldId is 0 and returns true.
     */
    public final boolean onChangeShimmerList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reaches mask 0x190: the search icon.
     */
    public final boolean onChangeSearchIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 reaches mask 0x188: the drop select's second text.
     */
    public final boolean onChangeSelectedFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 reaches mask 0x1a0: the add button's visibility.
     */
    public final boolean onChangeAddButtonVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reaches mask 0x184: the search query.
     */
    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 reaches mask 0x181: the drop select's first text.
     */
    public final boolean onChangeFilterLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
