/*
 * Binds a view model's search query to the app bar in both directions. setViewModel and changes to
 * the observed searchQuery LiveData set bits in dirtyFlags and request a rebind. executeBindings
 * takes a snapshot of those bits and clears them under the lock, re-registers the LiveData in
 * local slot 0, pushes its string into the app bar, and on a full invalidation attaches the
 * callback that carries edits back. Bits: 0x1 means the query changed, 0x2 the view model was
 * replaced, 0x4 a full invalidation.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;

import navigation.IntentNavigator;

import app.bribetia.warehouse.WarehouseSelectViewModel;

public class ActivitySelectWarehouseBindingImpl extends ActivitySelectWarehouseBinding {

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 receives the view with this id; slots 0 and 1, the root and the app bar, are
        // found by their binding tags.
        sViewsWithIds.put(2131364725, 2);
    }

    public ActivitySelectWarehouseBindingImpl(View $root) {
        this($root, mapBindings(null, $root, 3, null, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "StaticAssignmentInConstructor"})
    private ActivitySelectWarehouseBindingImpl(View $root, Object[] $bindings) {
        // The list comes from slot 2 and the app bar from slot 1, in the super constructor's
        // parameter order (recyclerView before appBar).
        super(null, $root, (RecyclerView) $bindings[2], (AppBarSearchWithHeadline) $bindings[1]);
        final ConstraintLayout mIntentLaborder11 = ((ConstraintLayout) $bindings[0]);
        mIntentLaborder11.setTag(null);
        final AppBarSearchWithHeadline appBarParent = ((AppBarSearchWithHeadline) $bindings[1]);
        appBarParent.setTag(null);
        setRootTag($root);
        invalidateAll();
    }
    /**
     * Field initializers run before the constructor body calls invalidateAll, so the callback
     * exists by the first executeBindings.
     */
    public final BindingValueSyncer callback = new BindingValueSyncer(this, 20);
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping pending 0x1 and 0x2 bits; 0x4 alone still
                // passes both masks in executeBindings (0x7 and 0x4).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,
            Object variable) {
        switch(variableId) {
        // 355 is the id of the viewModel variable
        case 355 :
            setViewModel((WarehouseSelectViewModel) variable);
            return true;
        }
        // Any id other than 355 returns false and leaves the binding unchanged.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                final MutableLiveData viewModelSearchQuery = (MutableLiveData) object;
                // Only fieldId 0 marks the query dirty; any other id returns false, and the
                // framework then requests no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final WarehouseSelectViewModel viewModel = this.viewModel;
        String searchQueryViewModelSearchQueryGetValue = null;
        // 0x7 is the union of all three bits: a new query value, a new view model or a full
        // invalidation each need the query read again.
        if((dirtyFlags & 0x7L) != 0) {
            final MutableLiveData viewModelSearchQuery = viewModel != null ? viewModel.searchQuery : null;
            // Called even with null so that a previous view model's LiveData stops being observed
            // in slot 0.
            updateLiveDataRegistration(0, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                // Stays null when there is no view model or no LiveData, and that null is passed
                // on to the app bar.
                searchQueryViewModelSearchQueryGetValue = (String) viewModelSearchQuery.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            adapters.BindingAdapters.setInputValue(this.appBar, searchQueryViewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation (0x4), because the callback does not depend on
            // which view model is set.
            IntentNavigator.setQueryTextAttrChanged(this.appBar, callback);
        }
    }
    @Override
    public final void setViewModel(WarehouseSelectViewModel ViewModel) {
        // Assigned before the dirty bit is set, so the next executeBindings reads the new
        // instance.
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        // Uses the same variable id that setVariable dispatches on.
        notifyPropertyChanged(355);
        requestRebind();
    }
}
