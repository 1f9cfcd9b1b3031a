/*
 * Pushes the purchase return list view model into the screen. query becomes the inline search
 * text, searchState drives the visibility of the add button, container and recycler and also the
 * swipe refresh spinner, and branchTitle is handed to the drop select label. onFieldChange and
 * setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings clears the bits
 * under the lock and updates only the views tied to set bits. The first pass after the
 * constructor's invalidateAll attaches the search listener and the refresh listener. A swipe calls
 * onRefresh, which posts an event to the view model's refreshTrigger, and each pass ends by
 * running the empty-state stub's binding once the stub is inflated.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import app.purchasereturn.ui.PurchaseReturnViewModel;

import app.paging.RefreshCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingInverseListener;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoWithIconNewUiBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

import listener.RefreshHandler;

import adapters.BindingAdapters;

public class ActivityPurchaseReturnListBindingImpl extends ActivityPurchaseReturnListBinding implements RefreshHandler {
    /**
     * Places two views that are found by id into slots 13 and 14 of the array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Given to the inline search as its listener on the initial pass, with 25 as the id it is
     * given.
     */
    public final BindingInverseListener callback = new BindingInverseListener(this, 25);
    // bit 0: viewModel.query, bit 1: viewModel.searchState, bit 2: viewModel.branchTitle, bit 3: viewModel, bit 4: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Final and set in the constructor. It must be assigned before invalidateAll() runs.
     */
    public final RefreshCallback mCallback25;

    static {
        sViewsWithIds.put(2131363130, 13);
        sViewsWithIds.put(2131362784, 14);
    }

    public ActivityPurchaseReturnListBindingImpl(View root) {
        // Fills 15 slots: 0 the root layout, 1 the drop select, 2 the inline search, 3 the swipe
        // refresh, 4 the recycler, 5 the add button, 6 the container, 7 a LinearLayout, 8 to 12
        // the shimmer rows, 13 the empty-state ViewStub and 14 the list shimmer.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private ActivityPurchaseReturnListBindingImpl(View root, Object[] bindings) {
        // The ViewStub is wrapped in a ViewStubProxy here, so the base class field stays usable
        // after inflation replaces the stub in the layout.
        super(null, root, (FloatingActionButton) bindings[5], (ConstraintLayout) bindings[6],
                (DropSelectWithButtonNewUi) bindings[1], new ViewStubProxy((ViewStub) bindings[13]),
                (InlineSearch) bindings[2], (RecyclerView) bindings[4], (SwipeRefresh) bindings[3]);
        ShimmerFrameLayout listShimmer = (ShimmerFrameLayout) bindings[14];
        this.addButton.setTag(null);
        this.container.setTag(null);
        this.dropSelect.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates
        // belongs to this one.
        this.emptyStub.setContainingBinding(this);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        // Each of the slots 8 to 12 may be absent. A present slot is bound as a shimmer row, and a
        // null slot is skipped.
        Object shimmerItem1 = bindings[8];
        if (shimmerItem1 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) shimmerItem1);
        }
        Object shimmerItem2 = bindings[9];
        if (shimmerItem2 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) shimmerItem2);
        }
        Object shimmerItem3 = bindings[10];
        if (shimmerItem3 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) shimmerItem3);
        }
        Object shimmerItem4 = bindings[11];
        if (shimmerItem4 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) shimmerItem4);
        }
        Object shimmerItem5 = bindings[12];
        if (shimmerItem5 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) shimmerItem5);
        }
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Must come before invalidateAll(). The initial bind passes mCallback25 to setOnRefreshListener, and
        // a final field read earlier would still be null.
        mCallback25 = new RefreshCallback(1, 13, this);
        invalidateAll();
    }

    /** The swipe asks for the list again, as a result from an opened screen does. */
    @Override
    public final void onRefresh() {
        PurchaseReturnViewModel viewModel = this.viewModel;
        // With a null view model the swipe does nothing, and refreshTrigger gets no event.
        if (viewModel != null) {
            viewModel.refreshTrigger.setValue(new com.velsalia.mobile.core.utlis.Event(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps a change made during this pass as
        // a set bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PurchaseReturnViewModel viewModel = this.viewModel;
        String titleLiveDataGetValue;
        Boolean visibilityLiveDataGetValue;
        LiveData viewModelBranchTitle;
        boolean refreshing;
        // The masks are: 0x19 for query, viewModel and initial bind; 0x1a for searchState,
        // viewModel and initial bind; 0x1c for branchTitle, viewModel and initial bind. 0x1f
        // matches any of the five bits.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.query;
                } else {
                    titleLiveData = null;
                }
                // Slot 0 watches query, and changes return through onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleLiveDataGetValue = (String) titleLiveData.getValue();
                } else {
                    titleLiveDataGetValue = null;
                }
            } else {
                titleLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData visibilityLiveData;
                if (viewModel != null) {
                    visibilityLiveData = viewModel.searchState;
                } else {
                    visibilityLiveData = null;
                }
                updateLiveDataRegistration(1, visibilityLiveData);
                if (visibilityLiveData != null) {
                    visibilityLiveDataGetValue = (Boolean) visibilityLiveData.getValue();
                } else {
                    visibilityLiveDataGetValue = null;
                }
                // A null searchState or a null value unboxes to false.
                refreshing = ViewDataBinding.safeUnbox(visibilityLiveDataGetValue);
            } else {
                refreshing = false;
                visibilityLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (viewModel != null) {
                    viewModelBranchTitle = viewModel.branchTitle;
                } else {
                    viewModelBranchTitle = null;
                }
                // Slot 2 watches branchTitle. The drop select is handed the LiveData itself, not
                // its value.
                updateLiveDataRegistration(2, viewModelBranchTitle);
                if (viewModelBranchTitle != null) {
                    String viewModelBranchTitleGetValue = (String) viewModelBranchTitle.getValue();
                }
            } else {
                viewModelBranchTitle = null;
            }
        } else {
            refreshing = false;
            viewModelBranchTitle = null;
            titleLiveDataGetValue = null;
            visibilityLiveDataGetValue = null;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            // All three calls receive the same searchState value, which may be null. The container
            // gets false as the last argument, where the add button and the recycler get true.
            ViewExtensionKt.viewVisible(this.addButton, visibilityLiveDataGetValue, true);
            ViewExtensionKt.viewVisible(this.container, visibilityLiveDataGetValue, false);
            ViewExtensionKt.viewVisible(this.recyclerView, visibilityLiveDataGetValue, true);
            // For example, searchState true starts the refresh spinner, and false or null stops
            // it.
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // Receives the LiveData object, or null when there is no view model.
            adapters.BindingAdapters.bindDropSelectLabel(this.dropSelect, viewModelBranchTitle);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            BindingAdapters.setInlineSearch(this.searchView, titleLiveDataGetValue);
        }
        // Bit 4 is set only by invalidateAll(), so both listeners are attached once rather than on every
        // change.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setInlineSearchListener(this.searchView, callback);
            this.swipeRefresh.setOnRefreshListener(mCallback25);
        }
        // getBinding stays null until the empty-state stub is inflated, so the stub's binding runs
        // only after that.
        ViewDataBinding stubBinding = emptyStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, the initial-bind bit included.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, which drops any other bits. Bit 4
            // alone still makes every mask in executeBindings match, so the whole screen is
            // refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registrations: 0 is query, 1 is searchState and 2 is branchTitle.
        // Any other id returns false, and only fieldId 0 marks a bit dirty.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData branchTitleData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            LiveData visibilityData = (LiveData) object;
            return onChangeVisibilityLiveData(fieldId);
        }
        MutableLiveData titleData = (MutableLiveData) object;
        return onChangeTitleLiveData(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 357 is the variable id mapped to setViewModel, and any other id returns false.
        if (357 == variableId) {
            setViewModel((PurchaseReturnViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PurchaseReturnViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 makes the next pass reread every LiveData from the new model and register each
            // one against it.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    public final boolean onChangeVisibilityLiveData(int fieldId) {
        // Marks bit 1 for searchState, so the next pass updates the three visibilities and the
        // spinner.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleLiveData(int fieldId) {
        // Marks bit 0 for query, so the next pass updates the inline search text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
