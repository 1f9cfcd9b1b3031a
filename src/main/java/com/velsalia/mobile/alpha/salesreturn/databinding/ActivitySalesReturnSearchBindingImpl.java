/*
 * Mirrors a sales return search screen's view model onto its views. Five LiveData values on the
 * view model decide the visibility of the result list, the suggestion list with its title, the
 * loading shimmer and the count text, and they set the query shown in the app bar. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later swaps the flags to zero under the lock and updates just the views whose masks overlap the
 * bits it took. Each pass also re-registers the LiveData it reads, so replacing the view model
 * moves observation to the new object.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import salesreturn.search.SalesReturnSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.binding.listener.MultiBindingListener;

import helpers.BindingHelper;

public class ActivitySalesReturnSearchBindingImpl extends ActivitySalesReturnSearchBinding  {

    /**
     * Passed to the app bar as its search text change listener during passes that follow
     * invalidateAll; the 7 is handed to the listener as given.
     */
    public final MultiBindingListener appBarCallback = new MultiBindingListener(this, 7);

    // umbrella variable to check for the pending updates.
    // bits 0-4: observed view model fields, bit 5: view model, bit 6: initial binding
    public long mDirtyFlags = -1L;


    public ActivitySalesReturnSearchBindingImpl(View root) {
        // mapBindings collects the 7 tagged views of the layout into an array whose indices the
        // private constructor below casts to each view field.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ActivitySalesReturnSearchBindingImpl(View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, then 1 app bar, 2 title text, 3 suggestion list, 4
        // count text, 5 shimmer and 6 result list; these indices must match the layout's tags.
        super(null, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings read to locate each of these views.
        this.resultList.setTag(null);
        this.suggestionList.setTag(null);
        this.shimmerList.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.appBar.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then marks the
        // initial-binding bit and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit, including the starting -1, means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, leaving only bit 6; every view mask tested in
            // executeBindings contains 0x40, so the next pass refreshes every view and reattaches
            // the app bar listener.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 244 is accepted and routed to setViewModel; any other id returns false with
        // nothing stored, and a value of another type fails the cast with a ClassCastException.
        if (244 == variableId) {
            setViewModel((SalesReturnSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesReturnSearchViewModel viewModel) {
        // Bit 5 (0x20) is in every field mask, so a new view model forces all five LiveData values
        // to be read and re-registered on the next pass, even if none of them has changed.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding under the same id that setVariable routes here.
        notifyPropertyChanged(244);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // hasResults, 1 searchQuery, 2 isSelectionMode, 3 isSearching, 4 showCount; an unknown
        // slot returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        LiveData showCount = (LiveData) object;
                        // Only fieldId 0 marks bit 4 dirty; any other fieldId leaves the flags
                        // alone and reports no change.
                        if (fieldId == 0) {
                            synchronized(this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    MutableLiveData isSearching = (MutableLiveData) object;
                    return onChangeIsSearching(fieldId);
                }
                MutableLiveData isSelectionMode = (MutableLiveData) object;
                return onChangeIsSelectionMode(fieldId);
            }
            MutableLiveData searchText = (MutableLiveData) object;
            return onChangeSearchText(fieldId);
        }
        MutableLiveData hasResults = (MutableLiveData) object;
        return onChangeHasResults(fieldId);
    }

    /**
     * The four handlers below share one rule: fieldId 0 sets the field's own bit under the lock
     * and returns true, and anything else returns false.
     */
    public final boolean onChangeHasResults(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsSelectionMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsSearching(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized block means a change arriving
            // during this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesReturnSearchViewModel viewModel = this.viewModel;
        int selectionModeVisibility;
        int searchingVisibility;
        int countVisibility;
        int resultVisibility;
        String searchTextValue;
        // 0x7f covers bits 0 to 6; if none is set, every value keeps its default, no mask below
        // matches and no view is touched.
        if ((0x7fL & dirtyFlags) != 0L) {
            long hasResultsDirty = dirtyFlags & 0x61L;
            // 8 is View.GONE and 0 is View.VISIBLE; each boolean below maps true to visible and
            // false to gone.
            int gone = 8;
            if (hasResultsDirty != 0L) {
                MutableLiveData hasResults;
                if (viewModel != null) {
                    hasResults = viewModel.hasResults;
                } else {
                    hasResults = null;
                }
                updateLiveDataRegistration(0, hasResults);
                // safeUnbox turns a null LiveData or a null value into false. For example, with no
                // view model hasResults is null, the value becomes false and resultVisibility
                // becomes 8.
                boolean hasResultsValue = ViewDataBinding.safeUnbox(hasResults != null ? (Boolean) hasResults.getValue() : null);
                if (hasResultsDirty != 0L) {
                    dirtyFlags |= hasResultsValue ? 1024L : 512L;
                }
                if (!hasResultsValue) {
                    resultVisibility = 8;
                } else {
                    resultVisibility = 0;
                }
            } else {
                resultVisibility = 0;
            }
            // searchQuery is read as a String and passed to the app bar as is, including null when
            // there is no view model or no value.
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData searchText;
                if (viewModel != null) {
                    searchText = viewModel.searchQuery;
                } else {
                    searchText = null;
                }
                updateLiveDataRegistration(1, searchText);
                if (searchText != null) {
                    searchTextValue = (String) searchText.getValue();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            // The suggestion list and the title text share this value, so both show only while
            // isSelectionMode is true.
            long selectionModeDirty = dirtyFlags & 0x64L;
            if (selectionModeDirty != 0L) {
                MutableLiveData isSelectionMode;
                if (viewModel != null) {
                    isSelectionMode = viewModel.isSelectionMode;
                } else {
                    isSelectionMode = null;
                }
                updateLiveDataRegistration(2, isSelectionMode);
                boolean selectionModeValue = ViewDataBinding.safeUnbox(isSelectionMode != null ? (Boolean) isSelectionMode.getValue() : null);
                if (selectionModeDirty != 0L) {
                    dirtyFlags |= selectionModeValue ? 16384L : 8192L;
                }
                if (!selectionModeValue) {
                    selectionModeVisibility = 8;
                } else {
                    selectionModeVisibility = 0;
                }
            } else {
                selectionModeVisibility = 0;
            }
            long searchingDirty = dirtyFlags & 0x68L;
            if (searchingDirty != 0L) {
                MutableLiveData isSearching;
                if (viewModel != null) {
                    isSearching = viewModel.isSearching;
                } else {
                    isSearching = null;
                }
                updateLiveDataRegistration(3, isSearching);
                boolean searchingValue = ViewDataBinding.safeUnbox(isSearching != null ? (Boolean) isSearching.getValue() : null);
                if (searchingDirty != 0L) {
                    dirtyFlags |= searchingValue ? 4096L : 2048L;
                }
                if (!searchingValue) {
                    searchingVisibility = 8;
                } else {
                    searchingVisibility = 0;
                }
            } else {
                searchingVisibility = 0;
            }
            // showCount is a MediatorLiveData, but it is registered and read the same way as the
            // MutableLiveData fields.
            long countDirty = dirtyFlags & 0x70L;
            if (countDirty != 0L) {
                MediatorLiveData showCount;
                if (viewModel != null) {
                    showCount = viewModel.showCount;
                } else {
                    showCount = null;
                }
                updateLiveDataRegistration(4, showCount);
                boolean showCountValue = ViewDataBinding.safeUnbox(showCount != null ? (Boolean) showCount.getValue() : null);
                if (countDirty != 0L) {
                    dirtyFlags |= showCountValue ? 256L : 128L;
                }
                countVisibility = showCountValue ? 0 : gone;
            } else {
                countVisibility = 0;
            }
        } else {
            countVisibility = 0;
            searchTextValue = null;
            resultVisibility = 0;
            selectionModeVisibility = 0;
            searchingVisibility = 0;
        }
        // Each view update tests the same mask its value was computed under. A pass triggered only
        // by isSearching (flags 0x08) therefore reaches just the shimmer.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.resultList.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.suggestionList.setVisibility(selectionModeVisibility);
            this.titleText.setVisibility(selectionModeVisibility);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            this.shimmerList.setVisibility(searchingVisibility);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            this.countText.setVisibility(countVisibility);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            BindingHelper.setQuery(this.appBar, searchTextValue);
        }
        // Bit 6 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each later invalidateAll, not on every field change.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingHelper.setOnSearchTextChanged(this.appBar, appBarCallback);
        }
    }
}
