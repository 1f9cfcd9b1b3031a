/*
 * Binds a requisition list screen to a RequisitionViewModel and two Boolean button flags. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads those bits once to decide which views to update. The view model's LiveData are observed
 * through slots 0 to 3, each with its own dirty bit, while bits 4 to 6 track the view model and
 * the two flags and bit 7 forces every step. onRefresh posts an event back into the view model,
 * and the binding of the empty-state stub, once inflated, is run at the end of each pass.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import adapters.BindingAdapters;

import app.paging.RefreshCallback;



import requisition2.RequisitionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickDispatcher;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

public class ActivityRequisitionListBindingImpl extends ActivityRequisitionListBinding implements RefreshHandler {
    /**
     * Handed to mapBindings; its single entry pairs a key with bindings slot 7, the ViewStub that
     * becomes emptyStub.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public final ClickDispatcher mboundView2Callback1 = new ClickDispatcher(this, 25);
    /**
     * Bit layout: 1 isLoading, 2 branchLabel, 4 refreshing, 8 codeFilter, 0x10 view model, 0x20
     * first button flag, 0x40 other button flag, 0x80 full rebind. It starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x80 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Assigned once in the constructor and installed on swipeRefresh only on passes where bit 0x80
     * is set.
     */
    public final RefreshCallback mCallback21;

    static {
        sViewsWithIds.put(2131363130, 7);
    }

    public ActivityRequisitionListBindingImpl(View rootView) {
        // Eight slots: 0 is the root layout, 1 to 6 are the bound views and 7 is the stub.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 8, null, sViewsWithIds));
    }

    private ActivityRequisitionListBindingImpl(View rootView, Object[] bindings) {
        // Slot 7's ViewStub is wrapped in a ViewStubProxy, which the base class keeps as emptyStub
        // so the stub can be inflated later while this binding still tracks it.
        super(rootView, (new ViewStubProxy((ViewStub) bindings[7])), (RecyclerView) bindings[5], (DropSelectWithButton) bindings[1], (InlineSearch) bindings[2], (ShimmerListTwoLine) bindings[3],
                (SwipeRefresh) bindings[4], (FloatingActionButton) bindings[6],
                null);
        FloatingActionButton createButton = (FloatingActionButton) bindings[6];
        ViewStubProxy container = this.emptyStub;
        DropSelectWithButton dropSelect = (DropSelectWithButton) bindings[1];
        InlineSearch search = (InlineSearch) bindings[2];
        this.recyclerView.setTag(null);
        // Makes this binding the parent of whatever the stub inflates, whose binding
        // executeBindings later reaches through emptyStub.getBinding().
        this.emptyStub.setContainingBinding(this);
        this.branchSelect.setTag(null);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerList.setTag(null);
        this.addButton.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(rootView);
        // listeners
        mCallback21 = new RefreshCallback(1, 16, this);
        // Sets only bit 0x80 and schedules the first pass; every mask in executeBindings includes
        // 0x80, so that pass binds every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RequisitionViewModel viewModel = this.mViewModel;
        Boolean hasItems = mFirstButtonEnabled;
        Boolean swipeEnabled = mOtherButtonEnabled;
        String codeFilter = null;
        Boolean isLoading;
        MediatorLiveData viewModelBranchLabel;
        Boolean refreshing;
        boolean refreshingUnboxed;
        // 0x9f covers the four LiveData bits, the view model bit and the full-rebind bit. For
        // example, after setFirstButtonEnabled alone the flags are 0x20, this test fails, the
        // locals keep the else-branch defaults, no LiveData slot is re-registered, and only the
        // first-button step below runs.
        if ((0x9fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x91L) != 0L) {
                MutableLiveData isLoadingData;
                if (viewModel != null) {
                    isLoadingData = viewModel.isLoading;
                } else {
                    isLoadingData = null;
                }
                // Registering slot 0 points it at the current view model's LiveData, or clears it
                // when the view model is null; later value changes come back through onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, isLoadingData);
                if (isLoadingData != null) {
                    isLoading = (Boolean) isLoadingData.getValue();
                } else {
                    isLoading = null;
                }
            } else {
                isLoading = null;
            }
            if ((dirtyFlags & 0x92L) != 0L) {
                if (viewModel != null) {
                    viewModelBranchLabel = viewModel.branchLabel;
                } else {
                    viewModelBranchLabel = null;
                }
                updateLiveDataRegistration(1, viewModelBranchLabel);
                if (viewModelBranchLabel != null) {
                    String branchLabelValue = (String) viewModelBranchLabel.getValue();
                }
            } else {
                viewModelBranchLabel = null;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                MutableLiveData refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.isLoading;
                } else {
                    refreshingData = null;
                }
                // Slot 2 observes the same isLoading LiveData as slot 0, under its own bit 4, so
                // the shimmer and the refresh indicator follow the same value that drives the list
                // and the add button.
                updateLiveDataRegistration(2, refreshingData);
                if (refreshingData != null) {
                    refreshing = (Boolean) refreshingData.getValue();
                } else {
                    refreshing = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value or a missing view
                // model stops the refresh indicator.
                refreshingUnboxed = ViewDataBinding.safeUnbox(refreshing);
            } else {
                refreshing = null;
                refreshingUnboxed = false;
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                MutableLiveData codeFilterData;
                if (viewModel != null) {
                    codeFilterData = viewModel.codeFilter;
                } else {
                    codeFilterData = null;
                }
                updateLiveDataRegistration(3, codeFilterData);
                if (codeFilterData != null) {
                    codeFilter = (String) codeFilterData.getValue();
                }
            }
        } else {
            codeFilter = null;
            isLoading = null;
            viewModelBranchLabel = null;
            refreshing = null;
            refreshingUnboxed = false;
        }
        long hasItemsDirty = 0xa0L & dirtyFlags;
        // Unboxed only when bit 0x20 or 0x80 is set; a null flag binds as false.
        boolean hasItemsUnboxed = hasItemsDirty != 0L ? ViewDataBinding.safeUnbox(hasItems) : false;
        long swipeEnabledDirty = dirtyFlags & 0xc0L;
        boolean swipeEnabledUnboxed = swipeEnabledDirty != 0L ? ViewDataBinding.safeUnbox(swipeEnabled) : false;
        if ((0x91L & dirtyFlags) != 0L) {
            // Example: after setViewModel the flags are 0x10, so every step from here down whose
            // mask includes 0x10 runs, while the button-enabled steps, whose masks 0xa0 and 0xc0
            // lack it, are skipped.
            ViewExtensionKt.viewVisible(this.recyclerView, isLoading, true);
            ViewExtensionKt.viewVisible(this.addButton, isLoading, true);
        }
        if (hasItemsDirty != 0L) {
            com.bumptech.glide.d_2.setFirstButtonEnabled(branchSelect, hasItemsUnboxed);
        }
        if (swipeEnabledDirty != 0L) {
            com.bumptech.glide.d_2.setOtherButtonEnabled(branchSelect, swipeEnabledUnboxed);
        }
        if ((0x92L & dirtyFlags) != 0L) {
            // The MediatorLiveData itself is passed, not its current value, and it is null when no
            // view model is set.
            com.bumptech.glide.d_2.bindDropSelectLabel(branchSelect, viewModelBranchLabel);
        }
        if ((0x98L & dirtyFlags) != 0L) {
            BindingAdapters.setSearchText(searchView, codeFilter);
        }
        // bit 7 is only set on the first full rebind
        if ((0x80L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full rebind, not on every data change.
            BindingAdapters.setSearchAction(searchView, mboundView2Callback1);
            swipeRefresh.setOnRefreshListener(mCallback21);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            ViewExtensionKt.viewVisible(shimmerList, refreshing, true);
            swipeRefresh.setRefreshing(refreshingUnboxed);
        }
        // runs the pending bindings of the layout inflated from the stub
        ViewDataBinding stubBinding = emptyStub.getBinding();
        // Null until the stub has been inflated, so the stub's own bindings start running only
        // after that.
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final void onRefresh() {
        // Does nothing without a view model; otherwise every call posts a fresh Event wrapping
        // Unit.
        RequisitionViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.refreshListEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set; pending work in the stub's binding is not
            // consulted.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them; 0x80 alone is enough because every mask
            // in executeBindings includes it.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1
        // branchLabel, 2 refreshing, 3 codeFilter, each setting the matching low bit. Only fieldId
        // 0 counts as a change; any other fieldId, and any unknown slot, returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData codeFilter = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                LiveData refreshing = (LiveData) object;
                return onChangeViewModelRefreshing(fieldId);
            }
            LiveData branchLabel = (LiveData) object;
            return onChangeViewModelBranchLabel(fieldId);
        }
        LiveData isLoading = (LiveData) object;
        return onChangeViewModelIsLoading(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false and stores nothing.
        if (357 == variableId) {
            setViewModel((RequisitionViewModel) variable);
        } else if (39 == variableId) {
            setFirstButtonEnabled((Boolean) variable);
        } else {
            if (38 != variableId) {
                return false;
            }
            setOtherButtonEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setOtherButtonEnabled(Boolean swipeEnabled) {
        // The field is written before bit 0x40 is set, so the pass that sees the bit reads the new
        // value.
        this.mOtherButtonEnabled = swipeEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setFirstButtonEnabled(Boolean hasItems) {
        this.mFirstButtonEnabled = hasItems;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setViewModel(RequisitionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * The three helpers below share one shape: they set the slot's bit and return true only for
     * fieldId 0, otherwise they return false.
     */
    public final boolean onChangeViewModelBranchLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
