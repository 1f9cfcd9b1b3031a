/*
 * Keeps the branch search views in step with five LiveData values on BranchSearchViewModel: four
 * booleans that drive visibility and one search string. A LiveData change, a new view model or a
 * full invalidation each sets a bit in mDirtyFlags. executeBindings then takes and clears those
 * bits under the lock, recomputes only the values they cover and applies them to the views. The
 * search bar is bound both ways: the model's text is pushed into the bar, and edits in the bar are
 * written back to searchText through searchTextListener.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import branchsearch.BranchSearchViewModel;

public class ActivityBranchSearchBindingImpl extends ActivityBranchSearchBinding {

    /**
     * Inverse half of the two-way search text binding. It copies the bar's current text into
     * viewModel.searchText. The edit is dropped when there is no view model or when its searchText
     * is null.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String appBarSearchTextString = AppBarSearch.BindingAdapters.getSearchText(searchBar);
            BranchSearchViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                // viewModel.searchText != null
                MutableLiveData<String> viewModelSearchText = viewModel1.searchText;
                boolean viewModelJavaLangObjectNull = (viewModelSearchText) == (null);
                if (!viewModelJavaLangObjectNull) {
                    viewModelSearchText.setValue(appBarSearchTextString);
                }
            }
        }
    };

    /**
     * Dirty bits: 1 isFetchSuccess, 2 isEmptyData, 4 isSearchSuccess, 8 isLoading, 16 searchText,
     * 32 view model replaced, 64 full invalidation. The constructor's invalidateAll replaces the
     * starting -1 with 64.
     */
    public long mDirtyFlags = -1L;

    public ActivityBranchSearchBindingImpl(DataBindingComponent component, View view) {
        // Seven slots are mapped from the layout: 0 root, 1 search bar, 2 title, 3 result list, 4
        // empty text, 5 shimmer, 6 branch list.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private ActivityBranchSearchBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 5 is the number of LiveData observer slots, ids 0 to 4, which
        // updateLiveDataRegistration and onFieldChange share.
        super(component, view, 5, (RecyclerView) objArr[6], (RecyclerView) objArr[3], (ShimmerListTwoLine) objArr[5], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4], (AppBarSearch) objArr[1]);

        ((ConstraintLayout) objArr[0]).setTag(null);
        // The tags that mapBindings used to locate each view are cleared here, now that every view
        // is held in a field.
        this.branchList.setTag(null);
        this.searchResultList.setTag(null);
        this.shimmerList.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.searchBar.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first rebind sets all visibilities and the search text
        // and also attaches the text-change listener.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and cleared together under the lock, so a change that arrives while
        // the views are being updated leaves a new bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = null;
        int emptyTextVisibility = 0;
        int searchResultVisibility = 0;
        BranchSearchViewModel branchSearchViewModel = this.viewModel;
        int branchListVisibility = 0;
        int shimmerVisibility = 0;
        // 127 covers all seven bits. Each mask below is its value's own bit plus 32 and 64; for
        // example 97 = 1 + 32 + 64 recomputes the branch list when isFetchSuccess changes, when a
        // new view model is set or when everything is invalidated.
        if (((127 & flags) != 0)) {
            long fetchSuccessDirty = flags & 97;
            if (fetchSuccessDirty != 0) {
                LiveData<Boolean> xVarIsFetchSuccess = branchSearchViewModel != null ? branchSearchViewModel.isFetchSuccess : null;
                // Re-points observer slot 0 at the current model's LiveData, or at none when there
                // is no model. safeUnbox turns a missing value into false, which hides the list.
                updateLiveDataRegistration(0, xVarIsFetchSuccess);

                boolean xVarIsFetchSuccessB = ViewDataBinding.safeUnbox(xVarIsFetchSuccess != null ? (Boolean) xVarIsFetchSuccess.getValue() : null);
                if (fetchSuccessDirty != 0) {
                    if (xVarIsFetchSuccessB) {
                        flags |= 256L;
                    } else {
                        flags |= 128L;
                    }
                }
                branchListVisibility = xVarIsFetchSuccessB ? View.VISIBLE : View.GONE;
            }

            long emptyDataDirty = flags & 98;
            if (emptyDataDirty != 0) {
                LiveData<Boolean> xVarIsEmptyData = branchSearchViewModel != null ? branchSearchViewModel.isEmptyData : null;
                updateLiveDataRegistration(1, xVarIsEmptyData);

                boolean xVarIsEmptyDataB = ViewDataBinding.safeUnbox(xVarIsEmptyData != null ? (Boolean) xVarIsEmptyData.getValue() : null);
                if (emptyDataDirty != 0) {
                    if (xVarIsEmptyDataB) {
                        flags |= 4096L;
                    } else {
                        flags |= 2048L;
                    }
                }
                emptyTextVisibility = xVarIsEmptyDataB ? View.VISIBLE : View.GONE;
            }

            long searchSuccessDirty = flags & 100;
            if (searchSuccessDirty != 0) {
                LiveData<Boolean> xVarIsSearchSuccess = branchSearchViewModel != null ? branchSearchViewModel.isSearchSuccess : null;
                updateLiveDataRegistration(2, xVarIsSearchSuccess);

                boolean xVarIsSearchSuccessB = ViewDataBinding.safeUnbox(xVarIsSearchSuccess != null ? (Boolean) xVarIsSearchSuccess.getValue() : null);
                if (searchSuccessDirty != 0) {
                    if (xVarIsSearchSuccessB) {
                        flags |= 1024L;
                    } else {
                        flags |= 512L;
                    }
                }
                // The result list and the title both take this value, so both show only while
                // isSearchSuccess is true.
                searchResultVisibility = xVarIsSearchSuccessB ? View.VISIBLE : View.GONE;
            }

            long loadingDirty = flags & 104;
            if (loadingDirty != 0) {
                LiveData<Boolean> xVarIsLoading = branchSearchViewModel != null ? branchSearchViewModel.isLoading : null;
                // Drives the shimmer placeholder, which is visible only while isLoading holds
                // true.
                updateLiveDataRegistration(3, xVarIsLoading);

                boolean xVarIsLoadingB = ViewDataBinding.safeUnbox(xVarIsLoading != null ? (Boolean) xVarIsLoading.getValue() : null);
                if (loadingDirty != 0) {
                    if (xVarIsLoadingB) {
                        flags |= 16384L;
                    } else {
                        flags |= 8192L;
                    }
                }
                shimmerVisibility = xVarIsLoadingB ? View.VISIBLE : View.GONE;
            }

            long searchTextDirty = flags & 112;
            if (searchTextDirty != 0) {
                LiveData<String> xVarSearchText = branchSearchViewModel != null ? branchSearchViewModel.searchText : null;
                updateLiveDataRegistration(4, xVarSearchText);

                // A null searchText leaves str null, and that null is still passed to the search
                // bar below.
                if (xVarSearchText != null) {
                    str = xVarSearchText.getValue();
                } else {
                    str = null;
                }
            }
        }


        if (((97 & flags) != 0)) {
            this.branchList.setVisibility(branchListVisibility);
        }


        if (((100 & flags) != 0)) {
            this.searchResultList.setVisibility(searchResultVisibility);
            this.titleText.setVisibility(searchResultVisibility);

        }


        if (((104 & flags) != 0)) {
            this.shimmerList.setVisibility(shimmerVisibility);
        }

        if (((98 & flags) != 0)) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }

        if (((112 & flags) != 0)) {
            AppBarSearch.BindingAdapters.setSearchText(this.searchBar, str);
        }

        // Only invalidateAll sets bit 64, so the listener is attached on the first rebind and
        // after later full invalidations, not on every text change.
        if (((flags & 64) != 0)) {
            AppBarSearch.BindingAdapters.setSearchTextChanged(this.searchBar, searchTextListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The data-binding library calls this when an observed LiveData changes; localFieldId is
        // the slot that was given to updateLiveDataRegistration. Returning true tells the library
        // a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFetchSuccess((LiveData<Boolean>) obj, fieldId);
            case 1:
                return onChangeViewModelIsEmptyData((LiveData<Boolean>) obj, fieldId);
            case 2:
                return onChangeViewModelIsSearchSuccess((LiveData<Boolean>) obj, fieldId);
            case 3:
                return onChangeViewModelIsLoading((LiveData<Boolean>) obj, fieldId);
            case 4:
                return onChangeViewModelSearchText((LiveData<String>) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsFetchSuccess(LiveData<Boolean> xVarIsFetchSuccess, int fieldId) {
        // For LiveData sources the library reports fieldId 0. The bit is set under the same lock
        // that executeBindings uses.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyData(LiveData<Boolean> xVarIsEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSearchSuccess(LiveData<Boolean> xVarIsSearchSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> xVarIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchText(LiveData<String> xVarSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 rather than OR-ing is enough, because 64 is part of every mask and so
            // refreshes every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean variable = true;
        // Only variable id 188 is accepted, and it goes to setViewModel; any other id returns
        // false.
        if (188 == variableId) {
            setViewModel((BranchSearchViewModel) obj);
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public void setViewModel(BranchSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 makes each LiveData slot re-register against the new model on the next
            // rebind, so observers on the old model's values are replaced.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
}
