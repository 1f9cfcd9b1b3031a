/*
 * Binds the cost list screen's views to a ListCostViewModel and two Boolean variables, and turns a
 * swipe refresh into a one-time request posted on the view model. Setters and live-data callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the view model's branches, searchText, selectedBranch and
 * mutableLoading live data, and writes only the views whose bits are set. A full rebind also
 * installs the search and refresh listeners and runs the included app bar binding.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import listener.RefreshHandler;

import app.actions2.DispatchFunction;

import app.paging.RefreshCallback;

import app.listcost.ui.ListCostViewModel;

import livedata.LiveDataTransforms;

import adapters.BindingAdapters;

import actions.ActionListener;

import androidx.databinding.ViewStubProxy;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityListCostBindingImpl extends ActivityListCostBinding implements RefreshHandler {

    /**
     * Maps two view ids to binding slots 6 (the app bar stub) and 7 (the shimmer), so mapBindings
     * finds these by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once per binding and handed to the search view only when the full-rebind bit 0x80 is
     * set, so later rebinds keep the same listener.
     */
    public final ActionListener mCallback22 = new ActionListener(this, 27);
    // bits 0x1-0x8: observed live data, 0x10-0x40: variables, 0x80: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Assigned in the constructor after super returns, with this binding as its RefreshHandler
     * argument, and installed on the swipe view on a full rebind.
     */
    public final RefreshCallback mCallback23;

    static {
        sViewsWithIds.put(2131363130, 6);
        sViewsWithIds.put(2131364953, 7);
    }

    public ActivityListCostBindingImpl(View view) {
        // Asks mapBindings for 8 slots: index 0 is the root layout, 1 to 5 are the tagged views,
        // and 6 and 7 come from sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ActivityListCostBindingImpl(View view, Object[] bindings) {
        // The bindings index order differs from the parameter order, so each cast must stay in
        // step with its slot number when the layout changes.
        super(view, new ViewStubProxy((ViewStub) bindings[6]), (RecyclerView) bindings[4],
                (DropSelectWithButton) bindings[1], (InlineSearch) bindings[2], (ShimmerListTwoLine) bindings[7],
                (SwipeRefresh) bindings[3], (FloatingActionButton) bindings[5], null);
        // Clearing the tags removes the binding markers that mapBindings used to locate the views.
        this.addButton.setTag(null);
        // Links the app bar stub to this binding so that, once inflated, its binding is returned
        // by getBinding in executeBindings.
        this.appBar.setContainingBinding(this);
        this.dropSelect.setTag(null);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        mCallback23 = new RefreshCallback(1, 3, this);
        // Replaces the -1 start value with the full-rebind bit 0x80, so the first executeBindings
        // sets every view and installs both listeners.
        invalidateAll();
    }

    /** The swipe asks the screen to reload the cost list through the view model's one-time request. */
    @Override
    public final void onRefresh() {
        ListCostViewModel viewModel = this.viewModel;
        // Without a view model the swipe does nothing; each refresh posts a new Event wrapping
        // Unit, so two swipes give two distinct values.
        if (viewModel != null) {
            viewModel.callbackLiveData.setValue(new com.velsalia.mobile.core.utlis.Event(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isLoading = mIsLoading;
        Boolean isEmpty = mIsEmpty;
        ListCostViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        // 0x90 is the isLoading bit plus full rebind, and a null Boolean unboxes to false.
        // Example: after setIsLoading alone dirtyFlags is 0x10, so this value is read while 0xcf &
        // 0x10 is 0 and every live-data read is skipped.
        boolean isLoadingBoolean = (dirtyFlags & 0x90L) != 0L ? ViewDataBinding.safeUnbox(isLoading) : false;
        boolean isEmptyBoolean = (dirtyFlags & 0xa0L) != 0L ? ViewDataBinding.safeUnbox(isEmpty) : false;
        String viewModelSearchText = null;
        MediatorLiveData viewModelSelectedBranch = null;
        MutableLiveData viewModelMutableLoading = null;
        boolean refreshing = false;
        // 0xcf covers the four live-data bits, the view model bit 0x40 and full rebind; each inner
        // mask includes 0xc0, so a new view model re-registers every source.
        if ((0xcfL & dirtyFlags) != 0L) {
            long branchesFlags = dirtyFlags & 0xc1L;
            if (branchesFlags != 0L) {
                MutableLiveData viewModelBranches;
                if (viewModel != null) {
                    viewModelBranches = viewModel.branches;
                } else {
                    viewModelBranches = null;
                }
                // Slot 0 matches case 0 in onFieldChange; with no view model a null source is
                // registered in that slot.
                updateLiveDataRegistration(0, viewModelBranches);
                // The branches value is read as a Boolean and drives the refreshing state; a null
                // value or a missing view model gives false.
                refreshing = ViewDataBinding.safeUnbox(viewModelBranches != null ? (Boolean) viewModelBranches.getValue() : null);
                if (branchesFlags != 0L) {
                    dirtyFlags |= refreshing ? 512L : 256L;
                }
                if (refreshing) {
                    // While refreshing, the add button and the list get GONE (8); otherwise they
                    // stay VISIBLE (0).
                    contentVisibility = 8;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                MutableLiveData searchTextData;
                if (viewModel != null) {
                    searchTextData = viewModel.searchText;
                } else {
                    searchTextData = null;
                }
                updateLiveDataRegistration(1, searchTextData);
                if (searchTextData != null) {
                    viewModelSearchText = (String) searchTextData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (viewModel != null) {
                    // A new mapped MediatorLiveData is built from selectedBranch each time these
                    // bits are set, and slot 2 is moved onto it.
                    viewModelSelectedBranch = LiveDataTransforms.map(viewModel.selectedBranch, new DispatchFunction(22));
                }
                updateLiveDataRegistration(2, viewModelSelectedBranch);
                if (viewModelSelectedBranch != null) {
                    String selectedBranchValue = (String) viewModelSelectedBranch.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (viewModel != null) {
                    viewModelMutableLoading = viewModel.mutableLoading;
                }
                // Slot 3 matches case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelMutableLoading);
                if (viewModelMutableLoading != null) {
                    String mutableLoadingValue = (String) viewModelMutableLoading.getValue();
                }
            }
        }
        // Views are written only for the bits read above, so a view whose bit is clear keeps what
        // it already shows.
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.addButton.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((0x90L & dirtyFlags) != 0L) {
            d_2.setFirstButtonEnabled(this.dropSelect, isLoadingBoolean);
        }
        if ((0xa0L & dirtyFlags) != 0L) {
            d_2.setOtherButtonEnabled(this.dropSelect, isEmptyBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The live data object itself, not its current value, is passed to
            // d_2.bindHeadlineText.
            d_2.bindHeadlineText(this.dropSelect, viewModelMutableLoading);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            d_2.bindDropSelectLabel(this.dropSelect, viewModelSelectedBranch);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            BindingAdapters.setQuery(this.searchView, viewModelSearchText);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            BindingAdapters.setSearchListener(this.searchView, mCallback22);
            this.swipeRefresh.setOnRefreshListener(mCallback23);
        }
        // The app bar's own binding runs in the same pass; getBinding stays null until the stub is
        // inflated.
        ViewDataBinding appBarBinding = this.appBar.getBinding();
        if (appBarBinding != null) {
            executeBindingsOn(appBarBinding);
        }
    }

    /**
     * True while any bit is set, including the -1 start value before the constructor's
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 marks the
     * matching bit 0x1 to 0x8 and returns true to request a rebind, and any other field id reports
     * no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBranches(fieldId);
            case 1:
                return onChangeViewModelSearchText(fieldId);
            case 2:
                return onChangeViewModelSelectedBranch(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Routes ids 39, 38 and 356 to the typed setters and returns false for any other id, so the
     * caller knows the variable was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (39 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (38 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            if (356 != variableId) {
                return false;
            }
            setViewModel((ListCostViewModel) variable);
        }
        return true;
    }

    /**
     * Each setter stores the value, ORs its bit (isEmpty 0x20, isLoading 0x10, view model 0x40),
     * notifies its property id and schedules a rebind; the views change only in the next
     * executeBindings.
     */
    @Override
    public final void setIsEmpty(Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setIsLoading(Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void setViewModel(ListCostViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(356);
        requestRebind();
    }

    /**
     * The three helpers mark bits 0x4, 0x1 and 0x2 for slots 2, 0 and 1; returning inside the lock
     * has the same effect as returning after it.
     */
    public final boolean onChangeViewModelSelectedBranch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBranches(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
