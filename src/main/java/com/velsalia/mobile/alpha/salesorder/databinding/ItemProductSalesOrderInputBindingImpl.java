/*
 * Binds a SalesProductDetailModel to a product row. The display name, UPC description and
 * converted total price go to the primary, secondary and tertiary text of the list item, and the
 * child-group flag drives the indicator view. setProductDetail, called directly or through
 * setVariable, stores the model, sets dirty bit 1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and writes all four values. The constructor maps four view slots
 * and invalidates all, so the first pass runs.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;

public class ItemProductSalesOrderInputBindingImpl extends ItemProductSalesOrderInputBinding {

    /**
     * Places one view id in slot 3, which is the slot the constructor reads as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362968, 3);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The -1 start marks everything until
     * invalidateAll sets the value to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemProductSalesOrderInputBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemProductSalesOrderInputBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the list item view, slot 1 the indicator view and slot 0 the root
        // ConstraintLayout.
        super(null, view,
                (ListTwoLineSingleExtra) bindings[2], (View) bindings[1]);
        View unboundView = (View) bindings[3];
        this.listItemView.setTag(null);
        this.indicatorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int ref) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false.
        if (147 == variableId) {
            setProductDetail((SalesProductDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProductDetail(SalesProductDetailModel productDetail) {
        this.productDetail = productDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Defaults to false, so a null model passes false to the indicator along with three null
        // texts.
        boolean isChildGroup = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String displayName = null;
        // The field is read once into a local, so all four getters below see the same model within
        // this pass.
        SalesProductDetailModel productDetail = this.productDetail;
        String productDescUpc = null;
        String convertTotalPriceProduct = null;

        // Mask 3 matches either a new model (1) or an invalidation (2). For example, flags of 2
        // right after construction still refresh every value.
        if ((dirtyFlags & 3L) != 0L) {
            if (productDetail != null) {
                displayName = productDetail.getDisplayName();
                productDescUpc = productDetail.getProductDescUpc();
                convertTotalPriceProduct = productDetail.getConvertTotalPriceProduct();
                isChildGroup = productDetail.isChildGroup();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setPrimaryText(this.listItemView, displayName);
            TextBindingAdapter.setSecondaryText(this.listItemView, productDescUpc);
            TextBindingAdapter.setTertiaryText(this.listItemView, convertTotalPriceProduct);
            // isChildGroup is passed along with a trailing false; viewVisible decides what that
            // means for the indicator.
            ViewExtensionKt.viewVisible(this.indicatorView, isChildGroup, false);
        }
    }
}
