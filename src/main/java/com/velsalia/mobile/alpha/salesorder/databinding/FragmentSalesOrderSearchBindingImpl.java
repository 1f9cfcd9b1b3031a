/*
 * Implements the search screen binding. It observes five view model LiveData (selectedFilter,
 * searchText, isFilterEnabled, hasNoSearchHistory, canSearch) in slots 0 to 4. Four Boolean values
 * are mapped to VISIBLE or GONE for specific views, and searchText is pushed into the app bar
 * query. Text changes from the app bar are handed to mboundView7, which is attached once on the
 * setup pass. Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings
 * snapshots them and updates just the affected views.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import app.quotation.input.BindingLiveDataSync;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

import app.salesorder.search.SalesOrderSearchViewModel;

import helpers.BindingHelper;

public class FragmentSalesOrderSearchBindingImpl extends FragmentSalesOrderSearchBinding   {

    /**
     * Built with this binding as its owner and handed to BindingHelper.setOnSearchTextChanged on
     * the setup pass (0x40) only.
     */
    public final BindingLiveDataSync mboundView7 = new BindingLiveDataSync(this, 14);
    /**
     * Bits: 0x1 selectedFilter, 0x2 searchText, 0x4 isFilterEnabled, 0x8 hasNoSearchHistory, 0x10
     * canSearch, 0x20 view model, 0x40 setup. Starting at -1 keeps every bit set until
     * invalidateAll in the constructor replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentSalesOrderSearchBindingImpl(View root) {
        // Seven slots, with no includes and no id-only views.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }
    private FragmentSalesOrderSearchBindingImpl(View root, Object[] bindings) {
        // Slots map by index: 0 root ConstraintLayout, 1 topAppBar, 2 textView12, 3 rvList, 4
        // textView5, 5 shimmerList, 6 firstRecyclerView.
        super(null, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstRecyclerView.setTag(null);
        this.rvList.setTag(null);
        this.shimmerList.setTag(null);
        this.textView12.setTag(null);
        this.textView5.setTag(null);
        this.topAppBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the setup bit runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every field mask (0x61, 0x62, 0x64, 0x68, 0x70). One full pass
                // therefore reads all five LiveData and also attaches the text listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 338 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (338 == variableId) {
            setViewModel((SalesOrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesOrderSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside every field mask, so swapping the model re-registers all five slots.
            // It is not in the 0x40 check, so the text listener is not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(338);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings.
        // true tells the framework a rebind is needed, false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                LiveData viewModelSelectedFilter = (LiveData) object;
                return onChangeSelectedFilter(fieldId);
            case 1 :
                MutableLiveData viewModelSearchText = (MutableLiveData) object;
                return onChangeSearchText(fieldId);
            case 2 :
                MutableLiveData viewModelIsFilterEnabled = (MutableLiveData) object;
                return onChangeIsFilterEnabled(fieldId);
            case 3 :
                MutableLiveData viewModelHasNoSearchHistory = (MutableLiveData) object;
                return onChangeHasNoSearchHistory(fieldId);
            case 4 :
                // canSearch is a CombinedLiveData.fromTwo rather than a MutableLiveData and is
                // handled inline with bit 0x10.
                CombinedLiveData.fromTwo viewModelCanSearch = (CombinedLiveData.fromTwo) object;
                // field id 0 means the whole observed value changed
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
    /**
     * Each onChange helper sets its bit only for fieldId 0, the change of the whole observed
     * value, and returns false for any other id.
     */
    public final boolean onChangeSelectedFilter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasNoSearchHistory(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsFilterEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets its bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesOrderSearchViewModel viewModel = mViewModel;
        int viewModelSelectedFilterVisibility;
        int viewModelHasNoSearchHistoryVisibility;
        int viewModelCanSearchVisibility;
        java.lang.String viewModelSearchTextGetValue;
        int viewModelIsFilterEnabledVisibility;

        // 0x7f covers every input bit. With none set, all locals take defaults, and each later
        // view mask also fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a new selectedFilter value gives 0x1, and 0x1 & 0x61 is non-zero, so this
            // block runs and only shimmerList is updated below.
            long selectedFilterDirty = dirtyFlags & 0x61L;
            if (selectedFilterDirty != 0) {

                    MutableLiveData viewModelSelectedFilter = null;
                    if (viewModel != null) {
                        // read viewModel.selectedFilter
                        viewModelSelectedFilter = viewModel.selectedFilter;
                    }
                    // Slot 0 ties the LiveData to onChangeSelectedFilter. Passing null when no
                    // model is set removes the earlier registration.
                    updateLiveDataRegistration(0, viewModelSelectedFilter);


                    // A null model, null LiveData or null value all unbox to false, which maps to
                    // GONE below.
                    boolean viewModelSelectedFilterGetValue = ViewDataBinding.safeUnbox(viewModelSelectedFilter != null ? (java.lang.Boolean) viewModelSelectedFilter.getValue() : null);

                if (selectedFilterDirty != 0) {
                    dirtyFlags |= viewModelSelectedFilterGetValue ? 0x100L : 0x80L;
                }
                viewModelSelectedFilterVisibility = viewModelSelectedFilterGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelSelectedFilterVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    MutableLiveData viewModelSearchText = null;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateLiveDataRegistration(1, viewModelSearchText);


                    viewModelSearchTextGetValue = null;
                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = (java.lang.String) viewModelSearchText.getValue();
                    }
            } else {
                viewModelSearchTextGetValue = null;
            }
            long isFilterEnabledDirty = dirtyFlags & 0x64L;
            if (isFilterEnabledDirty != 0) {

                    MutableLiveData viewModelIsFilterEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isFilterEnabled
                        viewModelIsFilterEnabled = viewModel.isFilterEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelIsFilterEnabled);


                    // Same null handling: any missing piece unboxes to false and hides
                    // firstRecyclerView.
                    boolean viewModelIsFilterEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsFilterEnabled != null ? (java.lang.Boolean) viewModelIsFilterEnabled.getValue() : null);

                if (isFilterEnabledDirty != 0) {
                    dirtyFlags |= viewModelIsFilterEnabledGetValue ? 0x400L : 0x200L;
                }
                viewModelIsFilterEnabledVisibility = viewModelIsFilterEnabledGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsFilterEnabledVisibility = 0;
            }
            long hasNoSearchHistoryDirty = dirtyFlags & 0x68L;
            if (hasNoSearchHistoryDirty != 0) {

                    MutableLiveData viewModelHasNoSearchHistory = null;
                    if (viewModel != null) {
                        // read viewModel.hasNoSearchHistory
                        viewModelHasNoSearchHistory = viewModel.hasNoSearchHistory;
                    }
                    updateLiveDataRegistration(3, viewModelHasNoSearchHistory);


                    // hasNoSearchHistory drives both rvList and textView12, so the two are always
                    // shown or hidden together.
                    boolean viewModelHasNoSearchHistoryGetValue = ViewDataBinding.safeUnbox(viewModelHasNoSearchHistory != null ? (java.lang.Boolean) viewModelHasNoSearchHistory.getValue() : null);

                if (hasNoSearchHistoryDirty != 0) {
                    dirtyFlags |= viewModelHasNoSearchHistoryGetValue ? 0x1000L : 0x800L;
                }
                viewModelHasNoSearchHistoryVisibility = viewModelHasNoSearchHistoryGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasNoSearchHistoryVisibility = 0;
            }
            long canSearchDirty = dirtyFlags & 0x70L;
            if (canSearchDirty != 0) {

                    CombinedLiveData.fromTwo viewModelCanSearch = null;
                    if (viewModel != null) {
                        // read viewModel.canSearch
                        viewModelCanSearch = viewModel.canSearch;
                    }
                    updateLiveDataRegistration(4, viewModelCanSearch);


                    // canSearch decides textView5's visibility; null unboxes to false, so the view
                    // is hidden.
                    boolean viewModelCanSearchGetValue = ViewDataBinding.safeUnbox(viewModelCanSearch != null ? (java.lang.Boolean) viewModelCanSearch.getValue() : null);
                if (canSearchDirty != 0) {
                    dirtyFlags |= viewModelCanSearchGetValue ? 0x4000L : 0x2000L;
                }
                viewModelCanSearchVisibility = viewModelCanSearchGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelCanSearchVisibility = 0;
            }
        } else {
            viewModelCanSearchVisibility = 0;
            viewModelSelectedFilterVisibility = 0;
            viewModelIsFilterEnabledVisibility = 0;
            viewModelSearchTextGetValue = null;
            viewModelHasNoSearchHistoryVisibility = 0;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // firstRecyclerView follows isFilterEnabled, or its model replacement or setup bits.
            this.firstRecyclerView.setVisibility(viewModelIsFilterEnabledVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.rvList.setVisibility(viewModelHasNoSearchHistoryVisibility);
            this.textView12.setVisibility(viewModelHasNoSearchHistoryVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // shimmerList follows selectedFilter: true shows it, false or null hides it.
            this.shimmerList.setVisibility(viewModelSelectedFilterVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.textView5.setVisibility(viewModelCanSearchVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The query is pushed whenever searchText, the model or setup is dirty. A null value
            // is passed as is when nothing is set.
            BindingHelper.setQuery(this.topAppBar, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on the setup pass, so later model swaps keep the same listener.
            BindingHelper.setOnSearchTextChanged(this.topAppBar, mboundView7);
        }
    }
}
