/*
 * Drives the quotation search screen from five LiveData fields of a QuotationSearchViewModel:
 * isSearching, isLoading, isEmpty, queryText and hasResults. Each value observed in slots 0 to 4
 * has its own dirty bit, plus 0x20 for a new model and 0x40 for a full invalidate. executeBindings
 * reads only the values whose bit is set, changes their observer registration, converts the
 * booleans into visibility constants, and then applies them. The query text is written into the
 * search bar, and the text-change listener mCallback39 is attached only on a full invalidate.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import quotation.adapter.QuotationSearchViewModel;

import helpers.BindingHelper;

import app.quotation.input.BindingLiveDataSync;

public class ActivityQuotationSearchBindingImpl extends ActivityQuotationSearchBinding {

    // listeners
    public final BindingLiveDataSync mCallback39 = new BindingLiveDataSync(this, 0);

    public ActivityQuotationSearchBindingImpl(View root) {
        // Seven slots, with no includes and no id-only views: slots 1 to 6 are the bound views and
        // slot 0 is the root.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }
    private ActivityQuotationSearchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recentList.setTag(null);
        this.resultList.setTag(null);
        this.loadingShimmer.setTag(null);
        this.recentLabel.setTag(null);
        this.emptyLabel.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40. Every mask in executeBindings includes 0x40, so the next rebind
                // updates every view and attaches the search listener.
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
        // Only variable id 308 is accepted. Any other id returns false.
        if (308 == variableId) {
            setViewModel((QuotationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(QuotationSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every value mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // causes every LiveData to be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(308);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values 0 to 4 match the updateLiveDataRegistration slots for
        // isSearching, isLoading, isEmpty, queryText and hasResults.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearching(fieldId);
            case 1 :
                return onChangeViewModelIsLoading(fieldId);
            case 2 :
                return onChangeViewModelIsEmpty(fieldId);
            case 3 :
                return onChangeViewModelQueryText(fieldId);
            case 4 :
                // Only fieldId 0, a change of the whole value, marks hasResults dirty.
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
    public final boolean onChangeViewModelIsSearching(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelQueryText(int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuotationSearchViewModel viewModel = this.viewModel;
        int emptyLabelVisibility;
        java.lang.Boolean viewModelIsLoadingGetValue;
        int loadingShimmerVisibility;
        java.lang.String viewModelQueryTextGetValue;
        int resultVisibility;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is isSearching (0x1), the model (0x20) or a full invalidate (0x40).
            long isSearchingDirty = dirtyFlags & 0x61L;
            int gone = 8;
            if (isSearchingDirty != 0) {
                MediatorLiveData viewModelIsSearching;
                if (viewModel != null) {
                    // read viewModel.isSearching
                    viewModelIsSearching = viewModel.isSearching;
                } else {
                    viewModelIsSearching = null;
                }
                updateLiveDataRegistration(0, viewModelIsSearching);
                // A missing model, a missing LiveData or a null value all turn into false.
                // Example: isSearching with no value yields false, and emptyLabel is set to GONE
                // (8).
                boolean isSearching = ViewDataBinding.safeUnbox(viewModelIsSearching != null ? (java.lang.Boolean) viewModelIsSearching.getValue() : null);
                if (isSearchingDirty != 0) {
                    // Records in the local copy of the flags which branch was taken, using bit
                    // 4096 or bit 2048 from the mapping below.
                    dirtyFlags |= isSearching ? 4096L : 2048L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so emptyLabel is shown only while
                // isSearching is true.
                if (!isSearching) {
                    emptyLabelVisibility = 8;
                } else {
                    emptyLabelVisibility = 0;
                }
            } else {
                // Placeholder only. emptyLabel is set under the same 0x61 mask, so this value is
                // never applied.
                emptyLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                // Moves the slot-1 observer to the current isLoading LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
                } else {
                    viewModelIsLoadingGetValue = null;
                }
            } else {
                viewModelIsLoadingGetValue = null;
            }
            long isEmptyDirty = dirtyFlags & 0x64L;
            if (isEmptyDirty != 0) {
                MutableLiveData viewModelIsEmpty;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);
                boolean isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (java.lang.Boolean) viewModelIsEmpty.getValue() : null);
                if (isEmptyDirty != 0) {
                    dirtyFlags |= isEmpty ? 1024L : 512L;
                }
                // The shimmer follows isEmpty: it is visible only while isEmpty is true, and a
                // null value hides it.
                if (!isEmpty) {
                    loadingShimmerVisibility = 8;
                } else {
                    loadingShimmerVisibility = 0;
                }
            } else {
                loadingShimmerVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData viewModelQueryText;
                if (viewModel != null) {
                    // read viewModel.queryText
                    viewModelQueryText = viewModel.queryText;
                } else {
                    viewModelQueryText = null;
                }
                // Slot 3 observes queryText, so text set in the model is pushed back into the
                // search bar.
                updateLiveDataRegistration(3, viewModelQueryText);
                if (viewModelQueryText != null) {
                    viewModelQueryTextGetValue = (java.lang.String) viewModelQueryText.getValue();
                } else {
                    viewModelQueryTextGetValue = null;
                }
            } else {
                viewModelQueryTextGetValue = null;
            }
            long hasResultsDirty = dirtyFlags & 0x70L;
            if (hasResultsDirty != 0) {
                MutableLiveData viewModelHasResults;
                if (viewModel != null) {
                    // read viewModel.hasResults
                    viewModelHasResults = viewModel.hasResults;
                } else {
                    viewModelHasResults = null;
                }
                updateLiveDataRegistration(4, viewModelHasResults);
                boolean hasResults = ViewDataBinding.safeUnbox(viewModelHasResults != null ? (java.lang.Boolean) viewModelHasResults.getValue() : null);
                if (hasResultsDirty != 0) {
                    dirtyFlags |= hasResults ? 256L : 128L;
                }
                // Both resultList and recentLabel take this visibility. For example, hasResults
                // being false or null hides both with GONE (8).
                resultVisibility = hasResults ? 0 : gone;
            } else {
                resultVisibility = 0;
            }
        } else {
            resultVisibility = 0;
            emptyLabelVisibility = 0;
            loadingShimmerVisibility = 0;
            viewModelIsLoadingGetValue = null;
            viewModelQueryTextGetValue = null;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // recentList receives the boxed isLoading value as is, possibly null.
            ViewExtensionKt.viewVisible(this.recentList, viewModelIsLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.resultList.setVisibility(resultVisibility);
            this.recentLabel.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.loadingShimmer.setVisibility(loadingShimmerVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.emptyLabel.setVisibility(emptyLabelVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the model's query text into the search bar whenever queryText or the model
            // changes.
            BindingHelper.setSearchText(this.searchBar, viewModelQueryTextGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only under the full-invalidate bit 0x40, so the listener is installed once
            // and not again on each data change.
            BindingHelper.setOnSearchTextChanged(this.searchBar, mCallback39);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearching
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel.queryText
        flag 4 (0x10L): viewModel.hasResults
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasResults.getValue() is false
        flag 8 (0x100L): viewModel.hasResults.getValue() is true
        flag 9 (0x200L): viewModel.isEmpty.getValue() is false
        flag 10 (0x400L): viewModel.isEmpty.getValue() is true
        flag 11 (0x800L): viewModel.isSearching.getValue() is false
        flag 12 (0x1000L): viewModel.isSearching.getValue() is true
    */

}
