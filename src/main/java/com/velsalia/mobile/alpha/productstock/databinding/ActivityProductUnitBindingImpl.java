/*
 * Binds the product unit list screen to a ProductUnitViewModel. Four LiveData reads are registered
 * as local fields 0-3, with the model's unitsDeleted registered twice, as ids 0 and 1.
 * onFieldChange turns a change on each id into one dirty bit, and executeBindings re-reads only
 * the flagged values. The results drive shimmer visibility, the refreshing state, the app bar
 * title, the search text and the list adapter. setViewModel and invalidateAll set the view-model
 * (0x20) and full-rebind (0x40) bits, which widen the set of blocks that run.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoLineNewUiBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dispatch9.DispatchFunction;

import adapters.BindingAdapters;

import app.binding.inverse.BindingValueSyncer2;

import app.productunit2.ProductUnitViewModel;

public class ActivityProductUnitBindingImpl extends ActivityProductUnitBinding {

    /**
     * Slots 6-11 are found by id: five shimmer placeholder rows and the fab.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Cached across passes and retargeted to the current view model, so the recycler view keeps
     * receiving the same instance unless the model is null.
     */
    public DispatchFunction viewModelComponentGroup;
    /**
     * Attached to the search view only on a full rebind.
     */
    public final BindingValueSyncer2 throttleClickListener = new BindingValueSyncer2(this, 12);
    // Bits 0x1-0x8 mark observed fields, 0x20 the view model and 0x40 a full rebind.
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.shimmer_row_1, 6);
        viewIdMap.put(R.id.shimmer_row_2, 7);
        viewIdMap.put(R.id.shimmer_row_3, 8);
        viewIdMap.put(R.id.shimmer_row_4, 9);
        viewIdMap.put(R.id.shimmer_row_5, 10);
        viewIdMap.put(R.id.fab, 11);
    }

    public ActivityProductUnitBindingImpl(View view) {
        // Maps a 12-slot view tree with no included layouts.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIdMap));
    }

    private ActivityProductUnitBindingImpl(View view, Object[] bindings) {
        super(view, (AppBarWithOneButton) bindings[1], (InlineSearch) bindings[2], (RefreshAbleRecyclerview) bindings[3],
                (ShimmerFrameLayout) bindings[4], (FloatingActionButton) bindings[11], null);
        // Each shimmer row that was found is bound to the shared two-line shimmer layout binding;
        // a row whose slot is null is skipped.
        Object shimmerRow1 = bindings[6];
        if (shimmerRow1 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow1);
        }
        Object shimmerRow2 = bindings[7];
        if (shimmerRow2 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow2);
        }
        Object shimmerRow3 = bindings[8];
        if (shimmerRow3 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow3);
        }
        Object shimmerRow4 = bindings[9];
        if (shimmerRow4 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow4);
        }
        Object shimmerRow5 = bindings[10];
        if (shimmerRow5 != null) {
            ItemShimmerListTwoLineNewUiBinding.bind((View) shimmerRow5);
        }
        this.appBar.setTag(null);
        this.shimmerLayout.setTag(null);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 flags with 0x40 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during the pass trigger a later one
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductUnitViewModel viewModel = this.mViewModel;
        // These defaults apply when the matching block is skipped; the writes below use the same
        // masks, so skipped defaults never reach a view.
        int shimmerVisibility = 0;
        boolean refreshing = false;
        DispatchFunction componentGroup;
        String title;
        String searchText;
        if ((0x6fL & dirtyFlags) != 0L) {
            long unitsDeletedFlags = dirtyFlags & 0x61L;
            if (unitsDeletedFlags != 0L) {
                MutableLiveData unitsDeleted;
                if (viewModel != null) {
                    unitsDeleted = viewModel.unitsDeleted;
                } else {
                    unitsDeleted = null;
                }
                updateLiveDataRegistration(0, unitsDeleted);
                boolean unitsDeletedValue = ViewDataBinding.safeUnbox(unitsDeleted != null ? (Boolean) unitsDeleted.getValue() : null);
                if (unitsDeletedFlags != 0L) {
                    dirtyFlags |= unitsDeletedValue ? 256L : 128L;
                }
                // Shimmer is VISIBLE (0) while unitsDeleted holds true and GONE (8) when it is
                // false or null. For example, a model value of false hides the shimmer.
                if (!unitsDeletedValue) {
                    shimmerVisibility = 8;
                } else {
                    shimmerVisibility = 0;
                }
            }
            // The dispatch object is created once, on the first pass that has a model; after that
            // only its target changes. With no model, null is passed to setAdapter.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                componentGroup = this.viewModelComponentGroup;
                if (componentGroup == null) {
                    componentGroup = new DispatchFunction(8);
                    this.viewModelComponentGroup = componentGroup;
                }
                componentGroup.target = viewModel;
            } else {
                componentGroup = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData unitsDeleted;
                if (viewModel != null) {
                    unitsDeleted = viewModel.unitsDeleted;
                } else {
                    unitsDeleted = null;
                }
                updateLiveDataRegistration(1, unitsDeleted);
                // The same unitsDeleted LiveData, under local field 1, drives the refreshing
                // state, with null read as false.
                refreshing = ViewDataBinding.safeUnbox(unitsDeleted != null ? (Boolean) unitsDeleted.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData unitListTitle;
                if (viewModel != null) {
                    unitListTitle = viewModel.unitListTitle;
                } else {
                    unitListTitle = null;
                }
                updateLiveDataRegistration(2, unitListTitle);
                if (unitListTitle != null) {
                    title = (String) unitListTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData unitSearchInput;
                if (viewModel != null) {
                    unitSearchInput = viewModel.unitSearchInput;
                } else {
                    unitSearchInput = null;
                }
                updateLiveDataRegistration(3, unitSearchInput);
                if (unitSearchInput != null) {
                    searchText = (String) unitSearchInput.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
        } else {
            refreshing = false;
            searchText = null;
            title = null;
            componentGroup = null;
        }
        if ((0x64L & dirtyFlags) != 0L) {
            adapters.BindingAdapters.setTitle(this.appBar, title);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            BindingAdapters.setSearchText(this.searchView, searchText);
        }
        // The search callback is wired only on a full rebind. Only invalidateAll sets 0x40, so a
        // view model swap does not reattach it.
        if ((0x40L & dirtyFlags) != 0L) {
            BindingAdapters.setSearchCallback(this.searchView, throttleClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, componentGroup);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.setRefreshing(this.recyclerView, refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-rebind bit, which every block tests, then
            // requests a pass.
            dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onUnitsDeleted(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onViewModelUnitsDeleted(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onViewModelUnitListTitle(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                boolean result = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            Boolean value = (Boolean) variable;
        } else {
            if (283 != variableId) {
                return false;
            }
            setViewModel((ProductUnitViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(ProductUnitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(283);
        this.requestRebind();
    }

    /**
     * Local field 0 (unitsDeleted) maps to 0x1, which refreshes shimmer visibility.
     */
    public final boolean onUnitsDeleted(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 1 (also unitsDeleted) maps to 0x2, which refreshes the recycler view's
     * refreshing state.
     */
    public final boolean onViewModelUnitsDeleted(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Local field 2 (unitListTitle) maps to 0x4, which refreshes the app bar title.
     */
    public final boolean onViewModelUnitListTitle(int fieldId) {
        boolean result = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else {
            result = false;
        }
        return result;
    }
}
