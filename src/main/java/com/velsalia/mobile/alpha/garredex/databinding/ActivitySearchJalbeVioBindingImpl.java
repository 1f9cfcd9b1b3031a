/*
 * Drives the search screen's visibility and query text from five LiveData values of a
 * SearchGarreDexViewModel. A LiveData change reaches onFieldChange, which sets that value's dirty
 * bit. executeBindings then re-reads only the values whose masks match, registering each LiveData
 * in its own observer slot, 0 to 4, in the same order as the bits. Setting the view model marks
 * every value but leaves the search bar's text listener alone; only invalidateAll attaches it.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import app.quotation.input.BindingLiveDataSync;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import helpers.BindingHelper;

import viewmodel.factory.SearchGarreDexViewModel;

/**
 * Binds SearchGarreDexViewModel state to the search screen. Dirty bits: isEmptyVisible 1,
 * searchKeyword 2, isResultEmpty 4, isResultVisible 8, isDateFilter 16. A new view model sets 32
 * and a full refresh sets 64.
 */
public class ActivitySearchJalbeVioBindingImpl extends ActivitySearchJalbeVioBinding {

    /**
     * Handed to the search bar's text-changed listener adapter on full refreshes. It is built once
     * in the constructor, so each refresh attaches the same instance.
     */
    public final BindingLiveDataSync clickListener;
    public long dirtyFlags;

