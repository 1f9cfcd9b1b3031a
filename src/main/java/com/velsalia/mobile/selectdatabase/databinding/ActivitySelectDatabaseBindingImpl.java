/*
 * Binds the database-picker screen: it maps the layout's views into slots, wires the swipe-refresh
 * listener once, and keeps the spinner's refreshing state in step with the view model's
 * loadingState LiveData. Dirty bits follow the flag mapping at the end. 0x4 is the initial
 * binding, 0x2 is set by setViewModel and 0x1 by a LiveData change through onFieldChange.
 * executeBindings consumes the bits, and a pull-to-refresh reaches onRefresh, which asks the view
 * model to reload its databases.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import app.paging.RefreshCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.SwipeRefresh;

import app.database.AccountViewModel;

import listener.RefreshHandler;

public class ActivitySelectDatabaseBindingImpl extends ActivitySelectDatabaseBinding implements RefreshHandler {

    /**
     * Maps a view id to a slot in 2 to 6. Slot 0 is the root and slot 1 the swipe refresh; neither
     * is listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The refresh listener given to swipeRefresh in executeBindings, created with this binding as
     * its handler.
     */
    public final RefreshCallback mCallback14;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365319, 2);
        sViewsWithIds.put(2131362336, 3);
        sViewsWithIds.put(2131364647, 4);
        sViewsWithIds.put(2131362249, 5);
        sViewsWithIds.put(com.velsalia.mobile.selectdatabase.R.id.button_logout, 6);
    }

    /**
     * The -1 from the initializer never survives construction: the constructor's invalidateAll
     * replaces it with 0x4.
     */
    public long mDirtyFlags = -1;

    public ActivitySelectDatabaseBindingImpl(View root) {
        // Seven slots, 0 to 6.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ActivitySelectDatabaseBindingImpl(View root, Object[] bindings) {
        // Slot order: addButton 5, logoImage 3, databaseList 4, swipeRefresh 1, emptyText 2,
        // buttonLogout 6; slots 2 to 6 come from sViewsWithIds.
        super(null, root
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (SwipeRefresh) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatButton) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root and the swipe refresh had their layout tags used for mapping and are cleared;
        // setRootTag then stores this binding on the root.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new RefreshCallback(1, 25, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial-binding bit alone, which is the only bit that installs the
            // refresh listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes reported for other slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfile((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(LiveData ViewModelProfile, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the loading state dirty and returns true to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 339 is accepted; any other id returns false, which tells the caller the
        // variable was not applied.
        if (339 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(339);
        requestRebind();
    }

    /** The swipe fetches the database list again, as the screen does on start. */
    @Override
    public final void onRefresh() {
        AccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.loadDatabases();
        }
    }

    @Override
    public final void executeBindings() {
        // Trace: after construction the flags are 0x4, so the first pass sets the listener and,
        // with no view model, refreshing false; setViewModel then sets 0x2 and the next pass
        // observes loadingState; each later emission sets 0x1 and updates only refreshing.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData ViewModelProfile = null;
        AccountViewModel viewModel = mViewModel;
        boolean ViewModelProfileGetValue1 = false;

        // 0x7 covers all three bits, so any pending change re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profile
                    ViewModelProfile = viewModel.loadingState;
                }
                // Re-points slot 0 at the current view model's LiveData, so a replaced view
                // model's emissions reach onFieldChange and the old one's no longer do.
                updateLiveDataRegistration(0, ViewModelProfile);

                // a missing value unboxes to false
                ViewModelProfileGetValue1 = ViewDataBinding.safeUnbox(ViewModelProfile != null ? (Boolean) ViewModelProfile.getValue() : null);
        }
        // Set only on the initial pass; changing the view model keeps the same listener, which
        // reads mViewModel when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
                this.swipeRefresh.setOnRefreshListener(mCallback14);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // False whenever the view model or its LiveData is missing, or holds no value yet.
                this.swipeRefresh.setRefreshing(ViewModelProfileGetValue1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
