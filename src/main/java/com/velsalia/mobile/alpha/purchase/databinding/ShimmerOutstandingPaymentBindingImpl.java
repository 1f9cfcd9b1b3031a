/*
 * Shows or hides the placeholder root from the view model's showPaymentDialog LiveData. Setting
 * the view model sets dirty bit 2, invalidateAll sets bit 4, and a change in the observed LiveData
 * arrives through onFieldChange and sets bit 1. executeBindings clears the bits, registers the
 * current LiveData as local field 0, and makes the root visible when the value is true and gone
 * otherwise.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.mapping.PurchaseAlraRioViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class ShimmerOutstandingPaymentBindingImpl extends ShimmerOutstandingPaymentBinding {

    /**
     * Twelve ids take slots 1 to 12 after the root at slot 0. Only the root is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362791, 1);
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

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public ShimmerOutstandingPaymentBindingImpl(View view) {
        // Thirteen slots: the root plus the twelve id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private ShimmerOutstandingPaymentBindingImpl(View view, Object[] bindings) {
        // Reserves one local field, for the LiveData; no binding component is used.
        super(1, view, null);

        // All bits are set first; invalidateAll then narrows them to 4, so the first pass sets the
        // visibility.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        (this.rootLayout).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        MutableLiveData showPaymentDialog = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PurchaseAlraRioViewModel model = this.loadingState;

        boolean visible;
        int localFieldId = 0;
        // Mask 7 covers the LiveData bit 1, the view-model bit 2 and the refresh bit 4. For
        // example, a LiveData change leaves the flags at 1, and 1 & 7 = 1.
        long changedFlags = dirtyFlags & 7L;
        int rootLayoutVieew = 0;
        if (changedFlags != 0L) {
            Boolean dialogValue = null;
            // With a null view model the LiveData stays null, and the root ends up hidden.
            if (model != null) {
                showPaymentDialog = model.showPaymentDialog;
            }

            // Registering on every pass ties slot 0 to the current view model's LiveData. That
            // registration is how later value changes reach onFieldChange with localFieldId 0.
            updateLiveDataRegistration(localFieldId, showPaymentDialog);

            if (showPaymentDialog != null) {
                dialogValue = (Boolean) showPaymentDialog.getValue();
            }

            // safeUnbox turns a null value into false, so an unset LiveData hides the root.
            visible = safeUnbox(dialogValue);

            if (changedFlags != 0L) {
                // These bits go into the local copy only; the visibility check below uses mask 7,
                // which they do not touch.
                dirtyFlags |= visible ? 16L : 8L;
            }

            // The root is hidden (GONE) while the flag is not set.
            if (!visible) {
                rootLayoutVieew = 8;
            }
        }
        // The visibility is 0 (shown) unless the block above set it to 8, and it is written only
        // when one of the three input bits was set.
        if ((dirtyFlags & 7L) != 0L) {
            rootLayout.setVisibility(rootLayoutVieew);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData, is observed. fieldId 0 marks bit 1 and returns true,
        // which has ViewDataBinding schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 257 is handled; any other id returns false.
        if (257 != variableId) {
            return false;
        }
        this.loadingState = (PurchaseAlraRioViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(257);
        requestRebind();
        return true;
    }

    @Override
    public final void setLoadingState(PurchaseAlraRioViewModel purchaseAlraRioViewModel) {
        // Same steps as setVariable with id 257, typed to the view model class.
        this.loadingState = purchaseAlraRioViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(257);
        requestRebind();
    }
}