    public ActivitySearchJalbeVioBindingImpl(View view) {
        // No id table is passed, so all seven slots come from binding tags: slot 0 is the root and
        // slots 1 to 6 are the views this class updates.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private ActivitySearchJalbeVioBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[6], (RecyclerView) bindings[3], (ShimmerListTwoLine) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppBarSearch) bindings[1]);
        this.clickListener = new BindingLiveDataSync(this, 19);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.historyList.setTag(null);
        this.shimmerList.setTag(null);
        this.emptyText.setTag(null);
        this.headerText.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchGarreDexViewModel viewModel = this.mViewModel;
        int shimmerVisibility;
        int resultVisibility;
        int infoVisibility;
        int recentVisibility;
        String keyword;
        // 127 covers bits 1 through 64, so this block runs on any pending change. Each sub-block
        // below re-reads its value when its own bit, bit 32 or bit 64 is set, which is what masks
        // 97, 98, 100, 104 and 112 encode.
        if ((flags & 127) != 0) {
            long emptyFlags = flags & 97;
            if (emptyFlags != 0) {
                // A null view model yields a null LiveData, and registering null in slot 0 drops
                // the observer left on an earlier view model's value. safeUnbox turns the missing
                // value into false.
                MutableLiveData isEmptyVisible = viewModel != null ? viewModel.isEmptyVisible : null;
                updateLiveDataRegistration(0, isEmptyVisible);
                boolean visible = ViewDataBinding.safeUnbox(isEmptyVisible != null ? (Boolean) isEmptyVisible.getValue() : null);
                if (emptyFlags != 0) {
                    flags |= visible ? 256L : 128L;
                }
                // Example: isEmptyVisible true gives 0 (View.VISIBLE), and false or null gives 8
                // (View.GONE). The result goes to recyclerView.
                recentVisibility = visible ? 0 : 8;
            } else {
                recentVisibility = 0;
            }
            if ((flags & 98) != 0) {
                MutableLiveData searchKeyword = viewModel != null ? viewModel.searchKeyword : null;
                updateLiveDataRegistration(1, searchKeyword);
                // The keyword is null when the view model or its value is absent, and it is passed
                // unchanged to the search bar.
                keyword = searchKeyword != null ? (String) searchKeyword.getValue() : null;
            } else {
                keyword = null;
            }
            long resultEmptyFlags = flags & 100;
            if (resultEmptyFlags != 0) {
                MutableLiveData isResultEmpty = viewModel != null ? viewModel.isResultEmpty : null;
                updateLiveDataRegistration(2, isResultEmpty);
                boolean visible = ViewDataBinding.safeUnbox(isResultEmpty != null ? (Boolean) isResultEmpty.getValue() : null);
                if (resultEmptyFlags != 0) {
                    flags |= visible ? 4096L : 2048L;
                }
                // isResultEmpty true shows shimmerList; false or null hides it with GONE.
                shimmerVisibility = visible ? 0 : 8;
            } else {
                shimmerVisibility = 0;
            }
            long resultVisibleFlags = flags & 104;
            if (resultVisibleFlags != 0) {
                MutableLiveData isResultVisible = viewModel != null ? viewModel.isResultVisible : null;
                updateLiveDataRegistration(3, isResultVisible);
                boolean visible = ViewDataBinding.safeUnbox(isResultVisible != null ? (Boolean) isResultVisible.getValue() : null);
                if (resultVisibleFlags != 0) {
                    flags |= visible ? 1024L : 512L;
                }
                // One value drives two views, so historyList and emptyText always share the same
                // visibility.
                resultVisibility = visible ? 0 : 8;
            } else {
                resultVisibility = 0;
            }
            long dateFilterFlags = flags & 112;
            if (dateFilterFlags != 0) {
                MutableLiveData isDateFilter = viewModel != null ? viewModel.isDateFilter : null;
                updateLiveDataRegistration(4, isDateFilter);
                boolean visible = ViewDataBinding.safeUnbox(isDateFilter != null ? (Boolean) isDateFilter.getValue() : null);
                if (dateFilterFlags != 0) {
                    flags |= visible ? 16384L : 8192L;
                }
                // isDateFilter controls headerText with the same true-to-VISIBLE, false-to-GONE
                // rule.
                infoVisibility = visible ? 0 : 8;
            } else {
                infoVisibility = 0;
            }
        } else {
            // Nothing was dirty, so these defaults are never applied: every view write below is
            // guarded by a mask that is zero here.
            infoVisibility = 0;
            keyword = null;
            recentVisibility = 0;
            shimmerVisibility = 0;
            resultVisibility = 0;
        }
        // Each view is written only when its own mask matches, so a change to one LiveData touches
        // only the views derived from it.
        if ((flags & 97) != 0) {
            this.recyclerView.setVisibility(recentVisibility);
        }
        if ((flags & 104) != 0) {
            this.historyList.setVisibility(resultVisibility);
            this.emptyText.setVisibility(resultVisibility);
        }
        if ((flags & 100) != 0) {
            this.shimmerList.setVisibility(shimmerVisibility);
        }
        if ((flags & 112) != 0) {
            this.headerText.setVisibility(infoVisibility);
        }
        if ((flags & 98) != 0) {
            BindingHelper.setQuery(this.searchBar, keyword);
        }
        // Bit 64 comes from invalidateAll(), so the search listener is attached on a full refresh and not
        // again when the view model changes.
        if ((64 & flags) != 0) {
            adapters.BindingAdapters.setTextChangedListener(this.searchBar, this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: isEmptyVisible 0 sets bit 1,
        // searchKeyword 1 sets bit 2, isResultEmpty 2 sets bit 4, isResultVisible 3 sets bit 8 and
        // isDateFilter 4 sets bit 16. Any other slot reports no change.
        if (localFieldId == 0) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeEmptyFlag(fieldId);
        }
        if (localFieldId == 1) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeErrorFlag(fieldId);
        }
        if (localFieldId == 2) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeQueryFlag(fieldId);
        }
        if (localFieldId == 3) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeLoadingFlag(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        // Only field id 0, the id a LiveData change arrives with, counts as a change. Returning
        // true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 357 is handled. An object that is not a SearchGarreDexViewModel throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (357 != variableId) {
            return false;
        }
        setViewModel((SearchGarreDexViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(SearchGarreDexViewModel searchGarreDexViewModel) {
        // The new view model is stored before bit 32 is set, so the next pass reads its LiveData
        // and moves all five observer slots to it.
        this.mViewModel = searchGarreDexViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Marks bit 2 for the keyword in slot 1, so only mask 98 and the search bar query update.
     * Other field ids return false.
     */
    public final boolean onChangeErrorFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 4 so the next pass re-reads isResultEmpty and updates shimmerList.
     */
    public final boolean onChangeQueryFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Marks bit 8 so historyList and emptyText are refreshed together.
     */
    public final boolean onChangeLoadingFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Marks bit 1, which mask 97 turns into a recyclerView visibility update.
     */
    public final boolean onChangeEmptyFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
