/*
 * Keeps the list screen's views in step with a BribeTiaViewModel. LiveData changes arrive in
 * onFieldChange, which sets bits in mDirtyFlags; executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. setViewModel and invalidateAll also set bits
 * and ask for a rebind. The constructor maps the layout's views, binds the three shimmer
 * placeholder rows and starts the first full pass. The class is also handed to RefreshCallback as
 * its RefreshHandler, and its onRefresh posts a Unit on the view model's mutableEvent.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.RefreshCallback;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.RefreshHandler;

import app.valtatra.BribeTiaViewModel;

/**
 * Binds BribeTiaViewModel to the list screen. Bits 0x1 to 0x10 follow observed slots 0 to
 * 4, 0x20 marks a new view model and 0x40 a full invalidate. Every mask includes 0x40, so one full
 * invalidate rebinds everything.
 */
public class ActivityBribeTiaBindingImpl extends ActivityBribeTiaBinding implements RefreshHandler {
    /**
     * Maps view ids that carry no binding tag to their index in the bindings array. Here the one
     * id goes to index 10, the empty state view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Pending binding updates as bit flags; -1 marks everything as dirty.
    public long mDirtyFlags = -1L;
    /**
     * Taken from index 4. executeBindings sets its refresh listener and refreshing state.
     */
    public final SwipeRefresh swipeRefresh;
    /**
     * Built once with this binding as its handler. It is attached to swipeRefresh only on a full
     * invalidate.
     */
    public final RefreshCallback refreshCallback;

    static {
        VIEW_IDS.put(2131362671, 10);
    }

    public ActivityBribeTiaBindingImpl(View view) {
        // mapBindings fills an 11-entry array, indices 0 to 10, from tagged views and from
        // VIEW_IDS. The private constructor below picks the views out of it.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, VIEW_IDS));
    }

    private ActivityBribeTiaBindingImpl(View view, Object[] bindings) {
        // The indices give the super fields: 6 is fab, 10 the empty state, 1 the drop select, 5
        // the list and 2 the shimmer.
        super(null, view, (FloatingActionButton) bindings[6], (EmptyStateData) bindings[10],
                (DropSelectWithButton) bindings[1], (RecyclerView) bindings[5], (ShimmerFrameLayout) bindings[2]);
        // Tagged views have their binding tags cleared once mapped. The empty state view at index
        // 10 was found through VIEW_IDS and is left alone.
        fab.setTag(null);
        dropSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Indices 7 to 9 hold the included shimmer rows. Each row is bound only when present, and
        // the resulting bindings are not kept.
        Object shimmerItem = bindings[7];
        if (shimmerItem != null) {
            ShimmerItemBribeTiaBinding.bind((View) shimmerItem);
        }
        Object shimmerItem1 = bindings[8];
        if (shimmerItem1 != null) {
            ShimmerItemBribeTiaBinding.bind((View) shimmerItem1);
        }
        Object shimmerItem2 = bindings[9];
        if (shimmerItem2 != null) {
            ShimmerItemBribeTiaBinding.bind((View) shimmerItem2);
        }
        swipeRefresh = (SwipeRefresh) bindings[4];
        swipeRefresh.setTag(null);
        recyclerView.setTag(null);
        shimmer.setTag(null);
        setRootTag(view);
        refreshCallback = new RefreshCallback(1, 10, this);
        // Replaces the initial -1 with 0x40, which every mask tests. The first pass therefore sets
        // all views and attaches the refresh listener.
        invalidateAll();
    }

