/*
 * Keeps the vendor search screen's views in step with a VendorSearchViewModel through Android data
 * binding. Each LiveData the screen reads owns an observer slot and a dirty bit: slot 0 holds
 * showSearchResult, 1 isLoading, 2 hasMore, 3 hasVendors and 4 searchQuery. A change callback sets
 * the slot's bit and the base class schedules a rebind. executeBindings then re-reads only the
 * values whose masks are hit and writes them to the views. Bit 5 marks a new view model and bit 6
 * a full rebind, and both sit inside every value's mask, so either one reloads every value.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import app.quotation.input.BindingLiveDataSync;

import app.vendor.search.VendorSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

public class ActivityVendorSearchBindingImpl extends ActivityVendorSearchBinding  {

    // listeners
    public final BindingLiveDataSync clickListener = new BindingLiveDataSync(this, 20);
    // one bit per observed value; -1 until the first full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated layout into seven slots. No id table is passed, so every view is found
     * through its binding tag alone.
     */
    public ActivityVendorSearchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }
    /**
     * Casts each slot to the type the base constructor expects: slot 0 is the root
     * ConstraintLayout, 1 the app bar, 2 and 4 the two text views, 3 and 6 the recycler views and
     * 5 the shimmer list.
     */
    private ActivityVendorSearchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.resultsRecyclerView.setTag(null);
        this.recentSearchesRecyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so the first executeBindings finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with bit 6 instead of OR-ing it in. Bit 6 lies inside every mask in
        // executeBindings, so one call refreshes every view and also attaches the app bar's text
        // listener, which only bit 6 does.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by field callbacks; only
        // executeBindings brings the flags back to zero.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 351 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false and leaves the binding untouched, and a non-null value of another type
        // fails the cast with ClassCastException.
        if (351 == variableId) {
            setViewModel((VendorSearchViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VendorSearchViewModel viewModel) {
        // Bit 5 makes the next pass reload all five values from the new model and move each
        // observer slot onto its LiveData. The app bar listener, guarded by bit 6 alone, is not
        // attached again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(351);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // fieldId 0 means the whole value changed. Returning true makes the base class schedule a
        // rebind; an unknown slot or another field id returns false and leaves the flags as they
        // were.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData title = (MutableLiveData) object;
                return onChangeViewModelTitleObservable(fieldId);
            }
            case 1 : {
                MutableLiveData loading = (MutableLiveData) object;
                return onChangeViewModelLoadingObservable(fieldId);
            }
            case 2 : {
                MutableLiveData hasMore = (MutableLiveData) object;
                return onChangeViewModelHasMoreObservable(fieldId);
            }
            case 3 : {
                MutableLiveData empty = (MutableLiveData) object;
                return onChangeViewModelEmptyObservable(fieldId);
            }
            case 4 : {
                MutableLiveData searchQuery = (MutableLiveData) object;
                // Slot 4 (searchQuery) is handled inline: it sets bit 4, which is read through
                // mask 0x70 to refresh the app bar text.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            default :
                return false;
        }
    }
    /**
     * Sets bit 0, which is read through mask 0x61 to drive resultsRecyclerView.
     */
    public final boolean onChangeViewModelTitleObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 1, which is read through mask 0x62 to drive subtitleText.
     */
    public final boolean onChangeViewModelLoadingObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2, which is read through mask 0x64 to drive shimmerList.
     */
    public final boolean onChangeViewModelHasMoreObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 3, which is read through mask 0x68 to drive recentSearchesRecyclerView and
     * titleText.
     */
    public final boolean onChangeViewModelEmptyObservable(int fieldId) {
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
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are being updated then sets a fresh bit and schedules another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works with one model. A null model leaves every observer
        // slot unregistered and every value at its false or null default.
        VendorSearchViewModel viewModel = this.viewModel;
        int viewModelHasMoreVisibility;
        String viewModelSearchQueryValue;
        int viewModelEmptyVisibility;
        int viewModelTitleVisibility;
        int viewModelLoadingVisibility;

        // bits 0-4 follow the observed values, bit 5 the view model, bit 6 the first bind
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Mask 0x61 is bit 0, 5 or 6. For example, after only isLoading changes the flags are
            // 0x2, and 0x2 & 0x61 is 0, so this block and resultsRecyclerView are skipped.
            long titleFlags = dirtyFlags & 0x61L;
            // Starts as GONE so that, when the hasVendors block below runs, only a true value has
            // to switch it to VISIBLE.
            viewModelEmptyVisibility = View.GONE;
            if (titleFlags != 0L) {
                MutableLiveData viewModelTitleObservable;
                if (viewModel != null) {
                    viewModelTitleObservable = viewModel.showSearchResult;
                } else {
                    viewModelTitleObservable = null;
                }
                // Moves observer slot 0 onto the model's current showSearchResult, or drops it
                // when that is null, so a replaced LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelTitleObservable);
                // safeUnbox turns a null LiveData or an unset value into false, so the results
                // list stays hidden until showSearchResult holds true.
                boolean viewModelTitleValue = ViewDataBinding.safeUnbox(viewModelTitleObservable != null ? (Boolean) viewModelTitleObservable.getValue() : null);
                if (titleFlags != 0L) {
                    dirtyFlags |= viewModelTitleValue ? 0x4000L : 0x2000L;
                }
                if (!viewModelTitleValue) {
                    viewModelTitleVisibility = View.GONE;
                } else {
                    viewModelTitleVisibility = View.VISIBLE;
                }
            } else {
                // This default is never applied, because the visibility call below uses the same
                // mask. The same holds for every VISIBLE or null default in this method, including
                // the outer else.
                viewModelTitleVisibility = View.VISIBLE;
            }
            long loadingFlags = dirtyFlags & 0x62L;
            if (loadingFlags != 0L) {
                MutableLiveData viewModelLoadingObservable;
                if (viewModel != null) {
                    viewModelLoadingObservable = viewModel.isLoading;
                } else {
                    viewModelLoadingObservable = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingObservable);
                // A null or unset isLoading counts as false and hides subtitleText.
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingObservable != null ? (Boolean) viewModelLoadingObservable.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= viewModelLoadingValue ? 0x400L : 0x200L;
                }
                if (!viewModelLoadingValue) {
                    viewModelLoadingVisibility = View.GONE;
                } else {
                    viewModelLoadingVisibility = View.VISIBLE;
                }
            } else {
                viewModelLoadingVisibility = View.VISIBLE;
            }
            long hasMoreFlags = dirtyFlags & 0x64L;
            if (hasMoreFlags != 0L) {
                MutableLiveData viewModelHasMoreObservable;
                if (viewModel != null) {
                    viewModelHasMoreObservable = viewModel.hasMore;
                } else {
                    viewModelHasMoreObservable = null;
                }
                updateLiveDataRegistration(2, viewModelHasMoreObservable);
                // hasMore true shows the shimmer list; false or unset hides it.
                boolean viewModelHasMoreValue = ViewDataBinding.safeUnbox(viewModelHasMoreObservable != null ? (Boolean) viewModelHasMoreObservable.getValue() : null);
                if (hasMoreFlags != 0L) {
                    dirtyFlags |= viewModelHasMoreValue ? 0x1000L : 0x800L;
                }
                if (!viewModelHasMoreValue) {
                    viewModelHasMoreVisibility = View.GONE;
                } else {
                    viewModelHasMoreVisibility = View.VISIBLE;
                }
            } else {
                viewModelHasMoreVisibility = View.VISIBLE;
            }
            long emptyFlags = dirtyFlags & 0x68L;
            if (emptyFlags != 0L) {
                MutableLiveData viewModelEmptyObservable;
                if (viewModel != null) {
                    viewModelEmptyObservable = viewModel.hasVendors;
                } else {
                    viewModelEmptyObservable = null;
                }
                updateLiveDataRegistration(3, viewModelEmptyObservable);
                // Unlike the other three values, this one keeps the GONE default and turns VISIBLE
                // only when hasVendors is true; null or unset leaves both views hidden.
                boolean viewModelEmptyValue = ViewDataBinding.safeUnbox(viewModelEmptyObservable != null ? (Boolean) viewModelEmptyObservable.getValue() : null);
                if (emptyFlags != 0L) {
                    dirtyFlags |= viewModelEmptyValue ? 0x100L : 0x80L;
                }
                if (viewModelEmptyValue) {
                    viewModelEmptyVisibility = View.VISIBLE;
                }
            } else {
                viewModelEmptyVisibility = View.VISIBLE;
            }
            // Mask 0x70 is bit 4 (searchQuery), bit 5 or bit 6.
            if ((dirtyFlags & 0x70L) != 0L) {
                MutableLiveData viewModelSearchQueryObs;
                if (viewModel != null) {
                    viewModelSearchQueryObs = viewModel.searchQuery;
                } else {
                    viewModelSearchQueryObs = null;
                }
                updateLiveDataRegistration(4, viewModelSearchQueryObs);
                if (viewModelSearchQueryObs != null) {
                    // The query text is passed to the app bar as is, and is null when the LiveData
                    // has no value.
                    viewModelSearchQueryValue = (String) viewModelSearchQueryObs.getValue();
                } else {
                    viewModelSearchQueryValue = null;
                }
            } else {
                viewModelSearchQueryValue = null;
            }
        } else {
            viewModelEmptyVisibility = View.VISIBLE;
            viewModelLoadingVisibility = View.VISIBLE;
            viewModelTitleVisibility = View.VISIBLE;
            viewModelHasMoreVisibility = View.VISIBLE;
            viewModelSearchQueryValue = null;
        }
        // resultsRecyclerView visibility follows showSearchResult.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.resultsRecyclerView.setVisibility(viewModelTitleVisibility);
        }
        // recentSearchesRecyclerView and titleText always share one visibility, driven by hasVendors.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.recentSearchesRecyclerView.setVisibility(viewModelEmptyVisibility);
            this.titleText.setVisibility(viewModelEmptyVisibility);
        }
        // shimmerList follows hasMore through mask 0x64.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.shimmerList.setVisibility(viewModelHasMoreVisibility);
        }
        // subtitleText visibility follows isLoading.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.subtitleText.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Runs on a query change as well as on a new model or a full rebind, pushing the
            // LiveData's text back into the app bar.
            BindingHelper.setSearchText(this.appBar, viewModelSearchQueryValue);
        }
        // Only bit 6 attaches the text listener, so it is set once per invalidateAll and not again
        // when the view model is replaced.
        if ((dirtyFlags & 0x40L) != 0L) {
            adapters.BindingAdapters.setTextChangedListener(this.appBar, clickListener);
        }
    }
}
