/*
 * Keeps the project list screen in step with its ProjectViewModel. setViewModel and two observed
 * LiveData values, isLoading and searchQuery, each set a bit in dirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. Loading drives the fab, the shimmer list and the refresh indicator, the query fills the
 * search bar, and the view model is wrapped in a reused DispatchFunction for the recycler list. A
 * full rebind also installs the search bar's text watcher and runs any binding of the inflated
 * empty-state stub.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.purchase.callbacks.ProjectViewModel;

import transform.Transformations;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingInverseListener;

import com.velsalia.mobile.alpha.project.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;

import androidx.databinding.ViewStubProxy;

import app.dispatch9.DispatchFunction;

public class ActivityProjectBindingImpl extends ActivityProjectBinding {

    /**
     * Only the app bar and stub are listed by id; the constructor also reads slots 1 to 4, which
     * this map does not list, and slot 0 as the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.appBar, 5);
        viewIdToIndex.put(R.id.stub, 6);
    }

    /**
     * Created on first need and reused across rebinds; only its target changes when the view model
     * does.
     */
    public DispatchFunction dispatchFunction;
    public final BindingInverseListener onClickCallback = new BindingInverseListener(this, 17);
    // bit 0: loading, bit 1: search query, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = -1L;


    public ActivityProjectBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdToIndex));
    }

    private ActivityProjectBindingImpl(View root, Object[] bindings) {
        super(root, new ViewStubProxy((ViewStub) bindings[6]), (AppBarWithOneButton) bindings[5], (InlineSearch) bindings[1], (RefreshAbleRecyclerview) bindings[3], (ShimmerListTwoLineNewUi) bindings[2], (FloatingActionButton) bindings[4], null);
        this.fab.setTag(null);
        // The stub proxy is given its owning binding, so a binding inflated from it can be run
        // from executeBindings.
        this.stubHolder.setContainingBinding(this);
        this.searchBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerList.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough because every mask in executeBindings includes it, so all
            // updates and the text watcher run on the next pass.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (357 == variableId) {
            setViewModel((ProjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProjectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isLoading and 1 is searchQuery, matching the registration ids used in
        // executeBindings. Only fieldId 0 marks a change, and any other field id or local field is
        // ignored.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData searchQuery = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData loading = (LiveData) object;
        return onChangeState(fieldId);
    }

    public final boolean onChangeState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProjectViewModel viewModel = this.mViewModel;
        String searchQueryGet;
        boolean stateIsLoading2 = false;
        Boolean stateIsLoading;
        DispatchFunction function;

        // Example: if only the query changed, dirtyFlags is 0x2. Then 0x2 & 0xd and 0x2 & 0xc are
        // both 0, so loading and the dispatch function are skipped and only setInputValue runs
        // below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData state;
                if (viewModel != null) {
                    state = viewModel.isLoading;
                } else {
                    state = null;
                }
                // Registering a null state when there is no view model drops any earlier
                // observation, and safeUnbox below then turns the missing value into false for the
                // refresh indicator.
                updateLiveDataRegistration(0, state);
                if (state != null) {
                    stateIsLoading = (Boolean) state.getValue();
                } else {
                    stateIsLoading = null;
                }
                stateIsLoading2 = ViewDataBinding.safeUnbox(stateIsLoading);
            } else {
                stateIsLoading = null;
            }
            // With no view model the function stays null, and null is what reaches
            // setDispatchFunction.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                function = dispatchFunction;
                if (function == null) {
                    function = new DispatchFunction(11);
                    dispatchFunction = function;
                }
                function.target = viewModel;
            } else {
                function = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData searchQuery;
                if (viewModel != null) {
                    searchQuery = viewModel.searchQuery;
                } else {
                    searchQuery = null;
                }
                updateLiveDataRegistration(1, searchQuery);
                if (searchQuery != null) {
                    searchQueryGet = (String) searchQuery.getValue();
                } else {
                    searchQueryGet = null;
                }
            } else {
                searchQueryGet = null;
            }
        } else {
            searchQueryGet = null;
            function = null;
            stateIsLoading = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.viewVisible(this.fab, stateIsLoading, true);
            Transformations.setShimmerVisible(this.shimmerList, stateIsLoading);
            BindingAdapters.setRefreshing(this.recyclerList, stateIsLoading2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setInputValue(this.searchBar, searchQueryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on full rebinds, not when the query or the view model
            // changes.
            BindingAdapters.setTextWatcher(this.searchBar, onClickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setDispatchFunction(this.recyclerList, function);
        }
        // Any binding inside the inflated stub is executed as part of this pass.
        ViewDataBinding stubBinding = stubHolder.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
}
