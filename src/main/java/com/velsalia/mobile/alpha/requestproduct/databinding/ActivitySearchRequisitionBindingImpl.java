/*
 * Binds the requisition search screen to a SearchRequisitionViewModel. setViewModel and the five
 * observed LiveData each set their own dirty bit and request a rebind. executeBindings reads
 * searchEnabled, isLoading, filterVisible and searchActive as Booleans, turns each into VISIBLE or
 * GONE for one or two views, and passes keyword to the search app bar. The search listener is
 * attached only on a full rebind, which invalidateAll marks with bit 0x40.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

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

import app.requisition.search.SearchRequisitionViewModel;

import appbar.AppBarSearchBindings;

public class ActivitySearchRequisitionBindingImpl extends ActivitySearchRequisitionBinding {

    // listeners
    public final BindingLiveDataSync mSearchListenerCallback = new BindingLiveDataSync(this, 3);
    /**
     * Bits: 1 searchEnabled, 2 isLoading, 4 keyword, 8 filterVisible, 0x10 searchActive, 0x20 view
     * model, 0x40 full rebind. The constructor's invalidateAll replaces the initial all-ones value
     * with 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchRequisitionBindingImpl(View rootView) {
        // Seven slots with no id table: slot 0 is the root layout, and 1 to 6 are the views handed
        // to the super constructor.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, null));
    }

    private ActivitySearchRequisitionBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (RecyclerView) bindings[6], (RecyclerView) bindings[3], (ShimmerListTwoLine) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppBarSearch) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultList.setTag(null);
        this.recentList.setTag(null);
        this.loadingList.setTag(null);
        this.emptyText.setTag(null);
        this.statusText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(rootView);
        // Sets only bit 0x40, which every mask in executeBindings includes, so the first pass
        // binds every view and attaches the listener.
        invalidateAll();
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 357 is the only id accepted; it matches the id setViewModel passes to
        // notifyPropertyChanged.
        if (357 == variableId) {
            setViewModel((SearchRequisitionViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls: 0 searchEnabled, 1 isLoading, 2
        // keyword, 3 filterVisible, 4 searchActive. Only fieldId 0 sets the bit and returns true,
        // and unknown slots return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableLiveData searchActive = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    MutableLiveData filterVisible = (MutableLiveData) object;
                    return onChangeViewModelFilterVisible(fieldId);
                }
                MutableLiveData keyword = (MutableLiveData) object;
                return onChangeViewModelKeyword(fieldId);
            }
            LiveData isLoading = (LiveData) object;
            return onChangeViewModelIsLoading(fieldId);
        }
        MutableLiveData searchEnabled = (MutableLiveData) object;
        return onChangeViewModelSearchEnabled(fieldId);
    }

    @Override
    public final void setViewModel(SearchRequisitionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in all five LiveData masks, so a new view model re-registers every slot
            // and rebinds every view, but it does not re-attach the listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchRequisitionViewModel viewModel = this.mViewModel;
        String keyword;
        int filterVisibility;
        int loadingVisibility;
        int resultVisibility;
        int searchActiveVisibility;
        // 0x7f covers the five LiveData bits, the view model bit and the full-rebind bit. When
        // none is set, every visibility stays 0 but none is applied, because each apply step below
        // tests the same mask its value was computed under.
        if ((0x7fL & dirtyFlags) != 0L) {
            long searchEnabledDirty = dirtyFlags & 0x61L;
            int gone = 8;
            if (searchEnabledDirty != 0L) {
                MutableLiveData viewModelSearchEnabled;
                if (viewModel != null) {
                    viewModelSearchEnabled = viewModel.searchEnabled;
                } else {
                    viewModelSearchEnabled = null;
                }
                // Points slot 0 at the current view model's LiveData. With a null view model the
                // slot is cleared, the value reads as null, safeUnbox gives false, and the result
                // list becomes GONE.
                updateLiveDataRegistration(0, viewModelSearchEnabled);
                boolean visible = ViewDataBinding.safeUnbox(
                        viewModelSearchEnabled != null ? (Boolean) viewModelSearchEnabled.getValue() : null);
                if (searchEnabledDirty != 0L) {
                    // These higher bits go only into the local copy; mDirtyFlags is not changed.
                    dirtyFlags |= visible ? 256L : 128L;
                }
                if (!visible) {
                    // 8 and 0 are View.GONE and View.VISIBLE. Example: searchEnabled turns false,
                    // onFieldChange for slot 0 sets bit 1, this branch yields 8, and only
                    // resultList is hidden on that pass.
                    resultVisibility = 8;
                } else {
                    resultVisibility = 0;
                }
            } else {
                resultVisibility = 0;
            }
            long isLoadingDirty = dirtyFlags & 0x62L;
            if (isLoadingDirty != 0L) {
                MutableLiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                // A null isLoading value counts as false, so the loading placeholder stays GONE
                // until the view model reports true.
                boolean visible = ViewDataBinding.safeUnbox(
                        viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (isLoadingDirty != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                if (!visible) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData viewModelKeyword;
                if (viewModel != null) {
                    viewModelKeyword = viewModel.keyword;
                } else {
                    viewModelKeyword = null;
                }
                updateLiveDataRegistration(2, viewModelKeyword);
                // keyword may be null, and it is passed to setSearchKeyword as is.
                if (viewModelKeyword != null) {
                    keyword = (String) viewModelKeyword.getValue();
                } else {
                    keyword = null;
                }
            } else {
                keyword = null;
            }
            long filterVisibleDirty = dirtyFlags & 0x68L;
            if (filterVisibleDirty != 0L) {
                MutableLiveData viewModelFilterVisible;
                if (viewModel != null) {
                    viewModelFilterVisible = viewModel.filterVisible;
                } else {
                    viewModelFilterVisible = null;
                }
                updateLiveDataRegistration(3, viewModelFilterVisible);
                boolean visible = ViewDataBinding.safeUnbox(
                        viewModelFilterVisible != null ? (Boolean) viewModelFilterVisible.getValue() : null);
                if (filterVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                if (!visible) {
                    filterVisibility = 8;
                } else {
                    filterVisibility = 0;
                }
            } else {
                filterVisibility = 0;
            }
            long searchActiveDirty = dirtyFlags & 0x70L;
            if (searchActiveDirty != 0L) {
                MutableLiveData viewModelSearchActive;
                if (viewModel != null) {
                    viewModelSearchActive = viewModel.searchActive;
                } else {
                    viewModelSearchActive = null;
                }
                updateLiveDataRegistration(4, viewModelSearchActive);
                boolean visible = ViewDataBinding.safeUnbox(
                        viewModelSearchActive != null ? (Boolean) viewModelSearchActive.getValue() : null);
                if (searchActiveDirty != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                // The same mapping as the other flags, written with the gone local: true gives 0
                // and false gives 8.
                searchActiveVisibility = visible ? 0 : gone;
            } else {
                searchActiveVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            searchActiveVisibility = 0;
            resultVisibility = 0;
            keyword = null;
            filterVisibility = 0;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.resultList.setVisibility(resultVisibility);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            // filterVisible drives both recentList and emptyText, so the two always share a
            // visibility.
            this.recentList.setVisibility(filterVisibility);
            this.emptyText.setVisibility(filterVisibility);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.loadingList.setVisibility(loadingVisibility);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            this.statusText.setVisibility(searchActiveVisibility);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            AppBarSearchBindings.setSearchKeyword(this.toolbar, keyword);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Attached only when bit 0x40 is set, so data changes never re-attach it.
            AppBarSearchBindings.setSearchListener(this.toolbar, mSearchListenerCallback);
        }
    }

    /**
     * The four helpers below share one shape: they set the slot's bit and return true for fieldId
     * 0, otherwise they return false.
     */
    public final boolean onChangeViewModelFilterVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSearchEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelKeyword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
