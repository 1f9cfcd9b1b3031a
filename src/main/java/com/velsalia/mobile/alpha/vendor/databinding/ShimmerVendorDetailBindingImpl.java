/*
 * Shows or hides the vendor detail placeholder layout based on a nullable loading flag. setLoading
 * stores the value, sets dirty bit 1, notifies property 57 and requests a rebind. executeBindings
 * clears the flags under the lock and passes loading to viewVisible for the root layout when bit 1
 * or 2 is set. The constructor maps fifteen slots. Slots 2 to 8 are included placeholder layouts,
 * and each is bound with its own binding class when present.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailDescriptionBinding;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailOneIconTwoLineNoCardBinding;

public class ShimmerVendorDetailBindingImpl extends ShimmerVendorDetailBinding {
    /**
     * Covers slots 9 to 14, the container, three titles and two section lines. Slots 0 to 8 are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Slot 0 is kept as a field because it is the only view whose state this binding changes.
     */
    public final ConstraintLayout rootLayout;

    @Override // com.velsalia.mobile.alpha.vendor.databinding.ShimmerVendorDetailBinding
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (57 != i) {
            return false;
        }
        setLoading((Boolean) obj);
        return true;
    }

    static {
        sViewsWithIds.put(R.id.shimmerViewContainer, 9);
        sViewsWithIds.put(R.id.shimmerTitle1, 10);
        sViewsWithIds.put(R.id.shimmerTitle2, 11);
        sViewsWithIds.put(R.id.shimmerTitle3, 12);
        sViewsWithIds.put(R.id.shimmerSectionLine1, 13);
        sViewsWithIds.put(R.id.shimmerSectionLine2, 14);
    }

    public ShimmerVendorDetailBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private ShimmerVendorDetailBindingImpl(View view, Object[] bindings) {
        // Zero observed local fields and a null binding component; loading is a plain value, not
        // observed.
        super(0, view, (Object) null);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        Object header = bindings[2];
        // An included view is bound only when its slot holds a view; a null slot is skipped, not
        // cast.
        if (header != null) {
            ItemShimmerDetailOneIconTwoLineNoCardBinding.bind((View) header);
        }
        Object firstDescription = bindings[3];
        if (firstDescription != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) firstDescription);
        }
        Object secondDescription = bindings[4];
        if (secondDescription != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) secondDescription);
        }
        Object thirdDescription = bindings[5];
        if (thirdDescription != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) thirdDescription);
        }
        Object fourthDescription = bindings[6];
        if (fourthDescription != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) fourthDescription);
        }
        Object fifthDescription = bindings[7];
        if (fifthDescription != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) fifthDescription);
        }
        Object sixthDescription = bindings[8];
        if (sixthDescription != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) sixthDescription);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.loading;
        if ((dirty & 3) != 0) {
            // loading goes through as is, so a null value reaches viewVisible unchanged, together
            // with the fixed false argument.
            ViewExtensionKt.viewVisible(this.rootLayout, bool, false);
        }
    }
}
