/*
 * Binds the product search screen: an included app bar binding, the product list and a shimmer
 * placeholder are wired to a SalesProductViewModel. Setters and LiveData callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The view model's isLoading LiveData is
 * observed in two slots: one feeds the list's refreshing state and the other the shimmer's
 * visibility. The list's refresh action is a reused DispatchFunction aimed at the current view
 * model, and the app bar binding is invalidated, checked and executed along with this one.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.SalesProductViewModel;

import adapters.BindingAdapters;


import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.dispatch9.DispatchFunction;

public class ActivitySalesSearchProductBindingImpl extends ActivitySalesSearchProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 18 here matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Declares that the root view (index 0) includes one layout whose binding lands in slot 3,
        // which the constructor casts to AppbarProductSearchBinding.
        sIncludes.setIncludes(0, new String[]{"appbar_product_search"}, new int[]{3}, new int[]{2131558670});
        // Maps view ids to fixed slots 4 to 17 of the bindings array, and the constructor reads
        // those slots by index, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363141, 4);
        sViewsWithIds.put(2131366064, 5);
        sViewsWithIds.put(2131366002, 6);
        sViewsWithIds.put(2131365998, 7);
        sViewsWithIds.put(2131362962, 8);
        sViewsWithIds.put(2131362670, 9);
        sViewsWithIds.put(2131363179, 10);
        sViewsWithIds.put(2131362538, 11);
        sViewsWithIds.put(2131362986, 12);
        sViewsWithIds.put(2131363707, 13);
        sViewsWithIds.put(2131364554, 14);
        sViewsWithIds.put(2131364581, 15);
        sViewsWithIds.put(2131361994, 16);
        sViewsWithIds.put(2131366075, 17);
    }

    // Cached action bound to the current view model.
    public DispatchFunction viewModelAction;

    /**
     * Finds the layout's views under root and fills an 18-slot array that the private constructor
     * unpacks by fixed index.
     */
    public ActivitySalesSearchProductBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySalesSearchProductBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the shimmer, slot 2 the list and slot 3 the included app bar; the remaining
        // views come from the slots listed in sViewsWithIds.
        super(null, root
            , (AppbarProductSearchBinding) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (EmptyStateData) bindings[9]
            , (View) bindings[8]
            , (AppCompatEditText) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (RefreshAbleRecyclerview) bindings[2]
            , (ShimmerListTwoLine) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (Guideline) bindings[5]
            , (AppCompatImageView) bindings[17]
            );
        // The included binding is registered as a child only when mapBindings produced it.
        ViewDataBinding appBar = this.appBar;
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productRecyclerView.setTag(null);
        this.shimmerList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit forces a full
                // rebind; it replaces the flags rather than ORing into them.
                this.dirtyFlags = 0x10L;
        }
        // The app bar is invalidated too, because its bindings are run from this class's
        // executeBindings.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 330 is the only variable id accepted here; any other id returns false so the caller
        // knows it was ignored.
        if (330 == variableId) {
            setViewModel((SalesProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesProductViewModel ViewModel) {
        // Setting 0x8 makes the next executeBindings redo every branch that masks it: the refresh
        // action (0x18), the refreshing state (0x19) and the shimmer (0x1c).
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(330);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slots 0 and 2 both hold
        // isLoading, and slot 1 goes to the app bar handler. Only fieldId 0 marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState(fieldId);
            case 1 :
                return onChangeAppbar(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeAppbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeUiState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a change that arrives during the
        // rebind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SalesProductViewModel viewModel = this.mViewModel;
        DispatchFunction viewModelAction = null;
        int shimmerVisibility;
        boolean isLoadingValue;

        // 0x1d is the union of the bits that need view model data (0x1, 0x4, 0x8, 0x10); an app
        // bar change alone (0x2) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // The action is created once and then only re-aimed at the current view model; with no
            // view model it stays null, and bindRefreshAction receives null.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelAction = this.viewModelAction;
                if (viewModelAction == null) {
                    viewModelAction = new DispatchFunction(12);
                    this.viewModelAction = viewModelAction;
                }
                viewModelAction.target = viewModel;
            } else {
                viewModelAction = null;
            }
            // Example: isLoading changes in slot 0, so dirtyFlags is 0x1. 0x19 matches and the
            // refreshing state is re-read, while 0x18 does not match, so the null action computed
            // above is never applied.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData uiState = (viewModel != null) ? viewModel.isLoading : null;
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, or drops it when that LiveData is null.
                updateLiveDataRegistration(0, uiState);
                // safeUnbox turns a missing or null value into false.
                isLoadingValue = ViewDataBinding.safeUnbox(uiState != null ? (Boolean) uiState.getValue() : null);
            } else {
                isLoadingValue = false;
            }
            // The same LiveData, observed through slot 2, drives the shimmer: it is visible while
            // loading and gone otherwise.
            long visibilityFlags = dirtyFlags & 0x1cL;
            if (visibilityFlags != 0L) {
                MutableLiveData viewModelIsLoading = (viewModel != null) ? viewModel.isLoading : null;
                updateLiveDataRegistration(2, viewModelIsLoading);
                boolean viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= viewModelIsLoadingValue ? 0x40L : 0x20L;
                }
                shimmerVisibility = viewModelIsLoadingValue ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but the value is only applied when 0x1c is set, and in
                // that case the branch above always assigned it.
                shimmerVisibility = 0;
            }
        } else {
            shimmerVisibility = 0;
            isLoadingValue = false;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.bindRefreshAction(this.productRecyclerView, viewModelAction);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.bindRefreshing(this.productRecyclerView, isLoadingValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.shimmerList.setVisibility(shimmerVisibility);
        }
        // Runs the included app bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(appBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading (slot 0)
        flag 1 (0x2L): appBar
        flag 2 (0x4L): viewModel.isLoading (slot 2)
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): everything
        flag 5 (0x20L): viewModel.isLoading.getValue() false
        flag 6 (0x40L): viewModel.isLoading.getValue() true
    flag mapping end*/
}