    /** The swipe reloads the transfer list: the screen's event observer refreshes its adapter. */
    @Override
    public final void onRefresh() {
        // Copied to a local so the null check and the call use the same reference. With no view
        // model set, a swipe does nothing.
        BribeTiaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.mutableEvent.setValue(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BribeTiaViewModel viewModel = this.viewModel;
        int shimmerVisibility;
        LiveData branchSelectedName;
        MutableLiveData title;
        boolean isLoading;
        boolean refreshing;
        int contentVisibility;
        // 0x7f covers slots 0 to 4, the new view model bit and the full invalidate bit. Every
        // setter mask below fits inside it, so when this test fails no view is touched and the
        // defaults in the else branch never reach a view.
        if ((0x7fL & dirtyFlags) != 0L) {
            long visibilityFlags = dirtyFlags & 0x61L;
            if (visibilityFlags != 0L) {
                MutableLiveData refreshingLive;
                if (viewModel != null) {
                    refreshingLive = viewModel.refreshing;
                } else {
                    refreshingLive = null;
                }
                // Registers slot 0 on the current refreshing LiveData. When there is no view model
                // it passes null, which drops the old observer.
                updateLiveDataRegistration(0, refreshingLive);
                // Unboxing turns a null value into false. A missing view model or an empty
                // LiveData therefore shows the content and hides the shimmer.
                boolean showShimmer = ViewDataBinding.safeUnbox(
                        refreshingLive != null ? (Boolean) refreshingLive.getValue() : null);
                if (visibilityFlags != 0L) {
                    // These bits record the chosen branch only in the local copy; mDirtyFlags is
                    // not touched.
                    dirtyFlags |= showShimmer ? 1280L : 640L;
                }
                shimmerVisibility = 8;
                // Example: refreshing true gives content 8 (GONE) and shimmer 0 (VISIBLE);
                // refreshing false gives content 0 and shimmer 8.
                contentVisibility = showShimmer ? 8 : 0;
                if (showShimmer) {
                    shimmerVisibility = 0;
                }
            } else {
                shimmerVisibility = 0;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData refreshingLive;
                if (viewModel != null) {
                    refreshingLive = viewModel.refreshing;
                } else {
                    refreshingLive = null;
                }
                // Slot 1 observes the same refreshing LiveData as slot 0, so one change sets both
                // 0x1 and 0x2. The first drives the visibilities and the second the swipe spinner.
                updateLiveDataRegistration(1, refreshingLive);
                refreshing = ViewDataBinding.safeUnbox(
                        refreshingLive != null ? (Boolean) refreshingLive.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    String titleValue = (String) title.getValue();
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData isLoadingLive;
                if (viewModel != null) {
                    isLoadingLive = viewModel.isLoading;
                } else {
                    isLoadingLive = null;
                }
                updateLiveDataRegistration(3, isLoadingLive);
                isLoading = ViewDataBinding.safeUnbox(
                        isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : null);
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                if (viewModel != null) {
                    branchSelectedName = viewModel.branchSelectedName;
                } else {
                    branchSelectedName = null;
                }
                updateLiveDataRegistration(4, branchSelectedName);
                if (branchSelectedName != null) {
                    String branchSelectedNameValue = (String) branchSelectedName.getValue();
                }
            } else {
                branchSelectedName = null;
            }
        } else {
            isLoading = false;
            shimmerVisibility = 0;
            contentVisibility = 0;
            refreshing = false;
            title = null;
            branchSelectedName = null;
        }
        // The fab and the list share one visibility and the shimmer takes the opposite one, so the
        // two groups are never shown together.
        if ((0x61L & dirtyFlags) != 0L) {
            fab.setVisibility(contentVisibility);
            recyclerView.setVisibility(contentVisibility);
            shimmer.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // Runs when slot 3, a new view model or a full invalidate is dirty.
            com.bumptech.glide.d_2.setOtherButtonEnabled(dropSelect, isLoading);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // Receives the LiveData itself rather than its current value.
            com.bumptech.glide.d_2.bindHeadlineText(dropSelect, title);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            com.bumptech.glide.d_2.bindDropSelectLabel(dropSelect, branchSelectedName);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // Tested with 0x40 alone, so a new view model does not re-attach the listener; only
            // invalidateAll does.
            swipeRefresh.setOnRefreshListener(refreshCallback);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Runs for slot 1, a new view model or a full invalidate.
            swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because every mask includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 go to their handlers and slot 4 is handled inline. Any other slot returns
        // false, so no rebind is requested.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        LiveData liveData = (LiveData) object;
                        // LiveData listeners report field id 0. Any other id leaves the flags
                        // alone and returns false.
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeViewModelIsLoading(fieldId);
                }
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeViewModelRefreshing(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelRefreshingVisibility(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 279 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this binding.
        if (279 == variableId) {
            setViewModel((BribeTiaViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BribeTiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask, so the next pass re-reads all five slots and registers them
            // on the new view model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(279);
        requestRebind();
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        // Slot 3 handler. Returning true makes the library request a rebind, and bit 0x8 reruns
        // the isLoading read and the setOtherButtonEnabled call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshingVisibility(int fieldId) {
        // Slot 0 handler. Bit 0x1 reruns the fab, list and shimmer visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshing(int fieldId) {
        // Slot 1 handler. Bit 0x2 reruns setRefreshing on swipeRefresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        // Slot 2 handler. Bit 0x4 reruns bindHeadlineText on the drop select.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
