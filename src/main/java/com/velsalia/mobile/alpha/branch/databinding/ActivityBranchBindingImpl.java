/*
 * Binds the branch list screen to a BranchViewModel, feeding its search query and loading LiveData
 * to the search field, list, shimmer placeholder, floating button and swipe-to-refresh control.
 * Observed changes and setViewModel only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose mask matches. A swipe ends in onRefresh, which posts an event on the view model.
 * Once the filter stub has been inflated, its binding runs at the end of each pass.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import adapters.BindingAdapters;

import app.paging.RefreshCallback;

import transform.Transformations;

import listener.RefreshHandler;

import app.branch.adapter.BranchViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.RefreshListener;

import androidx.databinding.ViewStubProxy;

public class ActivityBranchBindingImpl extends ActivityBranchBinding implements RefreshHandler {

    /**
     * Maps two view ids to binding slots 6 and 7, which the constructor casts to the app bar and
     * the filter ViewStub.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public final RefreshListener mCallback2 = new RefreshListener(this, 25);
    // dirty flags: 0x1 title, 0x2 loading, 0x4 refreshing, 0x8 view model, 0x10 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Created in the constructor with this binding as its handler and installed on swipeRefresh
     * only in passes that carry bit 0x10.
     */
    public final RefreshCallback mCallback3;

    static {
        sViewsWithIds.put(2131361946, 6);
        sViewsWithIds.put(2131363130, 7);
    }

    /**
     * Maps the root into eight slots, slot 0 being the root ConstraintLayout, and passes them to
     * the private constructor for casting by index.
     */
    public ActivityBranchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private ActivityBranchBindingImpl(View root, Object[] bindings) {
        super(root
            , new ViewStubProxy((ViewStub) bindings[7])
            , (RecyclerView) bindings[4]
            , (AppBarWithOneButton) bindings[6]
            , (InlineSearch) bindings[1]
            , (ShimmerListTwoLineNewUi) bindings[2]
            , (SwipeRefresh) bindings[3]
            , (FloatingActionButton) bindings[5]
            , null
            );
        // Each bound view's tag is cleared once mapBindings has placed it. setContainingBinding
        // ties the stub's later binding to this one, so that executeBindings can run it.
        this.fab.setTag(null);
        this.filterView.setContainingBinding(this);
        this.search.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the callback already exists when the first pass
        // installs it.
        mCallback3 = new RefreshCallback(1, 4, this);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 alone. Every update mask in executeBindings includes
     * 0x10, so the next pass still refreshes every view and reinstalls the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set; this binding has no included bindings to ask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only variable id 357 is accepted, and it is routed to setViewModel; any other id changes
     * nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (357 == variableId) {
            setViewModel((BranchViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in the title, loading and refreshing masks, so the next pass re-reads each
     * LiveData from the new model and moves all three registrations to it. A null model clears the
     * registrations and resets the views to their null or false defaults.
     */
    @Override
    public final void setViewModel(BranchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Local field 0 is the searchQuery registration, while 1 and 2 are two registrations of
     * viewModel.loading. Only property id 0 marks a bit, and an unknown slot returns false.
     * Because two slots observe the same LiveData, a single loading change can mark both 0x2 and
     * 0x4.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            LiveData liveData = (LiveData) object;
            return onChangeLoading(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTitle(fieldId);
    }
    /**
     * Sets the title bit and reports the change as handled; any other property id is ignored.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeTitle, but it sets the loading bit that drives the list, button and
     * shimmer.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /** The swipe asks the screen to page the branch list again. */
    @Override
    public final void onRefresh() {
        // Does nothing until a view model is set. LiveData.setValue must be called on the main
        // thread.
        BranchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refreshEvent.setValue(new com.velsalia.mobile.core.utlis.Event(kotlin.Unit.INSTANCE));
        }
    }

    /**
     * The flags are read and cleared under the lock, so a change that arrives mid-pass sets new
     * bits for another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BranchViewModel viewModel = mViewModel;
        String viewModelTitleGetValue;
        boolean refreshing;
        Boolean viewModelLoadingGetValue;
        int recyclerViewVisibility;

        if ((dirtyFlags & 0x1fL) != 0L) {


            // Each mask adds 0x10 and 0x8 to one source bit: 0x19 for the title, 0x1a for loading
            // and 0x1c for refreshing. A new view model or an initial bind therefore refreshes all
            // three.
            if ((dirtyFlags & 0x19L) != 0L) {
                    MutableLiveData viewModelTitle;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.searchQuery;
                    } else {
                        viewModelTitle = null;
                    }
                    // Registering slot 0 here is what makes later searchQuery changes reach
                    // onFieldChange; passing null drops any earlier registration.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = (String) viewModelTitle.getValue();
                    } else {
                        viewModelTitleGetValue = null;
                    }
            } else {
                viewModelTitleGetValue = null;
            }
            long loadingDirty = dirtyFlags & 0x1aL;
            if (loadingDirty != 0L) {
                    MutableLiveData viewModelLoading;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    } else {
                        viewModelLoading = null;
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                    } else {
                        viewModelLoadingGetValue = null;
                    }
                    // safeUnbox turns a null loading value into false, so an unset LiveData leaves
                    // the list visible.
                    boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if(loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 0x40L : 0x20L;
                }
                    // the list is hidden while loading
                    if (isLoading) {
                        // 8 and 0 are View.GONE and View.VISIBLE. For example, loading true hides
                        // the list, and when 0x4 is also dirty, refreshing below reads the same
                        // true value.
                        recyclerViewVisibility = 8;
                    } else {
                        recyclerViewVisibility = 0;
                    }
            } else {
                viewModelLoadingGetValue = null;
                recyclerViewVisibility = 0;
            }
            // Reads loading again through slot 2, so the swipe spinner is driven by its own bit,
            // separately from the visibility updates.
            if ((dirtyFlags & 0x1cL) != 0L) {
                    MutableLiveData viewModelLoading;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    } else {
                        viewModelLoading = null;
                    }
                    updateLiveDataRegistration(2, viewModelLoading);
                    refreshing = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                refreshing = false;
            }
        } else {
            refreshing = false;
            viewModelTitleGetValue = null;
            recyclerViewVisibility = 0;
            viewModelLoadingGetValue = null;
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            // The raw Boolean, null included, goes to the fab and shimmer adapters; only the
            // RecyclerView gets the unboxed decision.
            ViewExtensionKt.viewVisible(this.fab, viewModelLoadingGetValue, true);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            Transformations.setShimmerVisible(this.shimmerList, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setSearchText(this.search, viewModelTitleGetValue);
        }
        // Listeners are set only when 0x10 is present, meaning the first pass or a pass after
        // invalidateAll, not on every view-model change.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setSearchListener(this.search, mCallback2);
            this.swipeRefresh.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // getBinding stays null until the stub is inflated. After that, the nested binding runs on
        // every pass, whatever this binding's flags are.
        ViewDataBinding filterViewBinding = this.filterView.getBinding();
        if (filterViewBinding != null) {
            executeBindingsOn(filterViewBinding);
        }
    }
}
