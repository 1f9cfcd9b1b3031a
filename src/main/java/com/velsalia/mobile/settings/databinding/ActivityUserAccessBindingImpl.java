/*
 * Binds the user-access screen's views to a UserAccessViewModel: the list and shimmer visibility,
 * the refresh spinner and the search text follow the view model's LiveData, while the refresh and
 * search listeners are attached once. Changes are kept as bits in dirtyFlags: 0x1 to 0x8 for the
 * four observed LiveData slots, 0x10 for a new view model and 0x20 for a full rebind.
 * setViewModel, onFieldChange and invalidateAll only set bits and request a rebind.
 * executeBindings later takes the bits, reads the current values and updates only the views whose
 * masks match.
 */
package com.velsalia.mobile.settings.databinding;

import listener.RefreshHandler;

import navigation.IntentNavigator;

import app.paging.RefreshCallback;

import useraccess.UserAccessViewModel;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.MultiBindingListener;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityUserAccessBindingImpl extends ActivityUserAccessBinding implements RefreshHandler {

    /**
     * Maps ids of views found by id rather than by binding tag to their slots in the array that
     * mapBindings builds; the constructor reads several of these slots.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    static {
        sViewIdIndexes.put(2131362674, 5);
        sViewIdIndexes.put(2131363691, 6);
        sViewIdIndexes.put(2131365694, 7);
        sViewIdIndexes.put(2131365693, 8);
        sViewIdIndexes.put(2131362253, 9);
    }
    /**
     * Handed to the search bar only during a full rebind (bit 0x20), not when the view model
     * changes.
     */
    public final MultiBindingListener refreshCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Given to refreshLayout under the same 0x20-only rule as refreshCallback.
     */
    public final RefreshCallback onRefreshListener;

    public ActivityUserAccessBindingImpl(View view) {
        // mapBindings walks the view tree into a 10-slot array, with slot 0 the root and the
        // id-mapped views placed by sViewIdIndexes.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewIdIndexes));
    }

    private ActivityUserAccessBindingImpl(final View root, final Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (ShimmerListTwoLine) bindings[2]
            , (SwipeRefresh) bindings[3]
            , (AppBarSearchWithHeadline) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            );
        // Field initialisers run after super, so the base class already holds the typed views used
        // in the lines below.
        this.refreshCallback = new MultiBindingListener(this, 24);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These views carried layout tags so mapBindings could locate them; the tags are cleared
        // once the views are mapped.
        this.recyclerUser.setTag(null);
        this.loadingList.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchBar.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.onRefreshListener = new RefreshCallback(1, 26, this);
        // invalidate flag to trigger change listeners in case
        // change events happened before listeners were registered.
        invalidateAll();
    }

    /** The swipe loads the user list again. */
    @Override
    public final void onRefresh() {
        // Read into a local once so the null check and the call use the same reference; with no
        // view model set, the swipe does nothing.
        UserAccessViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadUsers();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, and the views are updated outside it, so a
        // change that arrives mid-pass sets fresh bits and gets its own later pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserAccessViewModel viewModel = this.viewModel;
        String viewModelQueryGetValue = null;
        int viewModelLoadingListVisibility;
        int viewModelUsersListVisibility;
        boolean viewModelIsRefreshing;

        // 0x3f covers every bit any setter below tests, so when none is set the else branch only
        // fills defaults that no setter applies.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 is full rebind, new view model or an isListVisible change (slot 0). Example:
            // only isListVisible changed to true, so the flags are 0x1, 0x1 & 0x31 is non-zero,
            // and recyclerUser becomes VISIBLE.
            long usersDirtyFlags = dirtyFlags & 0x31L;
            // The shimmer stays GONE unless isLoading reads true further down.
            viewModelLoadingListVisibility = View.GONE;
            if (usersDirtyFlags != 0L) {
                MediatorLiveData viewModelUsers;
                if (viewModel != null) {
                    // read viewModel.isListVisible
                    viewModelUsers = viewModel.isListVisible;
                } else {
                    viewModelUsers = null;
                }
                // Ties slot 0 to this LiveData and drops any earlier one, so its later changes
                // come back through onFieldChange as slot 0; a null LiveData just empties the
                // slot.
                updateLiveDataRegistration(0, viewModelUsers);

                // safeUnbox turns a null view model, a null LiveData or a null value into false,
                // which hides the list.
                boolean viewModelUsersVisible = ViewDataBinding.safeUnbox(viewModelUsers != null ? (Boolean) viewModelUsers.getValue() : null);
                if (usersDirtyFlags != 0L) {
                    dirtyFlags |= viewModelUsersVisible ? 0x200L : 0x100L;
                }
                viewModelUsersListVisibility = viewModelUsersVisible ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only: recyclerUser is left untouched when 0x31 is clear.
                viewModelUsersListVisibility = 0;
            }

            long loadingDirtyFlags = dirtyFlags & 0x32L;
            if (loadingDirtyFlags != 0L) {
                MutableLiveData viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading;
                } else {
                    viewModelLoading = null;
                }
                // isLoading drives both the shimmer here (slot 1) and the refresh spinner below
                // (slot 2), each with its own registration, so a change to it marks both 0x2 and
                // 0x4.
                updateLiveDataRegistration(1, viewModelLoading);

                boolean viewModelLoadingVisible = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= viewModelLoadingVisible ? 0x80L : 0x40L;
                }
                if (viewModelLoadingVisible) {
                    viewModelLoadingListVisibility = View.VISIBLE;
                }
            } else {
                viewModelLoadingListVisibility = 0;
            }

            // 0x34 is full rebind, new view model or a slot 2 change.
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableLiveData viewModelRefreshing;
                if (viewModel != null) {
                    // read viewModel.isLoading for the refresh indicator
                    viewModelRefreshing = viewModel.isLoading;
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                viewModelIsRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                viewModelIsRefreshing = false;
            }

            // 0x38 is full rebind, new view model or a change to keyword in slot 3; a null view
            // model or LiveData leaves the search text null.
            if ((dirtyFlags & 0x38L) != 0L) {
                MutableLiveData viewModelQuery;
                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.keyword;
                } else {
                    viewModelQuery = null;
                }
                updateLiveDataRegistration(3, viewModelQuery);
                if (viewModelQuery != null) {
                    viewModelQueryGetValue = (String) viewModelQuery.getValue();
                }
            }
        } else {
            viewModelLoadingListVisibility = 0;
            viewModelIsRefreshing = false;
            viewModelUsersListVisibility = 0;
            viewModelQueryGetValue = null;
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.recyclerUser.setVisibility(viewModelUsersListVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.loadingList.setVisibility(viewModelLoadingListVisibility);
        }
        // onRefresh reads viewModel when it is called, so neither listener needs re-attaching when
        // the view model is replaced.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.refreshLayout.setOnRefreshListener(onRefreshListener);
            IntentNavigator.setSearchListener(this.searchBar, refreshCallback);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.refreshLayout.setRefreshing(viewModelIsRefreshing);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            IntentNavigator.setSearchText(this.searchBar, viewModelQueryGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit. Slots 0
        // to 2 go through the helper methods, while slot 3 is handled inline with bit 0x8.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelUsers = (LiveData) object;
                return onChangeLiveData0(fieldId);
            }
            case 1 : {
                LiveData viewModelLoading = (LiveData) object;
                return onChangeLiveData1(fieldId);
            }
            case 2 : {
                LiveData viewModelRefreshing = (LiveData) object;
                return onChangeLiveData2(fieldId);
            }
            case 3 : {
                MutableLiveData viewModelQuery = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding did not take it.
        if (353 == variableId) {
            setViewModel((UserAccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final UserAccessViewModel viewModel) {
        // Bit 0x10 is in all four LiveData masks, so the next pass re-reads and re-registers every
        // LiveData from the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(353);
        requestRebind();
    }

    /**
     * Slot 1 is isLoading as read for the shimmer.
     */
    public final boolean onChangeLiveData1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 is the same isLoading, registered again for the refresh spinner.
     */
    public final boolean onChangeLiveData2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is isListVisible, which controls the recycler.
     */
    public final boolean onChangeLiveData0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
