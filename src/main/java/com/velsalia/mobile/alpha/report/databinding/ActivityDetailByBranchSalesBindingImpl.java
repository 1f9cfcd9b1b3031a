/*
 * Binds a DetailByBranchViewModel to the branch sales layout. Its isEmpty and isLoading LiveData
 * drive the visibility of the empty state and the shimmer list, and its total string becomes the
 * app bar title. Setters and LiveData callbacks set bits in mDirtyFlags under the object lock.
 * executeBindings takes those bits and updates only the views whose masks match. There are no
 * includes, so pending-work checks look at this binding's own flags only.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.lambda.DetailByBranchViewModel;

import adapters.BindingAdapters;
import appbar.AppBarBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.BR;
import com.velsalia.mobile.alpha.report.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;

public class ActivityDetailByBranchSalesBindingImpl extends ActivityDetailByBranchSalesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 4);
    }

    public ActivityDetailByBranchSalesBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot order: 0 is the root ConstraintLayout, 1 the app bar, 2 the shimmer list, 3 the empty
     * state and 4 the view with id swipe_refresh.
     */
    private ActivityDetailByBranchSalesBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (EmptyStateData) bindings[3]
            , (RecyclerView) bindings[4]
            , (ShimmerListTwoLine) bindings[2]
            , (AppBarWithOneButton) bindings[1]
            );
        this.emptyState.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerList.setTag(null);
        this.appBar.setTag(null);
        setRootTag(root);
        // The all-ones initial value is assigned before this body runs; invalidateAll replaces it
        // with flag 4 before any pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c) contains it, so the
                // first pass sets all three targets.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 28 is the view model, the same id that setViewModel announces; any other id returns
        // false.
        if (28 == variableId) {
            setViewModel((DetailByBranchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DetailByBranchViewModel ViewModel) {
        this.model = ViewModel;
        // Flag 3 (0x8) is in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers
        // all three LiveData fields.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are isEmpty, isLoading and total, registered in executeBindings;
        // only BR._all marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsEmpty(fieldId);
            case 1 :
                return onChangeModelIsLoading(fieldId);
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelIsLoading(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelIsEmpty(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during this pass sets new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsLoadingShimmerListViewVisibleGone = 0;
        MutableLiveData modelTotal = null;
        String modelTotalGetValue = null;
        DetailByBranchViewModel model = this.model;
        int modelIsEmptyEmptyStateViewVisibleGone = 0;
        MutableLiveData modelIsEmpty = null;
        MutableLiveData modelIsLoading = null;

        // Example: an isLoading change sets 0x2, which matches 0x1f and 0x1a but not 0x19 or 0x1c,
        // so only the shimmer list's visibility is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.isEmpty
                        modelIsEmpty = model.isEmpty;
                    }
                    updateLiveDataRegistration(0, modelIsEmpty);


                    // safeUnbox turns a missing model, a missing LiveData or a null value into
                    // false, so the empty state is then GONE.
                    boolean modelIsEmptyGetValue = ViewDataBinding.safeUnbox(modelIsEmpty != null ? (Boolean) modelIsEmpty.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelIsEmptyGetValue) {
                            // These branch bits are set only on the local copy, so they do not
                            // carry into mDirtyFlags or the next pass.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.isEmpty.getValue() ? View.VISIBLE : View.GONE
                    modelIsEmptyEmptyStateViewVisibleGone = ((modelIsEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.isLoading
                        modelIsLoading = model.isLoading;
                    }
                    updateLiveDataRegistration(1, modelIsLoading);


                    // The same null-to-false rule applies here: the shimmer list is VISIBLE only
                    // when isLoading holds true.
                    boolean modelIsLoadingGetValue = ViewDataBinding.safeUnbox(modelIsLoading != null ? (Boolean) modelIsLoading.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.isLoading.getValue() ? View.VISIBLE : View.GONE
                    modelIsLoadingShimmerListViewVisibleGone = ((modelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.total
                        modelTotal = model.total;
                    }
                    updateLiveDataRegistration(2, modelTotal);


                    // A missing model or LiveData leaves the title value null, and that null is
                    // still passed to setTitle.
                    if (modelTotal != null) {
                        // read model.total.getValue()
                        modelTotalGetValue = (String) modelTotal.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyState.setVisibility(modelIsEmptyEmptyStateViewVisibleGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.shimmerList.setVisibility(modelIsLoadingShimmerListViewVisibleGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            AppBarBindingAdapters.setTitle(this.appBar, modelTotalGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isEmpty
        flag 1 (0x2L): model.isLoading
        flag 2 (0x4L): model.total
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isEmpty.getValue() ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): model.isEmpty.getValue() ? View.VISIBLE : View.GONE (true)
        flag 7 (0x80L): model.isLoading.getValue() ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): model.isLoading.getValue() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
