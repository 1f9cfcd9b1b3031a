/*
 * Shows or hides the quotation detail shimmer based on a view model's isSaving LiveData.
 * setShimmerState stores the model, raises bit 2 and schedules a rebind. executeBindings reads
 * isSaving, observes it as local field 0, and makes the root ConstraintLayout visible or gone.
 * When that LiveData changes, onFieldChange raises bit 1 so the next pass recomputes visibility.
 * invalidateAll uses bit 4.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.quotation.QuotationDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerQuotationDetailBindingImpl extends ShimmerQuotationDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start is overwritten with 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * The root view, and the only view whose visibility this binding sets.
     */
    public final ConstraintLayout mboundView0;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362785, 1);
        sparseIntArray.put(2131362042, 2);
        sparseIntArray.put(2131362061, 3);
        sparseIntArray.put(2131362068, 4);
        sparseIntArray.put(2131362071, 5);
        sparseIntArray.put(2131362072, 6);
        sparseIntArray.put(2131362074, 7);
        sparseIntArray.put(2131362075, 8);
        sparseIntArray.put(2131362077, 9);
        sparseIntArray.put(2131362078, 10);
        sparseIntArray.put(2131362080, 11);
        sparseIntArray.put(2131362081, 12);
        sparseIntArray.put(2131362083, 13);
        sparseIntArray.put(2131362084, 14);
        sparseIntArray.put(2131362086, 15);
        sparseIntArray.put(2131362087, 16);
        sparseIntArray.put(2131362044, 17);
        sparseIntArray.put(2131362045, 18);
        sparseIntArray.put(2131362047, 19);
        sparseIntArray.put(2131362048, 20);
        sparseIntArray.put(2131362050, 21);
        sparseIntArray.put(2131362051, 22);
        sparseIntArray.put(2131362053, 23);
        sparseIntArray.put(2131362054, 24);
    }

    public ShimmerQuotationDetailBindingImpl(View root) {
        // 25 slots: 0 is the root and 1 to 24 are the views listed in sViewsWithIds, with slot 1
        // cast to ShimmerFrameLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
    }

    private ShimmerQuotationDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (ShimmerFrameLayout) bindings[1]);
        View view2 = (View) bindings[2];
        View view17 = (View) bindings[17];
        View view18 = (View) bindings[18];
        View view19 = (View) bindings[19];
        View view20 = (View) bindings[20];
        View view21 = (View) bindings[21];
        View view22 = (View) bindings[22];
        View view23 = (View) bindings[23];
        View view24 = (View) bindings[24];
        View view3 = (View) bindings[3];
        View view4 = (View) bindings[4];
        View view5 = (View) bindings[5];
        View view6 = (View) bindings[6];
        View view7 = (View) bindings[7];
        View view8 = (View) bindings[8];
        View view9 = (View) bindings[9];
        View view10 = (View) bindings[10];
        View view11 = (View) bindings[11];
        View view12 = (View) bindings[12];
        View view13 = (View) bindings[13];
        View view14 = (View) bindings[14];
        View view15 = (View) bindings[15];
        View view16 = (View) bindings[16];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuotationDetailViewModel viewModel = this.shimmerState;
        // Bits 1, 2 and 4 all pass mask 7, so a LiveData change, a new model or invalidateAll each
        // trigger the visibility update.
        long changed = dirtyFlags & 7L;
        int visibility = 0;
        if (changed != 0L) {
            MutableLiveData viewModelIsSaving = null;
            if (viewModel != null) {
                viewModelIsSaving = viewModel.isSaving;
            }
            // Registering under local id 0 routes later LiveData updates to onFieldChange with
            // localFieldId 0. Passing null when there is no model drops any earlier registration.
            // Updates arrive only if a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, viewModelIsSaving);
            // A null model, a null LiveData or a null value all unbox to false.
            boolean isSaving = ViewDataBinding.safeUnbox(viewModelIsSaving != null ? (Boolean) viewModelIsSaving.getValue() : null);
            if (changed != 0L) {
                // Bits 16 and 8 go only into the local copy, and the later test masks with 7, so
                // they do not change which views update.
                dirtyFlags |= isSaving ? 16L : 8L;
            }
            // The shimmer is only visible while saving is in progress.
            if (!isSaving) {
                // 8 is View.GONE, so the hidden container takes no layout space; 0 leaves it
                // VISIBLE.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView0.setVisibility(visibility);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the isSaving LiveData is registered, under local id 0; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelIsSaving = (MutableLiveData) object;
        // Only field id 0 raises bit 1. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean variableSet = true;
            // 304 is the only variable id accepted; the cast throws ClassCastException for a value
            // of another type.
            if (304 == variableId) {
                setShimmerState((QuotationDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setShimmerState(QuotationDetailViewModel Model) {
        this.shimmerState = Model;
        synchronized (this) {
            // Bit 2 marks a model change, so the next pass re-reads isSaving from the new model
            // and re-registers it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(304);
        requestRebind();
    }
}
