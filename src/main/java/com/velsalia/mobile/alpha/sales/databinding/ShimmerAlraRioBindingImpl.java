/*
 * Shows the shimmer root only while the view model's isEnabled LiveData holds true and hides it
 * with GONE otherwise. setViewModel and changes to that LiveData each set a dirty bit and ask for
 * a rebind. executeBindings then takes and clears the bits under the lock, moves the slot-0
 * observer to the current LiveData and applies the visibility. Dirty bits: 0x1 means isEnabled
 * changed, 0x2 means the view model was set and 0x4 means a full rebind.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import alrario.AlraRioViewModel3;

public class ShimmerAlraRioBindingImpl extends ShimmerAlraRioBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362791, 1);
        sViewsWithIds.put(2131362068, 2);
        sViewsWithIds.put(2131362071, 3);
        sViewsWithIds.put(2131362074, 4);
        sViewsWithIds.put(2131362080, 5);
        sViewsWithIds.put(2131362081, 6);
        sViewsWithIds.put(2131362083, 7);
        sViewsWithIds.put(2131362084, 8);
        sViewsWithIds.put(2131362086, 9);
        sViewsWithIds.put(2131362087, 10);
        sViewsWithIds.put(2131362044, 11);
        sViewsWithIds.put(2131362045, 12);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ShimmerAlraRioBindingImpl(final View root) {
        // mapBindings fills a 13-slot array: slot 0 is the root and the id table places views at
        // slots 1 to 12. A view that is not found leaves its slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private ShimmerAlraRioBindingImpl(final View root, final Object[] bindings) {
        // Slot 1 must hold a ShimmerFrameLayout, or construction fails on the cast.
        super(null, root, (ShimmerFrameLayout) bindings[1]);
        // type checks of the views that have no own field
        View boundView11 = (View) bindings[11];
        View boundView12 = (View) bindings[12];
        View boundView2 = (View) bindings[2];
        View boundView3 = (View) bindings[3];
        View boundView4 = (View) bindings[4];
        View boundView5 = (View) bindings[5];
        View boundView6 = (View) bindings[6];
        View boundView7 = (View) bindings[7];
        View boundView8 = (View) bindings[8];
        View boundView9 = (View) bindings[9];
        View boundView10 = (View) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Queues the first pass, so visibility is applied even before any view model is given.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bits. 0x4 lies inside the 0x7 mask, so the next pass
            // re-reads everything.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Called when the observed isEnabled LiveData reports a change. Field id 0 sets the 0x1 bit,
     * and returning true makes the base class request a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelIsEnabled(final LiveData<Boolean> viewModelIsEnabled, final int fieldId) {
        // 0 is the id for all properties
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is used, which matches the slot count given to the base constructor and the
        // registration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(final AlraRioViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same variable id that setVariable checks. The rebind that
        // follows picks up the new view model's LiveData.
        notifyPropertyChanged(262);
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value that is not an AlraRioViewModel3 fails the cast.
        if (262 == variableId) {
            setViewModel((AlraRioViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives mid-pass sets
            // fresh bits and queues another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AlraRioViewModel3 viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 0x7L;
        int visibility = 0;

        if (changedFlags != 0) {
            LiveData<Boolean> viewModelIsEnabled;
            // read viewModel != null ? viewModel.isEnabled : null
            viewModelIsEnabled = ((viewModel) != (null)) ? viewModel.isEnabled() : null;

            // Moves the slot-0 observer to the current LiveData. Passing null drops the old
            // registration, so a replaced view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelIsEnabled);

            // read safeUnbox(viewModel.isEnabled.getValue())
            boolean viewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            if (changedFlags != 0) {
                if (viewModelIsEnabledGetValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // safeUnbox turns null into false, so a null view model, a null LiveData or an unset
            // value all give GONE. Only true leaves the value at 0, which is View.VISIBLE.
            if (!viewModelIsEnabledGetValue) {
                visibility = View.GONE;
            }
        }
        // Example: after setViewModel the bits are 0x2, and 0x2 & 0x7 is non-zero, so the
        // visibility is applied. With no bits set, the pass changes nothing.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }
}
