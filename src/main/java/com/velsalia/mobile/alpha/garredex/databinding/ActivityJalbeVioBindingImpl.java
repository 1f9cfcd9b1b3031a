/*
 * Binds the opname order screen's views to a GarreDexViewModel plus two Boolean variables, enabled
 * and pending, using a dirty-bit scheme. Setters and live data callbacks set bits and call
 * requestRebind. executeBindings takes and clears the bits, re-registers the live data they need
 * and updates only the matching views. Bits 0x1, 0x2, 0x4 and 0x8 track observed slots 0 to 3
 * (selectedValue, loading, selectedLabel, loading again); 0x10 marks the view model, 0x20 enabled,
 * 0x40 pending and 0x80 a full rebind. onRefresh, the RefreshHandler method handed to
 * refreshCallback, posts an event to the view model's selectedList.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import app.paging.RefreshCallback;

import transform.Transformations;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;


import opname.order.GarreDexViewModel;

public class ActivityJalbeVioBindingImpl extends ActivityJalbeVioBinding implements RefreshHandler {
    /**
     * Sends R.id.listLayout to binding index 6, which becomes the empty-state ViewStubProxy.
     */
    public static final SparseIntArray viewIdMap;
    public final RefreshCallback refreshCallback;
    /**
     * Holds the pending bits: executeBindings clears them, and setters and callbacks OR new ones
     * in.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.listLayout, 6);
    }

    public ActivityJalbeVioBindingImpl(View root) {
        // mapBindings fills seven slots: 0 the root ConstraintLayout, 1 the drop select, 2 the
        // shimmer list, 3 the swipe refresh, 4 the recycler view, 5 the FAB and 6 the stub.
        this((Object) null, root, ViewDataBinding.mapBindings(null, root, 7, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) viewIdMap));
    }

    private ActivityJalbeVioBindingImpl(Object component, View root, Object... bindings) {
        super(component, root, (FloatingActionButton) bindings[5], new ViewStubProxy((ViewStub) bindings[6]), (DropSelectWithButton) bindings[1], (RecyclerView) bindings[4], (ShimmerListTwoLine) bindings[2], (SwipeRefresh) bindings[3]);
        // invalidateAll() below overwrites this at once with 0x80 alone.
        this.dirtyFlags = -1L;
        this.fab.setTag((Object) null);
        // Ties the stub's later binding to this one, so executeBindings can forward to it.
        this.emptyStub.setContainingBinding(this);
        this.dropSelect.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.shimmerList.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        setRootTag(root);
        // Keep this before invalidateAll(), because the full-rebind pass installs this callback as the
        // refresh listener.
        this.refreshCallback = new RefreshCallback(1, 24, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, for example 0x80 from construction until the first
        // pass.
        synchronized (this) {
            long flags = this.dirtyFlags;
            return flags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing under the lock keeps bits set during the pass for the following
            // rebind.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GarreDexViewModel viewModel = this.mViewModel;
        Boolean enabled = this.mEnabled;
        Boolean pending = this.mPending;
        Boolean listLoading = null;
        MutableLiveData selectedValue;
        Boolean loading;
        MediatorLiveData selectedLabel;
        boolean refreshing;
        // Each dirty bit stands for one observed live data or one bound variable
        if ((0x9fL & dirty) != 0L) {
            // 0x91 is slot 0's bit plus the view model and full-rebind bits. A selectedValue
            // change alone (0x1) re-registers slot 0 and rebinds only the headline text.
            if ((dirty & 0x91L) != 0L) {
                if (viewModel != null) {
                    selectedValue = viewModel.selectedValue;
                } else {
                    selectedValue = null;
                }
                // Moves slot 0's observer to the current selectedValue, or removes it when no view
                // model is bound.
                updateLiveDataRegistration(0, selectedValue);
                if (selectedValue != null) {
                    String selectedText = (String) selectedValue.getValue();
                }
            } else {
                selectedValue = null;
            }
            if ((dirty & 0x92L) != 0L) {
                MutableLiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                // Slots 1 and 3 both register viewModel.loading: slot 1's value drives the FAB and
                // shimmer, and slot 3's drives the list and the spinner.
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirty & 0x94L) != 0L) {
                if (viewModel != null) {
                    selectedLabel = viewModel.selectedLabel;
                } else {
                    selectedLabel = null;
                }
                updateLiveDataRegistration(2, selectedLabel);
                if (selectedLabel != null) {
                    String labelText = (String) selectedLabel.getValue();
                }
            } else {
                selectedLabel = null;
            }
            if ((dirty & 0x98L) != 0L) {
                MutableLiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                if (loadingData != null) {
                    listLoading = (Boolean) loadingData.getValue();
                }
                // safeUnbox turns a null loading value into false, so a missing view model stops
                // the refresh spinner.
                refreshing = ViewDataBinding.safeUnbox(listLoading);
            } else {
                listLoading = null;
                refreshing = false;
            }
        } else {
            selectedValue = null;
            loading = null;
            selectedLabel = null;
            listLoading = null;
            refreshing = false;
        }
        long enabledDirty = dirty & 0xa0L;
        // Example: setEnabled(null) sets 0x20, so enabledDirty is 0x20 and safeUnbox(null) gives
        // false, and the first button is disabled. With the bit clear, the false is never used
        // because the update below is skipped.
        boolean isEnabled = enabledDirty != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        long pendingDirty = dirty & 0xc0L;
        // Same rule for pending, keyed on bit 0x40.
        boolean isPending = pendingDirty != 0L ? ViewDataBinding.safeUnbox(pending) : false;
        if ((0x92L & dirty) != 0L) {
            ViewExtensionKt.viewVisible(this.fab, loading, true);
            Transformations.setShimmerVisible(this.shimmerList, loading);
        }
        if (enabledDirty != 0L) {
            d_2.setFirstButtonEnabled(this.dropSelect, isEnabled);
        }
        if (pendingDirty != 0L) {
            d_2.setOtherButtonEnabled(this.dropSelect, isPending);
        }
        if ((dirty & 0x91L) != 0L) {
            // The drop select receives the live data object itself, not its current value.
            d_2.bindHeadlineText(this.dropSelect, selectedValue);
        }
        if ((0x94L & dirty) != 0L) {
            d_2.bindDropSelectLabel(this.dropSelect, selectedLabel);
        }
        if ((0x98L & dirty) != 0L) {
            ViewExtensionKt.viewVisible(this.recyclerView, listLoading, true);
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Only bit 0x80 installs the refresh listener; a new view model does not reinstall it.
        if ((dirty & 0x80L) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }
        // Nothing is forwarded until the stub has been inflated with a binding.
        ViewDataBinding stubBinding = this.emptyStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is part of every mask in executeBindings, so the next pass refreshes
            // every view and installs the listener.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a live data change by slot: slots 0, 1 and 2 go to their helpers and slot 3 sets
        // 0x8 inline. Other slots, and any fieldId other than 0, return false without touching the
        // flags.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                LiveData liveData = (LiveData) object;
                return onChangeLiveData2(fieldId);
            }
            LiveData liveData = (LiveData) object;
            return onChangeLiveData1(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeLiveData0(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // These are the ids the setters report through notifyPropertyChanged: 357 for the view
        // model, 39 for enabled, 38 for pending. Any other id returns false. The Boolean casts
        // throw ClassCastException for a value of another type.
        if (357 == variableId) {
            setViewModel((GarreDexViewModel) variable);
            return true;
        }
        if (39 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        if (38 != variableId) {
            return false;
        }
        setPending((Boolean) variable);
        return true;
    }

    @Override // com.velsalia.mobile.alpha.garredex.databinding.ActivityJalbeVioBinding
    public final void setPending(Boolean pending) {
        this.mPending = pending;
        synchronized (this) {
            // Bit 0x40 is only in the 0xc0 mask, so setPending rebinds just the drop select's
            // other button.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override // com.velsalia.mobile.alpha.garredex.databinding.ActivityJalbeVioBinding
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            // Bit 0x20 is only in the 0xa0 mask, so setEnabled rebinds just the first button.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override // com.velsalia.mobile.alpha.garredex.databinding.ActivityJalbeVioBinding
    public final void setViewModel(GarreDexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in the 0x91, 0x92, 0x94 and 0x98 masks, so a new view model re-registers
            // all four slots on the next pass.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        // With no view model bound, nothing is posted; otherwise each refresh posts a new Event
        // holding Unit to selectedList.
        GarreDexViewModel garreDexViewModel = this.mViewModel;
        if (garreDexViewModel != null) {
            garreDexViewModel.selectedList.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    /**
     * Slot 0 callback: sets 0x1 for fieldId 0 only, rebinding the headline text.
     */
    public final boolean onChangeLiveData0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Slot 1 callback: sets 0x2 for fieldId 0 only, updating the FAB and shimmer.
     */
    public final boolean onChangeLiveData1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    /**
     * Slot 2 callback: sets 0x4 for fieldId 0 only, rebinding the drop select's label.
     */
    public final boolean onChangeLiveData2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }
}
