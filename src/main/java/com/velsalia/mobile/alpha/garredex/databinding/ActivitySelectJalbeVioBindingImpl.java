/*
 * Keeps the order list screen in step with SelectJalbeVioViewModel. LiveData changes set dirty
 * bits through onFieldChange. executeBindings re-reads the flagged values and updates the
 * headline, list, shimmer and swipe-refresh views. A swipe gesture comes back through onRefresh to
 * reload the paging adapter, and listeners are attached only on a full refresh.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import listener.RefreshHandler;
import com.velsalia.mobile.alpha.garredex.R;

import jalbevio.SelectJalbeVioViewModel;

import androidx.paging.PagingDataAdapter;

import app.paging.RefreshCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import adapters.BindingAdapters;

import transform.Transformations;

import app.binding.listener.MultiBindingListener;


/**
 * Binds SelectJalbeVioViewModel to the order list and answers pull-to-refresh through
 * onRefresh. Dirty bits: slot 0 is 1, slot 1 is 2, keyword is 4, a new view model is 8 and a full
 * refresh is 16.
 */
public class ActivitySelectJalbeVioBindingImpl extends ActivitySelectJalbeVioBinding implements RefreshHandler {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 5 to 7 of the eight-slot array. Slots 1 to 4 are the tagged views
        // passed to the base constructor.
        sparseIntArray.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
    }

    public final RefreshCallback refreshListener;
    /**
     * Given to the headline's search listener adapter on full refreshes.
     */
    public final MultiBindingListener callback1;
    public long dirtyFlags;

    public ActivitySelectJalbeVioBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ActivitySelectJalbeVioBindingImpl(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[5], (AppBarSearchWithHeadline) bindings[1], (RecyclerView) bindings[4], (ShimmerListTwoLine) bindings[2], (SwipeRefresh) bindings[3]);
        this.callback1 = new MultiBindingListener(this, 12);
        this.dirtyFlags = -1L;
        this.headline.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll() marks bit 16, so the pass in Y that calls setOnRefreshListener
        // never receives a null listener.
        this.refreshListener = new RefreshCallback(1, 24, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectJalbeVioViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        Boolean loading;
        String keyword;
        Boolean listVisible;
        // 31 covers every bit. Masks 25, 26 and 28 pair bit 1, 2 or 4 with bits 8 and 16, so a new
        // view model or a full refresh re-reads all three values.
        if ((flags & 31) != 0) {
            if ((flags & 25) != 0) {
                // Slot 0 observes pagedItems and takes its value as a Boolean that later controls
                // the shimmer. A null view model or value leaves it null.
                MutableLiveData pagedItems = viewModel != null ? viewModel.pagedItems : null;
                updateLiveDataRegistration(0, pagedItems);
                if (pagedItems != null) {
                    loading = (Boolean) pagedItems.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((flags & 26) != 0) {
                // Slot 1 also observes pagedItems, and its Boolean drives both the list's
                // visibility and the refresh spinner.
                MutableLiveData pagedItems = viewModel != null ? viewModel.pagedItems : null;
                updateLiveDataRegistration(1, pagedItems);
                if (pagedItems != null) {
                    listVisible = (Boolean) pagedItems.getValue();
                } else {
                    listVisible = null;
                }
                // Example: a null value unboxes to false, so the spinner stops while the list
                // visibility helper receives null.
                refreshing = ViewDataBinding.safeUnbox(listVisible);
            } else {
                refreshing = false;
                listVisible = null;
            }
            if ((flags & 28) != 0) {
                MutableLiveData keywordData = viewModel != null ? viewModel.keyword : null;
                updateLiveDataRegistration(2, keywordData);
                if (keywordData != null) {
                    keyword = (String) keywordData.getValue();
                } else {
                    keyword = null;
                }
            } else {
                keyword = null;
            }
        } else {
            listVisible = null;
            loading = null;
            keyword = null;
        }
        // Each write is gated by its own mask, so a keyword change updates only the headline
        // input.
        if ((flags & 28) != 0) {
            BindingAdapters.setInputValue(this.headline, keyword);
        }
        // Bit 16 is set only by invalidateAll, so both listeners are attached once per full
        // refresh and not again when the view model changes.
        if ((flags & 16) != 0) {
            BindingAdapters.setSearchListener(this.headline, this.callback1);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 26) != 0) {
            ViewExtensionKt.viewVisible(this.recyclerView, listVisible, true);
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((flags & 25) != 0) {
            Transformations.setShimmerVisible(this.shimmerList, loading);
        }
    }

    /**
     * Pull-to-refresh handler that does nothing while no view model is bound. Otherwise each
     * gesture asks the order list's pages again from the first.
     */
    @Override
    public final void onRefresh() {
        SelectJalbeVioViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The adapter type is checked first: with any other adapter, or none, the gesture does
            // nothing.
            if (this.recyclerView.getAdapter() instanceof PagingDataAdapter) ((PagingDataAdapter) this.recyclerView.getAdapter()).refresh();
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot routing mirrors the registrations: slot 0 sets bit 1, slot 1 sets bit 2 and slot 2,
        // the keyword, sets bit 4. Only field id 0 counts, and unknown slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            LiveData liveData = (LiveData) object;
            return onChangeErrorState(fieldId);
        }
        LiveData liveData = (LiveData) object;
        return onChangeLoadingState(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 357 is the same id setViewModel notifies. Another id returns false, and an object of
        // another type throws ClassCastException.
        if (357 != variableId) {
            return false;
        }
        setViewModel((SelectJalbeVioViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(SelectJalbeVioViewModel selectJalbeVioViewModel) {
        // Stored before bit 8 is set, so the next pass reads the new view model's LiveData and
        // moves all three observer slots to it.
        this.viewModel = selectJalbeVioViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Bit 1 reaches only mask 25, the shimmer update.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 reaches only mask 26, the list visibility and refresh spinner.
     */
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
