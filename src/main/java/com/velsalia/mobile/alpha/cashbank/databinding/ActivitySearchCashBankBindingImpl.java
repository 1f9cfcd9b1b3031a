/*
 * Binds a SearchViewModel to the search screen. Four boolean LiveData fields each switch one or
 * two views between VISIBLE and GONE, and searchQuery is written into the search bar. A LiveData
 * change reaches mDirtyFlags through onFieldChange as one bit, while setViewModel sets bit 5 and
 * invalidateAll sets bit 6. executeBindings takes and clears the word under the lock, re-registers
 * only the fields whose masks match, then updates the views guarded by those same masks. The
 * text-change callback mCallback5 is attached to the search bar only on a full rebind.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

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

import helpers.BindingHelper;

import app.binding.inverse.BindingValueSyncer;

import app.cashbank.search.SearchViewModel;

public class ActivitySearchCashBankBindingImpl extends ActivitySearchCashBankBinding {

    /**
     * Callback built over this binding with id 0. Each full rebind hands it to
     * BindingHelper.setOnSearchTextChanged.
     */
    public final BindingValueSyncer mCallback5 = new BindingValueSyncer(this, 0);
    // bits 0-4: observed view model fields, bit 5: view model, bit 6: full rebind
    public long mDirtyFlags = -1L;

    public ActivitySearchCashBankBindingImpl(View root) {
        // No id map is passed, so all seven slots, root included, come from binding tags. That is
        // why every view has its tag cleared below.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ActivitySearchCashBankBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ShimmerListTwoLine) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppBarSearch) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recentList.setTag(null);
        this.resultList.setTag(null);
        this.shimmerList.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // Must stay last: it sets only bit 6 and schedules the first pass, which runs every block
        // because each mask includes 0x40.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The word is copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.mViewModel;
        int viewModelIsLoadingMoreViewVISIBLEViewGONE;
        String viewModelSearchQueryGetValue;
        int viewModelErrorViewVISIBLEViewGONE;
        int viewModelIsRefreshingViewVISIBLEViewGONE;
        int viewModelHintVisibilityViewVISIBLEViewGONE;
        // 0x7f covers bits 0-6. With none set, only the defaults in the else branch are assigned
        // and every view update is skipped, since each is guarded by a mask inside 0x7f.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Mask 0x61 is the isRefreshing bit plus the view-model and full-rebind bits. Every
            // field below uses its own bit OR 0x60.
            long refreshingFlags = dirtyFlags & 0x61L;
            // The hint starts as GONE and turns VISIBLE only when hintVisibility is true, so a
            // null model or null value hides it.
            viewModelHintVisibilityViewVISIBLEViewGONE = 8;
            if (refreshingFlags != 0L) {
                MutableLiveData viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(0, viewModelIsRefreshing);
                boolean viewModelIsRefreshingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (Boolean) viewModelIsRefreshing.getValue() : null);
                if (refreshingFlags != 0L) {
                    dirtyFlags |= viewModelIsRefreshingGetValueUnboxed ? 16384L : 8192L;
                }
                // recentList is VISIBLE only while isRefreshing is true, and GONE for false or
                // null.
                if (!viewModelIsRefreshingGetValueUnboxed) {
                    viewModelIsRefreshingViewVISIBLEViewGONE = 8;
                } else {
                    viewModelIsRefreshingViewVISIBLEViewGONE = 0;
                }
            } else {
                viewModelIsRefreshingViewVISIBLEViewGONE = 0;
            }
            long errorFlags = dirtyFlags & 0x62L;
            if (errorFlags != 0L) {
                MutableLiveData viewModelError;
                if (viewModel != null) {
                    viewModelError = viewModel.error;
                } else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(1, viewModelError);
                boolean viewModelErrorGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
                if (errorFlags != 0L) {
                    dirtyFlags |= viewModelErrorGetValueUnboxed ? 4096L : 2048L;
                }
                // shimmerList is VISIBLE only while error is true; false or null gives GONE.
                if (!viewModelErrorGetValueUnboxed) {
                    viewModelErrorViewVISIBLEViewGONE = 8;
                } else {
                    viewModelErrorViewVISIBLEViewGONE = 0;
                }
            } else {
                viewModelErrorViewVISIBLEViewGONE = 0;
            }
            long loadingMoreFlags = dirtyFlags & 0x64L;
            if (loadingMoreFlags != 0L) {
                MutableLiveData viewModelIsLoadingMore;
                if (viewModel != null) {
                    viewModelIsLoadingMore = viewModel.isLoadingMore;
                } else {
                    viewModelIsLoadingMore = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoadingMore);
                boolean viewModelIsLoadingMoreGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingMore != null ? (Boolean) viewModelIsLoadingMore.getValue() : null);
                if (loadingMoreFlags != 0L) {
                    dirtyFlags |= viewModelIsLoadingMoreGetValueUnboxed ? 1024L : 512L;
                }
                // One value drives both resultList and titleText, which are VISIBLE only while
                // isLoadingMore is true.
                if (!viewModelIsLoadingMoreGetValueUnboxed) {
                    viewModelIsLoadingMoreViewVISIBLEViewGONE = 8;
                } else {
                    viewModelIsLoadingMoreViewVISIBLEViewGONE = 0;
                }
            } else {
                viewModelIsLoadingMoreViewVISIBLEViewGONE = 0;
            }
            long hintFlags = dirtyFlags & 0x68L;
            if (hintFlags != 0L) {
                // hintVisibility is a CombinedLiveData.fromTwo registered in slot 3 like the other
                // fields. Its value is cast to Boolean, so it must hold a Boolean or null.
                CombinedLiveData.fromTwo viewModelHintVisibility;
                if (viewModel != null) {
                    viewModelHintVisibility = viewModel.hintVisibility;
                } else {
                    viewModelHintVisibility = null;
                }
                updateLiveDataRegistration(3, viewModelHintVisibility);
                boolean viewModelHintVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelHintVisibility != null ? (Boolean) viewModelHintVisibility.getValue() : null);
                if (hintFlags != 0L) {
                    dirtyFlags |= viewModelHintVisibilityGetValueUnboxed ? 256L : 128L;
                }
                // Example: true leaves 0 (VISIBLE), while false or null keeps the 8 assigned above
                // (GONE).
                if (viewModelHintVisibilityGetValueUnboxed) {
                    viewModelHintVisibilityViewVISIBLEViewGONE = 0;
                }
            } else {
                // This zero never reaches a view, because hintText is written only under 0x68, the
                // same mask that computes the real value.
                viewModelHintVisibilityViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                MutableLiveData viewModelSearchQuery;
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQuery;
                } else {
                    viewModelSearchQuery = null;
                }
                // Slot 4 follows searchQuery, and its String value, possibly null, goes to the
                // search bar.
                updateLiveDataRegistration(4, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
                } else {
                    viewModelSearchQueryGetValue = null;
                }
            } else {
                viewModelSearchQueryGetValue = null;
            }
        } else {
            viewModelErrorViewVISIBLEViewGONE = 0;
            viewModelHintVisibilityViewVISIBLEViewGONE = 0;
            viewModelIsRefreshingViewVISIBLEViewGONE = 0;
            viewModelIsLoadingMoreViewVISIBLEViewGONE = 0;
            viewModelSearchQueryGetValue = null;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.recentList.setVisibility(viewModelIsRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.resultList.setVisibility(viewModelIsLoadingMoreViewVISIBLEViewGONE);
            this.titleText.setVisibility(viewModelIsLoadingMoreViewVISIBLEViewGONE);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.shimmerList.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            this.hintText.setVisibility(viewModelHintVisibilityViewVISIBLEViewGONE);
        }
        // The query is written again whenever searchQuery, the view model or the full-rebind bit
        // changes.
        if ((0x70L & dirtyFlags) != 0L) {
            BindingHelper.setSearchQuery(this.searchBar, viewModelSearchQueryGetValue);
        }
        // Attached only on bit 6, so swapping the view model keeps the listener that is already
        // attached.
        if ((dirtyFlags & 0x40L) != 0L) {
            BindingHelper.setOnSearchTextChanged(this.searchBar, mCallback5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 6 alone, which every mask in executeBindings includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The nested tests map each slot to a bit: 0 to 0x1 (isRefreshing), 1 to 0x2 (error), 2 to
        // 0x4 (isLoadingMore), 3 to 0x8 (hintVisibility) and 4 to 0x10 (searchQuery, inline). Only
        // fieldId 0 sets a bit and returns true, which the base class takes as a request to
        // rebind; other slots return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData liveData = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized(this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    // The slot-3 object is cast to CombinedLiveData.fromTwo, the type registered
                    // for that slot in executeBindings.
                    CombinedLiveData.fromTwo combined = (CombinedLiveData.fromTwo) object;
                    return onFieldChangeViewModelHintVisibility(fieldId);
                }
                MutableLiveData liveData = (MutableLiveData) object;
                return onFieldChangeViewModelIsLoadingMore(fieldId);
            }
            LiveData liveData = (LiveData) object;
            return onFieldChangeViewModelError(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onFieldChangeViewModelIsRefreshing(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 351 is the variable id that setViewModel also passes to notifyPropertyChanged; any other
        // id returns false.
        if (351 == variableId) {
            setViewModel((SearchViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 makes every field block re-read and re-register against the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(351);
        requestRebind();
    }

    /**
     * Each helper OR-s in one slot's bit when fieldId is 0 and returns true; any other fieldId
     * changes nothing and returns false.
     */
    public final boolean onFieldChangeViewModelIsLoadingMore(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onFieldChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onFieldChangeViewModelIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onFieldChangeViewModelHintVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
}
