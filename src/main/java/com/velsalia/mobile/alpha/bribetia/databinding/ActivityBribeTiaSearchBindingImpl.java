/*
 * Binds the search screen's view model to its views. Five LiveData values drive the visibility of
 * the result list, the history list with its section title, the loading shimmer and the empty
 * text, and the search bar's text. onFieldChange and setViewModel only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-registers
 * observers on the current model's LiveData and writes only the views whose bits were set.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer2;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.facebook.shimmer.ShimmerFrameLayout;

import helpers.BindingHelper;

import app.purchase.di.BribeTiaSearchViewModel;

public class ActivityBribeTiaSearchBindingImpl extends ActivityBribeTiaSearchBinding {
    /**
     * The same instance is handed to the search bar each time executeBindings attaches the
     * text-changed listener.
     */
    public final BindingValueSyncer2 selectedItemCallback = new BindingValueSyncer2(this, 18);
    /**
     * Bits are 0x1 loading, 0x2 title, 0x4 combined, 0x8 hasData, 0x10 hasFilter, 0x20 model
     * replaced and 0x40 full invalidation. Starting at -1 marks everything pending until the
     * constructor narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    public ActivityBribeTiaSearchBindingImpl(View view) {
        // Views are looked up once and handed to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, null));
    }

    private ActivityBribeTiaSearchBindingImpl(View view, Object[] bindings) {
        // Slot indices come from mapBindings: 7 result list, 3 history list, 5 shimmer, 2 section
        // title, 4 empty text and 1 search bar.
        super(null, view, (RecyclerView) bindings[7], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppBarSearch) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        // Slots 8 to 10 hold included shimmer item views. Each one present is bound to its own
        // binding, whose return value is not kept.
        Object shimmerItem = bindings[8];
        if (shimmerItem != null) {
            ShimmerItemBribeTiaBinding.bind((View) shimmerItem);
        }
        Object shimmerItem2 = bindings[9];
        if (shimmerItem2 != null) {
            ShimmerItemBribeTiaBinding.bind((View) shimmerItem2);
        }
        Object shimmerItem3 = bindings[10];
        if (shimmerItem3 != null) {
            ShimmerItemBribeTiaBinding.bind((View) shimmerItem3);
        }
        this.resultList.setTag(null);
        this.historyList.setTag(null);
        this.loadingShimmer.setTag(null);
        this.sectionTitle.setTag(null);
        this.emptyText.setTag(null);
        this.searchAppBar.setTag(null);
        setRootTag(view);
        // This leaves only bit 0x40 set, so the first executeBindings reads every LiveData and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelLoading(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelTitle(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelCombined(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelHasData(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        // Slot 4 is the hasFilter LiveData; it is handled inline and marks bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since every mask in executeBindings contains 0x40 and so
            // subsumes any earlier bit.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (281 != i) {
            return false;
        }
        setViewModel((BribeTiaSearchViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(BribeTiaSearchViewModel bribeTiaSearchViewModel) {
        this.viewModel = bribeTiaSearchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // 281 is the same id setVariable accepts for the model.
        notifyPropertyChanged(281);
        requestRebind();
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeViewModelCombined(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeViewModelHasData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BribeTiaSearchViewModel bribeTiaSearchViewModel = this.viewModel;
        int loadingVisibility;
        int emptyTextVisibility;
        int historyVisibility;
        String title;
        int resultVisibility;
        // 0x7f covers every flag bit. When none is set nothing is read, and because each view
        // write below is guarded by the same masks, the placeholder values are never applied.
        if ((0x7fL & dirty) != 0L) {
            // Each group mask is its own bit plus 0x20 and 0x40. For example, after setViewModel
            // dirty is 0x20, and 0x20 & 0x61 is nonzero, so loading is re-read even though its
            // LiveData never fired.
            long loadingDirty = dirty & 0x61L;
            if (loadingDirty != 0L) {
                MutableLiveData loading = bribeTiaSearchViewModel != null ? bribeTiaSearchViewModel.loading : null;
                // Registering under slot 0 routes this LiveData's changes to onFieldChange id 0;
                // passing null drops any earlier observer.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null or unset value into false, so the shimmer is hidden when
                // there is no model or no value.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirty |= isLoading ? 1024L : 512L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            if ((dirty & 0x62L) != 0L) {
                MutableLiveData titleData = bribeTiaSearchViewModel != null ? bribeTiaSearchViewModel.title : null;
                updateLiveDataRegistration(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            long combinedDirty = dirty & 0x64L;
            if (combinedDirty != 0L) {
                CombinedLiveData.fromTwo combined = bribeTiaSearchViewModel != null ? bribeTiaSearchViewModel.combined : null;
                updateLiveDataRegistration(2, combined);
                // Only the combined value decides the empty text; null reads as false and hides
                // it.
                boolean showEmpty = ViewDataBinding.safeUnbox(combined != null ? (Boolean) combined.getValue() : null);
                if (combinedDirty != 0L) {
                    dirty |= showEmpty ? 4096L : 2048L;
                }
                emptyTextVisibility = showEmpty ? 0 : 8;
            } else {
                emptyTextVisibility = 0;
            }
            long hasDataDirty = dirty & 0x68L;
            if (hasDataDirty != 0L) {
                MutableLiveData hasData = bribeTiaSearchViewModel != null ? bribeTiaSearchViewModel.hasData : null;
                updateLiveDataRegistration(3, hasData);
                boolean showResult = ViewDataBinding.safeUnbox(hasData != null ? (Boolean) hasData.getValue() : null);
                if (hasDataDirty != 0L) {
                    dirty |= showResult ? 16384L : 8192L;
                }
                resultVisibility = showResult ? 0 : 8;
            } else {
                resultVisibility = 0;
            }
            long hasFilterDirty = dirty & 0x70L;
            if (hasFilterDirty != 0L) {
                MutableLiveData hasFilter = bribeTiaSearchViewModel != null ? bribeTiaSearchViewModel.hasFilter : null;
                updateLiveDataRegistration(4, hasFilter);
                // hasFilter drives two views: true shows both the history list and its section
                // title, and false hides both.
                boolean showHistory = ViewDataBinding.safeUnbox(hasFilter != null ? (Boolean) hasFilter.getValue() : null);
                if (hasFilterDirty != 0L) {
                    dirty |= showHistory ? 256L : 128L;
                }
                historyVisibility = showHistory ? 0 : 8;
            } else {
                historyVisibility = 0;
            }
        } else {
            historyVisibility = 0;
            loadingVisibility = 0;
            resultVisibility = 0;
            emptyTextVisibility = 0;
            title = null;
        }
        if ((0x68L & dirty) != 0L) {
            this.resultList.setVisibility(resultVisibility);
        }
        if ((0x70L & dirty) != 0L) {
            this.historyList.setVisibility(historyVisibility);
            this.sectionTitle.setVisibility(historyVisibility);
        }
        if ((dirty & 0x61L) != 0L) {
            this.loadingShimmer.setVisibility(loadingVisibility);
        }
        if ((0x64L & dirty) != 0L) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((0x62L & dirty) != 0L) {
            // A null title is passed through when the model or its title is absent.
            BindingHelper.setSearchText(this.searchAppBar, title);
        }
        // Only the 0x40 bit from invalidateAll gets here, so a model swap alone does not re-attach
        // the listener.
        if ((dirty & 0x40L) != 0L) {
            adapters.BindingAdapters.setTextChangedListener(this.searchAppBar, this.selectedItemCallback);
        }
    }
}
