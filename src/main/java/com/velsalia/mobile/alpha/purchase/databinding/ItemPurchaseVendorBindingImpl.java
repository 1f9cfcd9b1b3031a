/*
 * Writes a VendorModel's name and detail text onto the vendor row. setVariable with id 89 stores
 * the model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the bits
 * under a lock and, when either bit was set, rewrites the title and subtitle. The model can be set
 * here only through setVariable, because this class has no typed setter.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.vendor.model.VendorModel;

import binding.TextBindingAdapter;

public class ItemPurchaseVendorBindingImpl extends ItemPurchaseVendorBinding {
    /**
     * The divider is located by id and takes slot 2, after the root at 0 and the row at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
    }

    public long mDirtyFlags;

    public ItemPurchaseVendorBindingImpl(View view) {
        // Maps three slots, but only the root and the row are used after construction.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemPurchaseVendorBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineSingleExtra) bindings[1]);
        // All bits are set first; invalidateAll then narrows them to 2, so the first pass writes
        // the row.
        this.mDirtyFlags = -1;

        ((ListTwoLineSingleExtra) this.vendorRow).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VendorModel model = this.vendorModel;
        String detailText = null;
        // Example: after setVariable(89, model) the flags are 1, and 1 & 3 = 1, so both texts are
        // rewritten.
        long modelDirty = dirtyFlags & 3L;
        String headlineText = null;
        if (modelDirty != 0) {
            // A null model leaves both title and subtitle null.
            if (model != null) {
                detailText = model.getDetailVendor();
                headlineText = model.getConvertName();

            }
        }

        if (modelDirty != 0L) {
            TextBindingAdapter.setTitleText(this.vendorRow, headlineText);
            TextBindingAdapter.setSubtitleText(this.vendorRow, detailText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 89 is handled; any other id returns false.
        if (89 != variableId) {
            return false;
        }
        this.vendorModel = (VendorModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
        return true;
    }
}
