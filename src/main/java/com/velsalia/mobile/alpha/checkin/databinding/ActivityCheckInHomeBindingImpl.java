/*
 * Implements the home screen binding by recording which inputs changed in a bit set and pushing
 * only the affected values into the views. The view model reference and its three LiveData fields
 * (query, title and loading) each own a dirty bit. setViewModel, onFieldChange and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears the set under the lock,
 * re-registers the LiveData observers and calls the adapters whose masks overlap.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import app.checkin.CheckInViewModel;

import adapters.BindingAdapters;

import transform.Transformations;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer2;

import com.velsalia.mobile.alpha.checkin.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

import app.dispatch9.DispatchFunction;

import binding.TextBindingAdapter;

public class ActivityCheckInHomeBindingImpl extends ActivityCheckInHomeBinding  {

    /**
     * Maps the stub's id to slot 6 of the seven-slot array that mapBindings fills; the constructor
     * reads that slot as the ViewStub.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyStub, 6);
    }
    // listeners
    public DispatchFunction viewModelListener;
    /**
     * Created once per binding; it is handed to setSearchListener only on a full invalidation.
     */
    public final BindingValueSyncer2 callback;
    // bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ActivityCheckInHomeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ActivityCheckInHomeBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (FloatingActionButton) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (InlineSearch) bindings[2]
            , (ShimmerListTwoLineNewUi) bindings[3]
            , (RefreshAbleRecyclerview) bindings[4]
            , (AppBarBasic) bindings[1]
            );
        this.callback = new BindingValueSyncer2(this, 1);
        // The tags on the mapped views are cleared once the array is built, and setRootTag then
        // attaches this binding to the root.
        this.addButton.setTag(null);
        this.emptyStub.setContainingBinding(this);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerList.setTag(null);
        this.recyclerView.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        // Requests the first rebind so the views get their initial values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The dirty bits are 0x1 query LiveData, 0x2 title, 0x4 loading, 0x8 model
                // replaced and 0x10 full invalidation. Assigning 0x10 still runs every block in
                // executeBindings, because every mask there contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only this binding's own flags are checked, not the
            // stub's binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 231 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not set and leaves the state unchanged.
        if (231 == variableId) {
            setViewModel((CheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CheckInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits that are already pending, so replacing the model between rebinds
            // does not drop a LiveData change that arrived earlier.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots given to updateLiveDataRegistration: 0 is query, 1
        // is title and 2 is loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                // Only field id 0 marks the loading bit; any other id returns false and leaves the
                // flags unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during
            // evaluation sets fresh bits and triggers another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        DispatchFunction listener = null;
        // Read once, so every block below works with the same model even if setViewModel runs in
        // the meantime.
        CheckInViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs when the query, the model or everything changed. For example, dirtyFlags of 0x1
            // alone gives 0x1 & 0x19 = 0x1, so only the search text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData viewModelText1 = null;

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText1 = viewModel.query;
                }

                // Called even with null, so the slot drops its observer on the old LiveData when
                // the model is cleared.
                updateLiveDataRegistration(0, viewModelText1);

                if (viewModelText1 != null) {
                    // read viewModel.text.getValue()
                    viewModelText = (java.lang.String) viewModelText1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData viewModelTitle = null;

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }

                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData viewModelLoading = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }

                updateLiveDataRegistration(2, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                }

                // safeUnbox turns a null loading value into false for setRefreshing, while the
                // shimmer adapter still receives the raw Boolean, null included.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // The listener is created once, cached and only retargeted at the new model. With a
            // null model it stays null, and the refresh action is set to null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                listener = viewModelListener;
                if (listener == null) {
                    listener = new DispatchFunction(2);
                    viewModelListener = listener;
                }
                listener.target = viewModel;
            }
        }
        // Only a full invalidation reaches this block; a setViewModel alone, which sets 0x8, does
        // not rewire the add button or the search listener.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtensionKt.viewVisible(this.addButton, null, true);
            BindingAdapters.setSearchListener(this.searchView, callback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setSearchText(this.searchView, viewModelText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            Transformations.setShimmerVisible(this.shimmerList, viewModelLoadingGetValue);
            BindingAdapters.setRefreshing(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setRefreshAction(this.recyclerView, listener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setTitle(this.appBar, viewModelTitleGetValue);
        }
        // The stub's binding exists only after the stub is inflated; executing it here keeps the
        // empty layout in step with this pass.
        ViewDataBinding stubBinding = emptyStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
}
