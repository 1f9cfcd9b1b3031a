/*
 * Drives the per-branch history screen from a HistoryTransactionViewModel. A change in one of
 * seven observed LiveData fields, or a call to setViewModel or invalidateAll, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the affected LiveData, reads their values and writes them into the filter
 * button, empty state, branch dropdown and list. onFieldChange and its helper methods are the only
 * route from a LiveData change to the flag word. mDirtyFlags is the state shared between callers
 * and the binding pass, so the methods touch it only inside synchronized blocks.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cashaccount.history.HistoryTransactionViewModel;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;

/**
 * Binds HistoryTransactionViewModel's LiveData fields to the per-branch history screen. Each
 * observed field owns one dirty bit, and executeBindings() updates only the views whose bits are set.
 */
public class ActivityHistoryPerBranchBindingImpl extends ActivityHistoryPerBranchBinding {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. The single
     * entry puts one view at slot 5, and the constructor passes that view on as the shimmer list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0-6: observed view model fields, bit 7: view model, bit 8: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364963, 5);
    }

    /**
     * Inflation entry point: mapBindings walks the root and fills a six-slot array. Slots 0-4 are
     * found by their binding tags and slot 5 through sViewsWithIds.
     */
    public ActivityHistoryPerBranchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ActivityHistoryPerBranchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[3]
            , (EmptyStateData) bindings[4]
            , (DropSelectWithButton) bindings[1]
            , (RecyclerView) bindings[2]
            , (ShimmerListTwoLine) bindings[5]
            );
        // Clears the tags the layout used to locate these views so they are not matched again. The
        // shimmer list was found by id and has no tag to clear.
        this.filterButton.setTag(null);
        this.emptyState.setTag(null);
        this.branchDropdown.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Must stay last: it overwrites the initial -1 with the full-rebind bit 0x100 alone and
        // schedules the first executeBindings. Every mask in that method includes 0x100, so the
        // first pass evaluates every block.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The dirty bits are snapshotted and zeroed under the lock before any work. A change that
        // arrives during the pass sets fresh bits and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass works against one model even
        // if setViewModel runs meanwhile.
        HistoryTransactionViewModel viewModel = this.mViewModel;
        int recyclerViewVisibility;
        boolean viewModelIsRefreshingGetValueUnboxed;
        MediatorLiveData viewModelOnBranchChanged;
        boolean viewModelIsLoadingGetValueUnboxed;
        MutableLiveData viewModelEmptyStateMessage;
        String viewModelTextFilterButtonGetValue;
        int emptyStateVisibility;
        // 0x1ff covers bits 0-8. If none is set, nothing is read and the else branch fills
        // defaults, but no view is written, because every update below is guarded by a mask inside
        // 0x1ff.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Mask 0x181 is the isSearching bit plus the view-model and full-rebind bits. Every
            // field below uses the same pattern (its own bit | 0x180), so a new view model
            // refreshes all of them. Example: if only isLoading fired, dirtyFlags is 0x2, so only
            // the 0x182 block and the setFirstButtonEnabled call run.
            long searchingFlags = dirtyFlags & 0x181L;
            int gone = 8;
            if (searchingFlags != 0L) {
                MutableLiveData viewModelIsSearching;
                if (viewModel != null) {
                    viewModelIsSearching = viewModel.isSearching;
                } else {
                    viewModelIsSearching = null;
                }
                // Points slot 0 at the current isSearching LiveData, replacing any earlier source.
                // With a null view model, null is registered, and safeUnbox turns the missing
                // value into false.
                updateLiveDataRegistration(0, viewModelIsSearching);
                boolean viewModelIsSearchingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsSearching != null ? (Boolean) viewModelIsSearching.getValue() : null);
                if (searchingFlags != 0L) {
                    dirtyFlags |= viewModelIsSearchingGetValueUnboxed ? 4096L : 2048L;
                }
                // Searching hides the list: true gives GONE (8), while false or null gives VISIBLE
                // (0).
                if (viewModelIsSearchingGetValueUnboxed) {
                    recyclerViewVisibility = 8;
                } else {
                    recyclerViewVisibility = 0;
                }
            } else {
                recyclerViewVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                MutableLiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                // Slot 1 follows isLoading. Its unboxed value becomes the enabled state of the
                // dropdown's first button further down.
                updateLiveDataRegistration(1, viewModelIsLoading);
                viewModelIsLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValueUnboxed = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    viewModelEmptyStateMessage = viewModel.emptyState;
                } else {
                    viewModelEmptyStateMessage = null;
                }
                // Slot 2 follows emptyState. bindHeadlineText receives the LiveData object itself
                // below, not its current value.
                updateLiveDataRegistration(2, viewModelEmptyStateMessage);
                if (viewModelEmptyStateMessage != null) {
                    String viewModelEmptyStateMessageGetValue = (String) viewModelEmptyStateMessage.getValue();
                }
            } else {
                viewModelEmptyStateMessage = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                MutableLiveData viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                } else {
                    viewModelIsRefreshing = null;
                }
                // Slot 3 follows isRefreshing, which drives the dropdown's other button. A missing
                // model or value gives false.
                updateLiveDataRegistration(3, viewModelIsRefreshing);
                viewModelIsRefreshingGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (Boolean) viewModelIsRefreshing.getValue() : null);
            } else {
                viewModelIsRefreshingGetValueUnboxed = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                MutableLiveData viewModelTextFilterButton;
                if (viewModel != null) {
                    viewModelTextFilterButton = viewModel.filterLabel;
                } else {
                    viewModelTextFilterButton = null;
                }
                // Slot 4 follows filterLabel. A null LiveData or a null value passes null on to
                // setTextValue.
                updateLiveDataRegistration(4, viewModelTextFilterButton);
                if (viewModelTextFilterButton != null) {
                    viewModelTextFilterButtonGetValue = (String) viewModelTextFilterButton.getValue();
                } else {
                    viewModelTextFilterButtonGetValue = null;
                }
            } else {
                viewModelTextFilterButtonGetValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                if (viewModel != null) {
                    // branchName is cast to MediatorLiveData, so its runtime object must be of
                    // that class or the pass throws ClassCastException. The LiveData object, not
                    // its value, goes to bindDropSelectLabel.
                    viewModelOnBranchChanged = (MediatorLiveData) viewModel.branchName;
                } else {
                    viewModelOnBranchChanged = null;
                }
                updateLiveDataRegistration(5, viewModelOnBranchChanged);
                if (viewModelOnBranchChanged != null) {
                    String viewModelOnBranchChangedGetValue = (String) viewModelOnBranchChanged.getValue();
                }
            } else {
                viewModelOnBranchChanged = null;
            }
            long selectedCustomerFlags = dirtyFlags & 0x1c0L;
            if (selectedCustomerFlags != 0L) {
                MutableLiveData viewModelHasSelectedCustomer;
                if (viewModel != null) {
                    viewModelHasSelectedCustomer = viewModel.hasSelectedCustomer;
                } else {
                    viewModelHasSelectedCustomer = null;
                }
                updateLiveDataRegistration(6, viewModelHasSelectedCustomer);
                boolean viewModelHasSelectedCustomerGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelHasSelectedCustomer != null ? (Boolean) viewModelHasSelectedCustomer.getValue() : null);
                if (selectedCustomerFlags != 0L) {
                    dirtyFlags |= viewModelHasSelectedCustomerGetValueUnboxed ? 1024L : 512L;
                }
                // A selected customer hides the empty state: true gives GONE (8), while false or
                // null gives VISIBLE (0).
                emptyStateVisibility = !viewModelHasSelectedCustomerGetValueUnboxed ? 0 : gone;
            } else {
                emptyStateVisibility = 0;
            }
        } else {
            viewModelIsLoadingGetValueUnboxed = false;
            recyclerViewVisibility = 0;
            emptyStateVisibility = 0;
            viewModelTextFilterButtonGetValue = null;
            viewModelEmptyStateMessage = null;
            viewModelIsRefreshingGetValueUnboxed = false;
            viewModelOnBranchChanged = null;
        }
        // View writes come after all reads, each under the same mask that computed its value. A
        // view is touched only when one of its inputs, the view model, or the full-rebind bit
        // changed.
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setTextValue(this.filterButton, viewModelTextFilterButtonGetValue);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            this.emptyState.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // isLoading and isRefreshing both land on branchDropdown, driving its first and other
            // button respectively.
            d_2.setFirstButtonEnabled(this.branchDropdown, viewModelIsLoadingGetValueUnboxed);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            d_2.setOtherButtonEnabled(this.branchDropdown, viewModelIsRefreshingGetValueUnboxed);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            d_2.bindHeadlineText(this.branchDropdown, viewModelEmptyStateMessage);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            d_2.bindDropSelectLabel(this.branchDropdown, viewModelOnBranchChanged);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including 0x100 from invalidateAll, until
        // executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with the full-rebind bit rather than OR-ing it in. That is enough,
        // because every mask in executeBindings includes 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot number passed to updateLiveDataRegistration, and slot n maps to
        // bit 1<<n (slot 6 sets 0x40 inline). Only fieldId 0, a change of the whole value, marks a
        // bit; returning true lets the base class schedule a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onFieldChangeViewModelIsSearching(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onFieldChangeViewModelIsLoading(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onFieldChangeViewModelEmptyStateMessage(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onFieldChangeViewModelIsRefreshing(fieldId);
            }
            case 4 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onFieldChangeViewModelTextFilterButton(fieldId);
            }
            case 5 : {
                LiveData liveData = (LiveData) object;
                return onFieldChangeViewModelOnBranchChanged(fieldId);
            }
            case 6 : {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 184 is the same variable id that setViewModel announces through notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable was not handled.
        if (184 == variableId) {
            setViewModel((HistoryTransactionViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HistoryTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 makes every field block re-read from the new model and move its registration
            // off the old model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Each of these helpers handles fieldId 0 for one slot by OR-ing in that slot's bit, here 0x10
     * for filterLabel. Any other fieldId returns false and leaves the flags untouched.
     */
    public final boolean onFieldChangeViewModelTextFilterButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onFieldChangeViewModelIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onFieldChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onFieldChangeViewModelEmptyStateMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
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

    public final boolean onFieldChangeViewModelOnBranchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
}
