/*
 * Binds a SearchViewModel to a refreshable list, a shimmer placeholder and a search app bar.
 * setViewModel and changes in three observed LiveData slots set bits in dirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, and re-registers the items LiveData
 * twice (slots 0 and 1) and the query LiveData (slot 2). It then pushes loading state, shimmer
 * visibility, query text and a refresh listener into the views. Bits: 0x1 items via slot 0, 0x2
 * items via slot 1, 0x4 query, 0x8 view model replaced, 0x10 full invalidation.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer2;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLineLong;

import app.obrinia.SearchViewModel;

import app.dispatch9.DispatchFunction;

import navigation.IntentNavigator;

public class FragmentSelectNumberBindingImpl extends FragmentSelectNumberBinding {

    // Cached refresh listener, re-pointed at the current view model on each binding pass
    public DispatchFunction onRefreshListener;

    /**
     * Field initializers run before the constructor body calls invalidateAll, so the callback is
     * ready for the first executeBindings.
     */
    public final BindingValueSyncer2 callback = new BindingValueSyncer2(this, 19);

    /**
     * -1 until invalidateAll in the constructor narrows it to 0x10.
     */
    public long dirtyFlags = -1;

    public FragmentSelectNumberBindingImpl(View $root) {
        // 4 slots and no id map: every view is found by its binding tag, with the root in slot 0,
        // the app bar in 1, the shimmer in 2 and the list in 3.
        this($root, mapBindings(null, $root, 4, null, null));
    }
    @SuppressWarnings({"unchecked", "StaticAssignmentInConstructor"})
    private FragmentSelectNumberBindingImpl(View $root, Object[] $bindings) {
        super(null, $root, ((RefreshAbleRecyclerview) $bindings[3]), ((ShimmerListOneLineLong) $bindings[2]), ((AppBarSearchWithHeadline) $bindings[1]));
        final ConstraintLayout mIntentLaborder11 = ((ConstraintLayout) $bindings[0]);
        mIntentLaborder11.setTag(null);
        // The binding tags are cleared once the views are mapped, as for the root and the app bar.
        this.recyclerView.setTag(null);
        this.shimmer.setTag(null);
        final AppBarSearchWithHeadline appBarParent = ((AppBarSearchWithHeadline) $bindings[1]);
        appBarParent.setTag(null);
        setRootTag($root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x10 lies inside every mask in executeBindings (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c, 0x10), so every view is refreshed.
                dirtyFlags = 0x10L;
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
        boolean variableSet = true;
        switch (variableId) {
        // 341 is the id of the viewModel variable
        case 341 :
            setViewModel((SearchViewModel) variable);
            break;
        default :
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                final LiveData viewModelItems = (LiveData) object;
                // Slots 0 and 1 both observe the same items LiveData, so one change to it arrives
                // twice and sets both 0x1 and 0x2.
                return onChangeViewModelItems(fieldId);
            case 1 :
                final LiveData viewModelItemsVisibility = (LiveData) object;
                return onChangeViewModelItemsVisibility(fieldId);
            case 2 :
                final MutableLiveData viewModelQuery = (MutableLiveData) object;
                // Only fieldId 0 marks the query dirty; other ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets 0x1, which the loading-state update tests through mask 0x19.
     */
    public final boolean onChangeViewModelItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which the shimmer visibility update tests through mask 0x1a.
     */
    public final boolean onChangeViewModelItemsVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so changes that arrive during this
            // pass set bits for the next one.
            this.dirtyFlags = 0;
        }
        final SearchViewModel viewModel = this.viewModel;
        int viewModelItemsVisibilityViewModelItemsVisibilityGetViewVISIBLEViewGONE = 0;
        String viewModelQueryViewModelQueryGetValue = null;
        // With no view model, safeUnbox turns the missing Boolean into false, so loading is off
        // and the shimmer is GONE; the query and refresh listener stay null.
        boolean viewModelItemsGetValue = false;
        DispatchFunction viewModelOnRefresh = null;
        // 0x1f is the union of every input bit, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is items (0x1), view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                final MutableLiveData viewModelItems = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(0, viewModelItems);
                // The value is cast to Boolean, and safeUnbox maps null to false.
                viewModelItemsGetValue = ViewDataBinding.safeUnbox(viewModelItems != null ? (Boolean) viewModelItems.getValue() : null);
            }
            // The listener depends only on the view model, so it is refreshed on 0x8 or 0x10. With
            // a null view model it stays null, and the list receives null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (this.onRefreshListener == null) {
                    // Created once and reused, with its target repointed below, so successive view
                    // models share one instance.
                    this.onRefreshListener = new DispatchFunction(10);
                }
                viewModelOnRefresh = this.onRefreshListener;
                viewModelOnRefresh.target = viewModel;
            }
            if((dirtyFlags & 0x1aL) != 0) {
                // Reads the same items LiveData as slot 0 but registers it in slot 1, which routes
                // its changes to the 0x2 bit.
                final MutableLiveData viewModelItemsVisibility = viewModel != null ? viewModel.items : null;
                updateLiveDataRegistration(1, viewModelItemsVisibility);
                final boolean viewModelItemsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelItemsVisibility != null ? (Boolean) viewModelItemsVisibility.getValue() : null);
                // No mask tested later includes 0x20 or 0x40, and these bits go only into the
                // local copy, not into this.dirtyFlags.
                if(viewModelItemsVisibilityGetValue) {
                     dirtyFlags |= (long) 0x40;
                }
                else {
                     dirtyFlags |= (long) 0x20;
                }
                // For example, items true gives View.VISIBLE, and false or a null value gives
                // View.GONE.
                viewModelItemsVisibilityViewModelItemsVisibilityGetViewVISIBLEViewGONE = ((viewModelItemsVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c is query (0x4), view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                final MutableLiveData viewModelQuery = viewModel != null ? viewModel.query : null;
                updateLiveDataRegistration(2, viewModelQuery);
                if (viewModelQuery != null) {
                     viewModelQueryViewModelQueryGetValue = (String) viewModelQuery.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // May receive null when no view model is set.
            BindingAdapters.setOnRefreshListener(this.recyclerView, viewModelOnRefresh);
        }
        if((dirtyFlags & 0x19L) != 0) {
            // Uses the items Boolean read under mask 0x19 above.
            BindingAdapters.setLoading(this.recyclerView, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.shimmer.setVisibility(viewModelItemsVisibilityViewModelItemsVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            adapters.BindingAdapters.setInputValue(this.appBar, viewModelQueryViewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation (0x10), because the callback does not change with
            // the view model.
            IntentNavigator.setQueryTextAttrChanged(this.appBar, callback);
        }
    }
    @Override
    public final void setViewModel(SearchViewModel ViewModel) {
        // Assigned first so the rebind reads the new instance; bit 0x8 then re-reads all three
        // LiveData and rebuilds the refresh listener.
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        // Uses the same variable id that setVariable dispatches on.
        notifyPropertyChanged(341);
        requestRebind();
    }
}
