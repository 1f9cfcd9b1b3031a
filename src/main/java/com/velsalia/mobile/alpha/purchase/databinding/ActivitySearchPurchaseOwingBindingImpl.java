/*
 * Binds the owing-purchase search screen to a PurchaseOwingSearchViewModel. Six of its LiveData
 * sit in local field slots 0 to 5, and their change callbacks and setViewModel set bits in
 * dirtyFlags and request a rebind. executeBindings copies and clears the bits under the lock, then
 * re-reads and re-registers only the LiveData whose bits are set. It turns booleans into
 * visibility values and writes them, with the search text and hint, into the views. The
 * BindingValueSyncer callback is attached to the search bar only on a full invalidation.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.owing.PurchaseOwingSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

import kotlin.jvm.internal.Intrinsics;

public class ActivitySearchPurchaseOwingBindingImpl extends ActivitySearchPurchaseOwingBinding {

    /**
     * Created once with id 27 and handed to BindingHelper.setOnSearchTextChanged whenever bit 0x80
     * is set.
     */
    public final BindingValueSyncer callback;

    /**
     * Bits: 0x1 showEmptyState, 0x2 isLoading, 0x4 pendingSearch, 0x8 canSearch, 0x10
     * hasSearchResults, 0x20 searchText, 0x40 viewModel, 0x80 invalidate all. They are guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    public ActivitySearchPurchaseOwingBindingImpl(View root) {
        // With no id table, the seven slots 0 to 6 are found through the views' binding tags,
        // which the constructor then clears.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ActivitySearchPurchaseOwingBindingImpl(View root, Object[] bindings) {
        // The order must match the superclass parameters: slot 6 pendingList, 3 paidList, 4
        // shimmerList, 2 footerText, 5 countText, 1 searchBar.
        super(null, root, (RecyclerView) bindings[6], (RecyclerView) bindings[3], (ShimmerListTwoLine) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppBarSearch) bindings[1]);
        // Assigned before invalidateAll requests the first rebind, which is the pass that attaches
        // it.
        callback = new BindingValueSyncer(this, 27);
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        pendingList.setTag(null);
        paidList.setTag(null);
        shimmerList.setTag(null);
        footerText.setTag(null);
        countText.setTag(null);
        searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, including the one that attaches the search callback, so this
            // refreshes every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (335 == variableId) {
            setViewModel((PurchaseOwingSearchViewModel) variable);
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(PurchaseOwingSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every group mask, so a new model re-reads all six LiveData. It does not
            // re-attach the search callback, which needs 0x80.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(335);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 showEmptyState, 1 isLoading, 2 pendingSearch, 3 canSearch, 4 hasSearchResults,
        // 5 searchText. Only fieldId 0 counts, and true marks the binding for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePendingVisible(fieldId);
            case 1:
                return onChangeListVisible(fieldId);
            case 2:
                return onChangeSearchHint(fieldId);
            case 3:
                return onChangeCountVisible(fieldId);
            case 4:
                return onChangeFooterVisible(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }

        return false;
    }

    public final boolean onChangeSearchHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFooterVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePendingVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so changes arriving mid-pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PurchaseOwingSearchViewModel viewModel = this.viewModel;
        String searchBarTextInputHintSearch;
        int countVisibleInt;
        String searchBarTextInputSearch;
        int footerVisibleInt;
        int pendingVisibleInt;
        int listVisibleInt;

        if ((dirtyFlags & 0xffL) != 0L) {
            long pendingVisibleFlags = dirtyFlags & 0xc1L;
            // Starts at 8 (GONE), so a false or null hasSearchResults hides paidList and
            // footerText; only true below sets 0.
            footerVisibleInt = 8;
            if (pendingVisibleFlags != 0L) {
                MediatorLiveData showEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.showEmptyState
                    showEmptyState = viewModel.showEmptyState;
                }
                // Registering a null LiveData drops the previous observation in slot 0, so an old
                // model stops driving this view.
                updateLiveDataRegistration(0, showEmptyState);

                // A null value unboxes to false, so pendingList stays GONE unless showEmptyState
                // is true.
                boolean atomicBooleanpendingVisible = ViewDataBinding.safeUnbox(
                        showEmptyState != null ? (Boolean) showEmptyState.getValue() : null);
                if (pendingVisibleFlags != 0L) {
                    if (atomicBooleanpendingVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (!atomicBooleanpendingVisible) {
                    pendingVisibleInt = 8;
                } else {
                    pendingVisibleInt = 0;
                }
            } else {
                pendingVisibleInt = 0;
            }
            long listVisibleFlags = dirtyFlags & 0xc2L;
            if (listVisibleFlags != 0L) {
                MutableLiveData isLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(1, isLoading);

                // shimmerList is VISIBLE (0) only while isLoading is true, and GONE (8) when it is
                // false or null.
                boolean atomicBooleanlistVisible = ViewDataBinding.safeUnbox(
                        isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (listVisibleFlags != 0L) {
                    if (atomicBooleanlistVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (!atomicBooleanlistVisible) {
                    listVisibleInt = 8;
                } else {
                    listVisibleInt = 0;
                }
            } else {
                listVisibleInt = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                MutableLiveData viewModelPendingSearch = null;
                if (viewModel != null) {
                    // read viewModel.pendingSearch
                    viewModelPendingSearch = viewModel.pendingSearch;
                }
                updateLiveDataRegistration(2, viewModelPendingSearch);

                if (viewModelPendingSearch != null) {
                    // pendingSearch supplies the search bar's hint, not its typed text.
                    searchBarTextInputHintSearch = (String) viewModelPendingSearch.getValue();
                } else {
                    searchBarTextInputHintSearch = null;
                }
            } else {
                searchBarTextInputHintSearch = null;
            }
            long countVisibleFlags = dirtyFlags & 0xc8L;
            if (countVisibleFlags != 0L) {
                MediatorLiveData viewModelCanSearch = null;
                if (viewModel != null) {
                    // read viewModel.canSearch
                    viewModelCanSearch = viewModel.canSearch;
                }
                updateLiveDataRegistration(3, viewModelCanSearch);

                // canSearch shows countText when true and hides it when false or null.
                boolean atomicBooleancountVisible = ViewDataBinding.safeUnbox(
                        viewModelCanSearch != null ? (Boolean) viewModelCanSearch.getValue() : null);
                if (countVisibleFlags != 0L) {
                    if (atomicBooleancountVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if (!atomicBooleancountVisible) {
                    countVisibleInt = 8;
                } else {
                    countVisibleInt = 0;
                }
            } else {
                countVisibleInt = 0;
            }
            long footerVisibleFlags = dirtyFlags & 0xd0L;
            if (footerVisibleFlags != 0L) {
                MediatorLiveData viewModelFooterVisible = null;
                if (viewModel != null) {
                    // read viewModel.hasSearchResults
                    viewModelFooterVisible = viewModel.hasSearchResults;
                }
                updateLiveDataRegistration(4, viewModelFooterVisible);

                boolean atomicBooleanfooterVisible = ViewDataBinding.safeUnbox(
                        viewModelFooterVisible != null ? (Boolean) viewModelFooterVisible.getValue() : null);
                if (footerVisibleFlags != 0L) {
                    if (atomicBooleanfooterVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (atomicBooleanfooterVisible) {
                    footerVisibleInt = 0;
                }
            } else {
                footerVisibleInt = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                MutableLiveData viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // searchText sits in slot 5, whose change sets 0x20 directly in onFieldChange.
                updateLiveDataRegistration(5, viewModelSearchText);

                if (viewModelSearchText != null) {
                    searchBarTextInputSearch = (String) viewModelSearchText.getValue();
                } else {
                    searchBarTextInputSearch = null;
                }
            } else {
                searchBarTextInputSearch = null;
            }
        } else {
            footerVisibleInt = 0;
            listVisibleInt = 0;
            pendingVisibleInt = 0;
            searchBarTextInputHintSearch = null;
            searchBarTextInputSearch = null;
            countVisibleInt = 0;
        }

        // Each setter runs only if its own bit, 0x40 or 0x80 is set. For example, an isLoading
        // change alone (0x2) touches only shimmerList.
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.pendingList.setVisibility(pendingVisibleInt);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            this.paidList.setVisibility(footerVisibleInt);
            this.footerText.setVisibility(footerVisibleInt);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.shimmerList.setVisibility(listVisibleInt);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.countText.setVisibility(countVisibleInt);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            AppBarSearch view = this.searchBar;
            // Fails fast if searchBar is null.
            Intrinsics.checkNotNullParameter(view, "view");
            // The hint is set only when it differs from the bar's current getTextInputSearch
            // value, and areEqual treats two nulls as equal. With hint "a" and current value "a",
            // no call is made.
            if (!Intrinsics.areEqual(searchBarTextInputHintSearch, view.getTextInputSearch())) {
                view.setTextInputHintSearch(searchBarTextInputHintSearch);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // BindingHelper receives null when either the view model or its searchText is missing.
            BindingHelper.setSearchText(this.searchBar, searchBarTextInputSearch);
        }
        // Runs only on a full invalidation, so the listener is attached once per invalidateAll
        // rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingHelper.setOnSearchTextChanged(this.searchBar, callback);
        }
    }
}
