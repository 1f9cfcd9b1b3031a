/*
 * Keeps a list screen's views in step with three LiveData fields of SalesHomeListViewModel
 * (loading, title, refreshing) and with an included shimmer binding. Each LiveData change or
 * view-model swap sets a bit in mDirtyFlags and requests a rebind. executeBindings then claims
 * those bits, rereads only the values whose masks they hit, updates the matching views and
 * finishes by running the included binding. With no view model, every read yields null and the
 * boolean values fall back to false.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import listener.RefreshHandler;
import app.sales.invoicelist.SalesHomeListViewModel;

import kotlin.Unit;

import app.paging.RefreshCallback;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


/**
 * Binds the sales home list screen: observes loading, title and refreshing on the view model, and
 * routes pull-to-refresh back through RefreshHandler.
 */
public class ActivityHomeListBindingImpl extends ActivityHomeListBinding implements RefreshHandler {

    /**
     * Eight binding slots, matching the count passed to mapBindings; the static block places one
     * included layout inside the view in slot 2 and puts its binding in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Bits: 1 loading, 2 title, 4 refreshing, 8 view model, 16 full pass. Every bit starts set,
     * and the constructor's invalidateAll narrows this to 16.
     */
    public long mDirtyFlags = -1L;
    public final ShimmerHomeListBinding shimmerHomeList;
    public final RefreshCallback onRefreshListener;

    static {
        String[] includedLayouts = {"shimmer_home_list"};
        sIncludes.setIncludes(2, includedLayouts, new int[]{7}, new int[]{2131559558});
    }

    public ActivityHomeListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, null));
    }

    private ActivityHomeListBindingImpl(View root, Object[] bindings) {
        super(null, root, (FloatingActionButton) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2],
                (DropSelectWithButtonNewUi) bindings[1], (EmptyStateData) bindings[3], (RecyclerView) bindings[5],
                (SwipeRefresh) bindings[4]);
        // Clears the tags that mapBindings used to locate these views.
        fabAdd.setTag(null);
        layoutContent.setTag(null);
        layoutEmpty.setTag(null);
        dropSelectWithButton.setTag(null);
        emptyState.setTag(null);
        // Slot 7 holds the included binding; registering it as contained makes this binding its
        // parent.
        shimmerHomeList = (ShimmerHomeListBinding) bindings[7];
        if (shimmerHomeList != null) {
            setContainedBinding(shimmerHomeList);
        }
        recyclerList.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        onRefreshListener = new RefreshCallback(1, 17, this);
        // Must come after every field is assigned, because it invalidates shimmerHomeList and
        // requests the first full pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the bits under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesHomeListViewModel viewModel = this.mViewModel;
        Boolean refreshingValue;
        boolean loadingUnboxed;
        Boolean loadingValue;
        MediatorLiveData title;
        // 0x1f covers bits 1 through 16; when none is set, no LiveData is read.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 = 16|8|1, so loading is reread on a full pass, on a new view model, or on its
            // own change.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Observes the current loading under local id 0, which onFieldChange maps back to
                // bit 1.
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }
                // safeUnbox turns a null value into false, so swipeRefresh stops refreshing while
                // loading is unset.
                loadingUnboxed = ViewDataBinding.safeUnbox(loadingValue);
            } else {
                loadingUnboxed = false;
                loadingValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    String titleValue = (String) title.getValue();
                }
            } else {
                title = null;
            }
            // 0x1c = 16|8|4 selects refreshing in the same way.
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData refreshing;
                if (viewModel != null) {
                    refreshing = viewModel.refreshing;
                } else {
                    refreshing = null;
                }
                updateLiveDataRegistration(2, refreshing);
                if (refreshing != null) {
                    refreshingValue = (Boolean) refreshing.getValue();
                } else {
                    refreshingValue = null;
                }
            } else {
                refreshingValue = null;
            }
        } else {
            title = null;
            refreshingValue = null;
            loadingUnboxed = false;
            loadingValue = null;
        }
        // The loading value drives three views: the add button's visibility, the list's visibility
        // and the swipe spinner.
        if ((0x19L & dirtyFlags) != 0L) {
            ViewExtensionKt.viewVisible(fabAdd, loadingValue, true);
            ViewExtensionKt.viewVisible(recyclerList, loadingValue, true);
            swipeRefresh.setRefreshing(loadingUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The adapter receives the title LiveData object itself, not its current value.
            adapters.BindingAdapters.bindDropSelectLabel(dropSelectWithButton, title);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // Whether emptyState shows is decided by refreshing, not by loading.
            ViewExtensionKt.viewVisible(emptyState, refreshingValue, false);
        }
        // 0x18: the included binding gets the view model only when the model changes or on a full
        // pass.
        if ((0x18L & dirtyFlags) != 0L) {
            shimmerHomeList.setViewModel(viewModel);
        }
        // Only bit 16 attaches the listener, so a view-model change alone (dirty = 8) leaves it in
        // place.
        if ((dirtyFlags & 0x10L) != 0L) {
            swipeRefresh.setOnRefreshListener(onRefreshListener);
        }
        // Runs the included binding after this one, so it sees the view model set just above.
        executeBindingsOn(shimmerHomeList);
    }

    @Override
    public final void onRefresh() {
        SalesHomeListViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Each call creates a new Event, so every pull emits a distinct object; with no view
            // model, the pull is dropped.
            viewModel.mutableSelection.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has bits waiting or if the included binding does.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmerHomeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone hits every mask (0x1f, 0x19, 0x1a, 0x1c, 0x18,
            // 0x10), so the next pass redoes everything.
            mDirtyFlags = 16L;
        }
        shimmerHomeList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are loading, title and refreshing, in the order executeBindings
        // registered them. Only fieldId 0 counts as a change; anything else returns false and no
        // rebind follows.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData refreshing = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            LiveData title = (LiveData) object;
            return onChangeViewModelTitle(fieldId);
        }
        LiveData loading = (LiveData) object;
        return onChangeViewModelLoading(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding's LiveData observers follow the same lifecycle.
        shimmerHomeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 315 is the only variable id accepted; returning false tells the caller the value was not
        // consumed.
        if (315 == variableId) {
            setViewModel((SalesHomeListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesHomeListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in every view-model mask, so all three LiveData are reread and
            // re-registered on the new model.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(315);
        requestRebind();
    }

    /**
     * Handles local id 0; only fieldId 0 sets bit 1 and reports a change.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1; only fieldId 0 sets bit 2, which re-runs just the drop-select label.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
