/*
 * Keeps the search screen's views in step with a ProductStockViewModel. setViewModel and the
 * onChange methods set dirty bits and ask for a rebind. executeBindings later takes and clears
 * those bits, reads only the LiveData fields they name, re-registers observers on them and pushes
 * the values into the app bar, lists, texts and empty state. The dirty mask is the only state
 * these paths share, and it is touched under the binding's own lock. Each boolean field maps to
 * View.VISIBLE (0) or View.GONE (8), and a missing view model or value counts as false.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.productsearch.adapter.ProductStockViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer2;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import kotlin.jvm.internal.Intrinsics;

import helpers.BindingHelper;

/**
 * Binds ProductStockViewModel state to the search screen. Bits 0x1 to 0x40 follow the seven
 * observed fields, so each mask below is one field bit plus 0x180. For example, 0x184 = 0x100 |
 * 0x80 | 0x4 refreshes the empty message on a full rebind, a new view model or a change of
 * emptyMessage.
 */
public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding {
    /**
     * Set on the app bar as its search-text-changed listener, but only when bit 0x100 is set, and
     * only invalidateAll sets that bit.
     */
    public final BindingValueSyncer2 mCallback = new BindingValueSyncer2(this, 10);
    // One bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the layout's tagged views into eight slots, 0 to 7, with neither an include table nor
     * an id map.
     */
    public ActivityProductSearchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    private ActivityProductSearchBindingImpl(View root, Object[] bindings) {
        // Slot order decides which view becomes which field: 0 is the root ConstraintLayout, 1 the
        // AppBarSearch, 2 and 4 the AppCompatTextViews, 3 and 6 the RecyclerViews, 5 the shimmer
        // list and 7 the EmptyStateData. A layout change that renumbers slots must be matched
        // here.
        super(null, root, (EmptyStateData) bindings[7], (RecyclerView) bindings[6], (RecyclerView) bindings[3],
                (ShimmerListTwoLine) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppBarSearch) bindings[1]);
        // Clears the binding tag that each mapped view carried, now that the view is held in a
        // field.
        this.emptyState.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.resultList.setTag(null);

        this.recentList.setTag(null);

        this.shimmerList.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        this.searchAppBar.setTag(null);

        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x100 and schedules the first pass, which reads
        // every field of whatever view model is set by then.
        invalidateAll();
    }

    /**
     * Applies pending changes in one pass, and each block runs only if its mask meets the
     * snapshot. For example, a change to isLoading sets 0x10, which meets only 0x190 (and the
     * outer 0x1ff), so only the shimmer list is refreshed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock, so a change that lands during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass works from the same view model.
        ProductStockViewModel vm = this.mViewModel;
        int filterVisibility;
        String emptyMessage;
        int subtitleVisibility;
        int shimmerVisibility;
        int resultListVisibility;
        String searchQuery;
        int emptyStateVisibility;
        // Skips every read when no field bit, view-model bit or full-rebind bit is set. The
        // defaults in the else branch are then never written, because each setter below checks a
        // narrower mask.
        if ((0x1ffL & dirtyFlags) != 0L) {
            long filterFlags = dirtyFlags & 0x181L;
            // 8 is View.GONE; the 0 values below are View.VISIBLE.
            int gone = 8;
            if (filterFlags != 0L) {
                MutableLiveData isFilterActive;
                if (vm != null) {
                    isFilterActive = vm.isFilterActive;
                } else {
                    isFilterActive = null;
                }
                // Registers an observer for local field 0 on the current LiveData, or drops it
                // when the LiveData is null, so later changes come back through onFieldChange case
                // 0.
                updateLiveDataRegistration(0, isFilterActive);
                // safeUnbox turns a null Boolean into false, so with no view model or no value
                // yet, the recent list and title are hidden.
                boolean active = ViewDataBinding.safeUnbox(isFilterActive != null ? (Boolean) isFilterActive.getValue() : null);
                if (filterFlags != 0L) {
                    dirtyFlags |= active ? 16384L : 8192L;
                }
                if (!active) {
                    filterVisibility = 8;
                } else {
                    filterVisibility = 0;
                }
            } else {
                filterVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                MutableLiveData searchQueryData;
                if (vm != null) {
                    searchQueryData = vm.searchQuery;
                } else {
                    searchQueryData = null;
                }
                // Local field 1 matches onChangeSearchQuery; a null query is still passed to the
                // app bar further down.
                updateLiveDataRegistration(1, searchQueryData);
                if (searchQueryData != null) {
                    searchQuery = (String) searchQueryData.getValue();
                } else {
                    searchQuery = null;
                }
            } else {
                searchQuery = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                MutableLiveData emptyMessageData;
                if (vm != null) {
                    emptyMessageData = vm.emptyMessage;
                } else {
                    emptyMessageData = null;
                }
                // Local field 2. The value is only read here, and the write to the empty state is
                // filtered further down.
                updateLiveDataRegistration(2, emptyMessageData);
                if (emptyMessageData != null) {
                    emptyMessage = (String) emptyMessageData.getValue();
                } else {
                    emptyMessage = null;
                }
            } else {
                emptyMessage = null;
            }
            long refreshingFlags = dirtyFlags & 0x188L;
            if (refreshingFlags != 0L) {
                MutableLiveData isRefreshing;
                if (vm != null) {
                    isRefreshing = vm.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                // Local field 3: true gives subtitleVisibility 0, and false or null gives 8.
                updateLiveDataRegistration(3, isRefreshing);
                boolean refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
                if (refreshingFlags != 0L) {
                    dirtyFlags |= refreshing ? 1024L : 512L;
                }
                if (!refreshing) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x190L;
            if (loadingFlags != 0L) {
                MutableLiveData isLoading;
                if (vm != null) {
                    isLoading = vm.isLoading;
                } else {
                    isLoading = null;
                }
                // Local field 4 drives the shimmer list, which is shown only while isLoading is
                // true.
                updateLiveDataRegistration(4, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 262144L : 131072L;
                }
                if (!loading) {
                    shimmerVisibility = 8;
                } else {
                    shimmerVisibility = 0;
                }
            } else {
                shimmerVisibility = 0;
            }
            long emptyVisibleFlags = dirtyFlags & 0x1a0L;
            if (emptyVisibleFlags != 0L) {
                MutableLiveData isEmptyVisible;
                if (vm != null) {
                    isEmptyVisible = vm.isEmptyVisible;
                } else {
                    isEmptyVisible = null;
                }
                // Local field 5: resultListVisibility is 0 only while isEmptyVisible is true,
                // otherwise 8.
                updateLiveDataRegistration(5, isEmptyVisible);
                boolean emptyVisible = ViewDataBinding.safeUnbox(isEmptyVisible != null ? (Boolean) isEmptyVisible.getValue() : null);
                if (emptyVisibleFlags != 0L) {
                    dirtyFlags |= emptyVisible ? 65536L : 32768L;
                }
                if (!emptyVisible) {
                    resultListVisibility = 8;
                } else {
                    resultListVisibility = 0;
                }
            } else {
                resultListVisibility = 0;
            }
            long searchingFlags = dirtyFlags & 0x1c0L;
            if (searchingFlags != 0L) {
                MutableLiveData isSearching;
                if (vm != null) {
                    isSearching = vm.isSearching;
                } else {
                    isSearching = null;
                }
                // Local field 6 has no separate onChange method; onFieldChange case 6 sets bit
                // 0x40 inline.
                updateLiveDataRegistration(6, isSearching);
                boolean searching = ViewDataBinding.safeUnbox(isSearching != null ? (Boolean) isSearching.getValue() : null);
                if (searchingFlags != 0L) {
                    dirtyFlags |= searching ? 4096L : 2048L;
                }
                // Same mapping as the other blocks: true gives 0, and false or null gives gone
                // (8).
                emptyStateVisibility = searching ? 0 : gone;
            } else {
                emptyStateVisibility = 0;
            }
        } else {
            searchQuery = null;
            filterVisibility = 0;
            emptyStateVisibility = 0;
            emptyMessage = null;
            shimmerVisibility = 0;
            resultListVisibility = 0;
            subtitleVisibility = 0;
        }
        // Each write below uses the same mask as the read that computed its value. A view is
        // therefore touched only when its own source changed, the view model changed or a full
        // rebind runs.
        if ((0x1c0L & dirtyFlags) != 0L) {
            this.emptyState.setVisibility(emptyStateVisibility);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            EmptyStateData emptyState = this.emptyState;
            // Writes only a non-null message that differs from the current text, so a null value
            // never clears text already shown, and an equal value causes no redundant set.
            if (!Intrinsics.areEqual(emptyMessage, emptyState.getTextInput()) && emptyMessage != null) {
                emptyState.setTextInput(emptyMessage);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            resultList.setVisibility(resultListVisibility);
        }
        // The single isFilterActive value drives both the recent list and the title text.
        if ((dirtyFlags & 0x181L) != 0L) {
            recentList.setVisibility(filterVisibility);
            titleText.setVisibility(filterVisibility);
        }
        if ((0x190L & dirtyFlags) != 0L) {
            shimmerList.setVisibility(shimmerVisibility);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingHelper.setSearchText(searchAppBar, searchQuery);
        }
        // The listener is wired only on a full rebind; a later setViewModel, which sets only 0x80,
        // does not re-attach it.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingHelper.setOnSearchTextChanged(searchAppBar, mCallback);
        }
    }

    /**
     * Reports true whenever any dirty bit remains, even when the only one set is the view-model
     * bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the mask rather than ORing into it. Since every mask above includes 0x100, the
     * next pass re-reads all seven fields and re-attaches the listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, and fieldId 0 means the whole
     * value changed. Returning true makes the base class request a rebind; an unknown local id, or
     * any other fieldId, returns false and leaves the screen untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeIsFilterActive(fieldId);
            case 1:
                return onChangeSearchQuery(fieldId);
            case 2:
                return onChangeEmptyMessage(fieldId);
            case 3:
                return onChangeIsRefreshing(fieldId);
            case 4:
                return onChangeIsLoading(fieldId);
            case 5:
                return onChangeIsEmptyVisible(fieldId);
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
     * 276 is the only variable id this binding accepts, and it sets the view model. Any other id
     * returns false and is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (276 == variableId) {
            setViewModel((ProductStockViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Sets bit 0x80, which every field mask includes, so the next pass re-reads and re-registers
     * all seven fields of the new model. Observers of the binding itself are told through
     * notifyPropertyChanged first.
     */
    @Override
    public final void setViewModel(ProductStockViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    /**
     * Each onChange method sets its field's bit only when fieldId is 0, then returns true so a
     * rebind follows. Here bit 0x4 reaches only mask 0x184, the empty state's text.
     */
    public final boolean onChangeEmptyMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 reaches mask 0x181: the recent list's and title's visibility.
     */
    public final boolean onChangeIsFilterActive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 reaches mask 0x188: the subtitle's visibility.
     */
    public final boolean onChangeIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reaches mask 0x190: the shimmer list's visibility.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 reaches mask 0x1a0: the result list's visibility.
     */
    public final boolean onChangeIsEmptyVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 reaches mask 0x182: the app bar's search text.
     */
    public final boolean onChangeSearchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
