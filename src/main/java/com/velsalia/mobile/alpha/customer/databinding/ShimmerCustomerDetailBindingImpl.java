/*
 * Shows or hides the customer detail placeholder's root layout from the loading variable. loading
 * is a plain field, not observed data, so it changes only through setLoading, which sets bit 1,
 * announces variable id 362 and requests a rebind; invalidateAll sets bit 2. executeBindings takes
 * and clears both bits and applies viewVisible when either is set. The constructor also binds the
 * included placeholder rows found in slots 2 to 8 and discards those bindings.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailDescriptionBinding;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailOneIconTwoLineNoCardBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerCustomerDetailBindingImpl extends ShimmerCustomerDetailBinding {

    /**
     * Puts the six views that get no field, including the ShimmerFrameLayout, into slots 9 to 14
     * of the 15-slot array.
     */
    public static final SparseIntArray SHIMMER_DETAIL_VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SHIMMER_DETAIL_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_detail_layout, 9);
        sparseIntArray.put(R.id.space, 10);
        sparseIntArray.put(R.id.title, 11);
        sparseIntArray.put(R.id.divider1, 12);
        sparseIntArray.put(R.id.title2, 13);
        sparseIntArray.put(R.id.divider2, 14);
    }

    public ShimmerCustomerDetailBindingImpl(View view) {
        this(null, view, mapBindings(view));
    }

    private static Object[] mapBindings(View view) {
        return ViewDataBinding.mapBindings(null, view, 15, null, SHIMMER_DETAIL_VIEW_IDS);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null loading is passed to viewVisible unchanged.
        Boolean loading = this.loading;
        // Mask 3 = 1 + 2, so either a setLoading call or a full invalidation reapplies visibility.
        if ((3 & dirtyFlags) != 0) {
            ViewExtensionKt.viewVisible(this.rootLayout, loading, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No LiveData is registered (the superclass gets a field count of 0), so every call returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (362 != variableId) {
            return false;
        }
        setLoading((Boolean) variable);
        return true;
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(362);
        requestRebind();
    }

    private ShimmerCustomerDetailBindingImpl(Object obj, View view, Object[] objArr) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(0, view, obj);
        // All bits set until invalidateAll below narrows them to 2.
        this.dirtyFlags = -1L;
        // views without fields; the casts still check their types
        View title2View = (View) objArr[13];
        View divider2View = (View) objArr[14];
        View spaceView = (View) objArr[10];
        View titleView = (View) objArr[11];
        View divider1View = (View) objArr[12];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) objArr[9];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        // Included layouts may be absent, so each slot is null-checked before binding; slot 2
        // takes the one-icon two-line row, slots 3 to 8 the description row.
        if (objArr[2] != null) {
            ItemShimmerDetailOneIconTwoLineNoCardBinding.bind((View) objArr[2]);
        }
        if (objArr[3] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[3]);
        }
        if (objArr[4] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[4]);
        }
        if (objArr[5] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[5]);
        }
        if (objArr[6] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[6]);
        }
        if (objArr[7] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[7]);
        }
        if (objArr[8] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[8]);
        }
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }
}
