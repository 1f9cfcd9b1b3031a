/*
 * Shows the profit and loss shimmer placeholder only while the view model's loading LiveData holds
 * true. Three events each set a bit in mDirtyFlags and request a rebind: a loading change sets 1,
 * a new view model sets 2, and invalidateAll sets 4. executeBindings then reads and clears those
 * bits under the instance lock, re-reads the loading value and sets the root's visibility. The
 * constructor calls invalidateAll, so the first pass runs even if no view model is ever set.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.report3.ProfitLossViewModel;

public class ShimmerProfitLossBindingImpl extends ShimmerProfitLossBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * the root and the highest slot here is 11, which is why 12 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131362793, 1);
        sViewsWithIds.put(2131362042, 2);
        sViewsWithIds.put(2131362061, 3);
        sViewsWithIds.put(2131362067, 4);
        sViewsWithIds.put(2131362068, 5);
        sViewsWithIds.put(2131362069, 6);
        sViewsWithIds.put(2131362070, 7);
        sViewsWithIds.put(2131362073, 8);
        sViewsWithIds.put(2131362075, 9);
        sViewsWithIds.put(2131362076, 10);
        sViewsWithIds.put(2131362078, 11);
    }

    public ShimmerProfitLossBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private ShimmerProfitLossBindingImpl(View root, Object[] bindings) {
        super(1, root, null);
        View view1 = (View) bindings[2];
        View view2 = (View) bindings[3];
        View view3 = (View) bindings[4];
        View view4 = (View) bindings[5];
        View view5 = (View) bindings[6];
        View view6 = (View) bindings[7];
        View view7 = (View) bindings[8];
        View view8 = (View) bindings[9];
        View view9 = (View) bindings[10];
        View view10 = (View) bindings[11];
        ShimmerFrameLayout layout = (ShimmerFrameLayout) bindings[1];
        // Slot 0 must be a ConstraintLayout or this cast throws. Its visibility is the only thing
        // executeBindings changes.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means an update that arrives during this
        // pass sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfitLossViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 means the loading value may differ. For example, after setVariable
        // only bit 2 is set, 2 & 7 = 2, so the value is read again.
        long changedFlags = dirtyFlags & 7L;
        // 0 is View.VISIBLE and is kept only when loading is true.
        int visibility = 0;
        if (changedFlags != 0L) {
            Boolean noValue = null;
            MutableLiveData loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Ties local field 0 to this LiveData so its updates come back through onFieldChange.
            // Passing null when there is no view model drops the old observation. Updates are only
            // observed once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, loading);
            // A missing view model, a null LiveData and a null value all unbox to false. So right
            // after construction, with no view model set, the root ends up hidden.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : noValue);
            if (changedFlags != 0L) {
                dirtyFlags |= isLoading ? 16L : 8L;
            }
            // 8 is View.GONE: the shimmer only shows while loading
            if (!isLoading) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the 4 left by the constructor until the first
            // pass runs.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings re-read
            // everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        // A LiveData change arrives with field id 0. Setting bit 1 and returning true lets the
        // library schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // This is the only variable id accepted. Any other id returns false so the caller knows
        // the value was not taken.
        if (152 == variableId) {
            this.viewModel = (ProfitLossViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(152);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
