/*
 * Binds a SalesProductDetailModel to a product row. The display name, description and converted
 * total price go to the three text slots of the ListTwoLineSingleExtra, and the child-group flag
 * goes to the indicator view. setProductDetail sets bit 1 and invalidateAll sets bit 2.
 * executeBindings copies and clears the bits, then writes all four values when either bit is set.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;

public class ItemProductQuotationInputBindingImpl extends ItemProductQuotationInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes the binding report pending work from construction onward.
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings
    static {
        sViewsWithIds.put(2131362968, 3);
    }

    public ItemProductQuotationInputBindingImpl(View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the indicator, 2 the product item, and 3
        // the view registered in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemProductQuotationInputBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineSingleExtra) bindings[2], (View) bindings[1]);
        View spacer = (View) bindings[3];
        // Clears the tags that mapBindings used to locate these views.
        productItem.setTag(null);
        childGroupIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; with productDetail still null, it writes null texts and passes
        // false as the child-group flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesProductDetailModel productDetail = this.productDetail;
        // Mask 3 is the setter bit plus the invalidate bit.
        long changed = dirtyFlags & 3L;
        boolean childGroup;
        String displayName;
        String productDesc;
        String convertTotalPriceProduct;
        // A null model with pending bits takes the else branch, so the row is cleared instead of
        // keeping an earlier product; for example, setProductDetail(null) sets bit 1, changed
        // becomes 1, all three texts become null and the flag becomes false.
        if (changed != 0L && productDetail != null) {
            childGroup = productDetail.isChildGroup();
            displayName = productDetail.getDisplayName();
            productDesc = productDetail.getProductDesc();
            convertTotalPriceProduct = productDetail.getConvertTotalPriceProduct();
        } else {
            displayName = null;
            childGroup = false;
            convertTotalPriceProduct = null;
            productDesc = null;
        }
        if (changed != 0L) {
            TextBindingAdapter.setContentPrimary(productItem, displayName);
            TextBindingAdapter.setContentSecondary(productItem, productDesc);
            TextBindingAdapter.setContentExtra(productItem, convertTotalPriceProduct);
            ViewExtensionKt.viewVisible(childGroupIndicator, childGroup, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 147 is the id that setProductDetail reports through notifyPropertyChanged; any other id
        // returns false.
        if (147 == variableId) {
            setProductDetail((SalesProductDetailModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setProductDetail(SalesProductDetailModel productDetail) {
        // Only a new call here triggers a rebind; later edits to the same model object are not
        // observed.
        this.productDetail = productDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }
}
