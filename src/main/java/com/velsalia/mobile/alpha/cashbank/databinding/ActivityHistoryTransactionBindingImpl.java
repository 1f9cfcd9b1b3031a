/*
 * Binds a HistoryViewModel to the transaction-history screen. isSearching drives the swipe-refresh
 * spinner and textFilterButton the action button text, and a pull to refresh comes back through
 * onRefresh as an Event posted on loadingSource. setViewModel and onFieldChange set bits in
 * mDirtyFlags, and executeBindings consumes them under the lock. The refresh listener is attached
 * only on a full rebind, so field changes or a new view model do not re-attach it.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import listener.RefreshHandler;
import kotlin.Unit;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.RefreshCallback;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.Event;

import app.cashbank.history.HistoryViewModel;


public class ActivityHistoryTransactionBindingImpl extends ActivityHistoryTransactionBinding implements RefreshHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0-1: observed view model fields, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Refresh callback built over this binding, which implements RefreshHandler. It is created in
     * the constructor before invalidateAll so that the first pass can attach it.
     */
    public final RefreshCallback mCallback3;

    static {
        // Four views without binding tags are located by id and placed in slots 3-6.
        sViewsWithIds.put(2131363504, 3);
        sViewsWithIds.put(2131364963, 4);
        sViewsWithIds.put(2131363127, 5);
        sViewsWithIds.put(2131364658, 6);
    }

    public ActivityHistoryTransactionBindingImpl(View root) {
        // Seven slots: the root at 0, the tagged swipe refresh and action button at 1 and 2, and
        // the id-mapped views at 3-6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ActivityHistoryTransactionBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[2]
            , (EmptyStateData) bindings[5]
            , (AppBarWithOneButton) bindings[3]
            , (RecyclerView) bindings[6]
            , (ShimmerListTwoLine) bindings[4]
            , (SwipeRefresh) bindings[1]
            );
        // Only the views that carried a binding tag get it cleared; the id-mapped ones had none.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        mCallback3 = new RefreshCallback(1, 5, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.mViewModel;
        // These defaults (spinner off, null text) reach a view only under the same masks that
        // would otherwise compute the real values.
        boolean viewModelIsSearchingGetValueUnboxed = false;
        String viewModelTextFilterButtonGetValue = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is isSearching plus the view-model and full-rebind bits, and 0xe is
            // textFilterButton plus the same two. Example: a text-only change (0x2) skips the
            // isSearching read and the setRefreshing call.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData viewModelIsSearching;
                if (viewModel != null) {
                    viewModelIsSearching = viewModel.isSearching;
                } else {
                    viewModelIsSearching = null;
                }
                updateLiveDataRegistration(0, viewModelIsSearching);
                viewModelIsSearchingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsSearching != null ? (Boolean) viewModelIsSearching.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData viewModelTextFilterButton;
                if (viewModel != null) {
                    viewModelTextFilterButton = viewModel.textFilterButton;
                } else {
                    viewModelTextFilterButton = null;
                }
                updateLiveDataRegistration(1, viewModelTextFilterButton);
                if (viewModelTextFilterButton != null) {
                    viewModelTextFilterButtonGetValue = (String) viewModelTextFilterButton.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setTextValue(this.actionButton, viewModelTextFilterButtonGetValue);
        }
        // Attached only on bit 3, which invalidateAll sets. Swapping the view model (bit 2) keeps
        // the listener already in place.
        if ((dirtyFlags & 0x8L) != 0L) {
            swipeRefresh.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // A null view model or null value stops the spinner, because safeUnbox yields false.
            this.swipeRefresh.setRefreshing(viewModelIsSearchingGetValueUnboxed);
        }
    }

    @Override
    public final void onRefresh() {
        // Trigger event when SwipeRefresh refreshes
        HistoryViewModel vm = this.mViewModel;
        // Each pull posts a new Event wrapping Unit, so an observer that consumes each event once
        // still sees every refresh. With no view model the gesture is dropped, and setValue
        // requires the main thread.
        if (vm != null) {
            vm.loadingSource.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 3 alone. Every mask in executeBindings includes it, so
                // the next pass re-reads both fields and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to onFieldChangeViewModelIsSearching (bit 0x1), and slot 1 sets 0x2 inline.
        // Any other slot, or a nonzero fieldId, reports no change, so no rebind is requested.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData liveData = (LiveData) object;
        return onFieldChangeViewModelIsSearching(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 356 is the variable id that setViewModel also passes to notifyPropertyChanged.
        if (356 == variableId) {
            setViewModel((HistoryViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes both field blocks re-read and re-register against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(356);
        requestRebind();
    }

    public final boolean onFieldChangeViewModelIsSearching(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
