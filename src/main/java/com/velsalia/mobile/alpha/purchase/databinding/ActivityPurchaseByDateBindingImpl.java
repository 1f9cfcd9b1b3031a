/*
 * Binds a purchase filter view model to the purchase-by-date screen. Each LiveData the screen
 * shows is observed in its own slot, and a change in that slot sets one bit in mDirtyFlags:
 * onFieldChange maps slots 0 to 5 onto bits 0x1 to 0x20, setViewModel adds 0x40 and invalidateAll
 * sets 0x80. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the LiveData whose masks match, and pushes their values into the views. A
 * pull-to-refresh gesture comes back through onRefresh, which posts an event to the view model.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import app.paging.RefreshCallback;


import app.purchase4.PurchaseFilterViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer2;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;

public class ActivityPurchaseByDateBindingImpl extends ActivityPurchaseByDateBinding implements RefreshHandler {

    // Views that are found by id only (the empty state view)
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363117, 7);
    }

    /**
     * Passed to the search bar once, in the pass that carries bit 0x80.
     */
    public final BindingValueSyncer2 valueSyncer;
    /**
     * Bits 0x1 to 0x20 are the six observed LiveData slots, 0x40 is a replaced view model and 0x80
     * is a full rebind; every apply step below tests a mask built from these bits.
     */
    public long mDirtyFlags;
    /**
     * Created once with this binding as its RefreshHandler, so a swipe gesture lands in onRefresh
     * below.
     */
    public final RefreshCallback refreshCallback;

    public ActivityPurchaseByDateBindingImpl(View root) {
        // mapBindings fills 8 slots: index 0 is the root ConstraintLayout, and 1 to 7 are the
        // child views, with slot 7 located by id through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityPurchaseByDateBindingImpl(View root, Object[] bindings) {
        // The casts must match the slot indices the mapper assigned, for example the add button at
        // 6 and the swipe view at 4, or the cast fails at runtime.
        super(null, root, (FloatingActionButton) bindings[6], (DropSelectWithButton) bindings[1],
                (EmptyStateData) bindings[7], (InlineSearch) bindings[3], (RecyclerView) bindings[5],
                (ShimmerListTwoLine) bindings[2], (SwipeRefresh) bindings[4]);
        this.valueSyncer = new BindingValueSyncer2(this, 20);
        // All bits start set, but invalidateAll() at the end of the constructor overwrites them with 0x80
        // alone.
        this.mDirtyFlags = -1L;
        // The tags were only needed by mapBindings to locate the views, so they are cleared before
        // the views are used.
        this.addButton.setTag(null);
        this.dropSelect.setTag(null);
        this.searchBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        this.refreshCallback = new RefreshCallback(1, 11, this);
        // Requests the first pass with bit 0x80 set, so that pass writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean keywordLoadingBoolean = false;
        boolean isRefreshing = false;
        MutableLiveData keywordLoading;
        MutableLiveData keywordChecked;
        boolean keywordCheckedBoolean = false;
        int viewVISIBILITYIfKeywordCheckedBooleanVISIBLEGONE = 0;
        int viewVISIBILITYIfKeywordCheckedBooleanVISIBLEGONE1 = 0;
        MediatorLiveData branchTextStringValue = null;
        MutableLiveData combinationKeyword;
        MutableLiveData keywordVendorNameStringValue = null;
        String spinnerTextText = null;
        String keywordBranch = null;
        String keywordVendorName = null;
        PurchaseFilterViewModel keyword = mViewModel;
        if ((dirty & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1, so this group runs on a full pass, on a new view model or
            // when loading changed; for example, a change to checked alone (0x2) skips it.
            if ((dirty & 0xc1L) != 0) {
                if (keyword != null) {
                    keywordLoading = keyword.loading;
                } else {
                    keywordLoading = null;
                }
                // Moves the slot 0 observer onto the current LiveData, or drops it when there is
                // no view model, so later changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, keywordLoading);

                // safeUnbox turns a null value into false, so with no view model or an unset value
                // the flag passed on is false.
                keywordLoadingBoolean = ViewDataBinding.safeUnbox((keywordLoading != null) ? (Boolean) keywordLoading.getValue() : null);
            }
            if ((dirty & 0xc2L) != 0) {
                if (keyword != null) {
                    keywordChecked = keyword.checked;
                } else {
                    keywordChecked = null;
                }
                updateLiveDataRegistration(1, keywordChecked);


                keywordCheckedBoolean = ViewDataBinding.safeUnbox((keywordChecked != null) ? (Boolean) keywordChecked.getValue() : null);
                if ((dirty & 0xc2L) != 0) {
                    if (keywordCheckedBoolean) {
                        dirty |= 0xa00L;
                    } else {
                        dirty |= 0x500L;
                    }
                }
                // For example, when checked is true the add button and the list become GONE and
                // the shimmer becomes VISIBLE; when it is false, the reverse.
                viewVISIBILITYIfKeywordCheckedBooleanVISIBLEGONE = (keywordCheckedBoolean) ? View.GONE : View.VISIBLE;
                viewVISIBILITYIfKeywordCheckedBooleanVISIBLEGONE1 = (keywordCheckedBoolean) ? View.VISIBLE : View.GONE;
            }
            if ((dirty & 0xc4L) != 0) {
                if (keyword != null) {
                    keywordChecked = keyword.checked;
                } else {
                    keywordChecked = null;
                }
                updateLiveDataRegistration(2, keywordChecked);


                // Slot 2 also observes the checked LiveData, and this value drives setRefreshing
                // at the end of the pass.
                isRefreshing = ViewDataBinding.safeUnbox((keywordChecked != null) ? (Boolean) keywordChecked.getValue() : null);
            }
            if ((dirty & 0xc8L) != 0) {
                if (keyword != null) {
                    branchTextStringValue = keyword.filterBranch;
                } else {
                    branchTextStringValue = null;
                }
                updateLiveDataRegistration(3, branchTextStringValue);


                if (branchTextStringValue != null) {
                    keywordBranch = (String) branchTextStringValue.getValue();
                }
            }
            if ((dirty & 0xd0L) != 0) {
                if (keyword != null) {
                    combinationKeyword = keyword.keyword;
                } else {
                    combinationKeyword = null;
                }
                updateLiveDataRegistration(4, combinationKeyword);


                if (combinationKeyword != null) {
                    spinnerTextText = (String) combinationKeyword.getValue();
                }
            }
            if ((dirty & 0xe0L) != 0) {
                if (keyword != null) {
                    keywordVendorNameStringValue = keyword.vendorName;
                } else {
                    keywordVendorNameStringValue = null;
                }
                updateLiveDataRegistration(5, keywordVendorNameStringValue);


                if (keywordVendorNameStringValue != null) {
                    keywordVendorName = (String) keywordVendorNameStringValue.getValue();
                }
            }
        }
        // Each apply step reuses the mask of the group that computed its value, because the locals
        // keep their defaults when that group did not run.
        if ((dirty & 0xc2L) != 0) {
            this.addButton.setVisibility(viewVISIBILITYIfKeywordCheckedBooleanVISIBLEGONE);

            this.recyclerView.setVisibility(viewVISIBILITYIfKeywordCheckedBooleanVISIBLEGONE);

            this.shimmerList.setVisibility(viewVISIBILITYIfKeywordCheckedBooleanVISIBLEGONE1);
        }
        if ((dirty & 0xc1L) != 0) {
            {
                d_2.setOtherButtonEnabled(this.dropSelect, keywordLoadingBoolean);
            }
        }
        if ((dirty & 0xe0L) != 0) {
            {
                // The LiveData object itself is passed here, not the String extracted from it
                // above.
                d_2.bindHeadlineText(this.dropSelect, keywordVendorNameStringValue);
            }
        }
        if ((dirty & 0xc8L) != 0) {
            {
                d_2.bindDropSelectLabel(this.dropSelect, branchTextStringValue);
            }
        }
        if ((dirty & 0xd0L) != 0) {
            {
                // The keyword text goes into the search bar, and it is null when there is no view
                // model or no value.
                BindingAdapters.setSearchText(this.searchBar, spinnerTextText);
            }
        }
        // Listeners are attached only on the first full binding pass
        if ((dirty & 0x80L) != 0) {
            {
                {
                    BindingAdapters.bindSearchHandler(this.searchBar, this.valueSyncer);
                }
                {
                    this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
                }
            }
        }
        // Runs for the same 0xc4 mask that computed isRefreshing, so the spinner follows the slot
        // 2 value.
        if ((dirty & 0xc4L) != 0) {
            {
                this.swipeRefresh.setRefreshing(isRefreshing);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x80 from invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed. Dropping the older bits loses nothing,
            // because 0x80 is part of every mask.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only fieldId 0 (a whole-value change) marks a bit. Returning false for any other id
        // tells the framework that no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLoading(fieldId);
            case 1:
                return onChangeChecked(fieldId);
            case 2:
                return onChangeRefreshing(fieldId);
            case 3:
                return onChangeFilterBranch(fieldId);
            case 4:
                return onChangeKeyword(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void onRefresh() {
        // With no view model, the gesture does nothing here.
        PurchaseFilterViewModel keyword = mViewModel;
        if (keyword != null) {
            // Each gesture posts a new Event that wraps Unit, so the value carries no data beyond
            // the fact that a refresh happened.
            keyword.dateRangeView.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        boolean variableSet = true;
        // 201 is the id of the viewModel variable
        if (201 == variableId) {
            setViewModel((PurchaseFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of all six group masks, so the next pass re-reads every LiveData and
            // re-registers it against the new model. The listeners are not attached again, because
            // 0x80 stays clear.
            this.mDirtyFlags |= 0x40L;
        }
        // Observers of the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(201);
        requestRebind();
    }

    /**
     * Slot 3, branch filter. Returning true makes the framework schedule a rebind for bit 0x8.
     */
    public final boolean onChangeFilterBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1. Sets 0x2, which drives the visibility of the list, the add button and the shimmer.
     */
    public final boolean onChangeChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2. Sets 0x4, which only affects the swipe spinner.
     */
    public final boolean onChangeRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0. Sets 0x1, which feeds the drop select's button flag.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4. Sets 0x10, which updates the search bar text.
     */
    public final boolean onChangeKeyword(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
