/*
 * Fills a product input row from a SalesProductDetailModel. setProductDetail stores the model and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings, on either bit, reads the display
 * name, UPC description, converted total price and child-group flag and pushes them to the row
 * view and divider. The flags are cleared under the lock at the start of each pass, so a setter
 * call made during a pass schedules a fresh one.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;

public class ItemProductPurchaseOrderInputBindingImpl extends ItemProductPurchaseOrderInputBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with the container id goes into slot 3, which the constructor does not pass on.
        sViewsWithIds.put(com.velsalia.mobile.alpha.purchaseorder.R.id.container, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemProductPurchaseOrderInputBindingImpl(View root) {
        // Four slots: 0 root layout, 1 divider, 2 product view and 3 the id-mapped view.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemProductPurchaseOrderInputBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineSingleExtra) bindings[2]
            , (View) bindings[1]
            );
        // The bound views' tags are cleared after mapping; setRootTag then stores this binding on
        // the root.
        this.productView.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 147 is accepted; a value that is not a SalesProductDetailModel throws
        // ClassCastException from the cast.
        if (147 == variableId) {
            setProductDetail((SalesProductDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProductDetail(SalesProductDetailModel ProductDetail) {
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalesProductDetailModel productDetail = mProductDetail;
        java.lang.String productDetailDisplayName = null;
        java.lang.String productDetailConvertTotalPriceProduct = null;
        // These defaults are what the views receive when the model is null: null strings and false
        // for the divider flag.
        boolean productDetailIsChildGroup = false;
        java.lang.String productDetailProductDescUpc = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model still reaches the view updates below, clearing the three texts and
                // passing false for the divider.
                if (productDetail != null) {
                    // read productDetail.isChildGroup()
                    productDetailIsChildGroup = productDetail.isChildGroup();
                    // read productDetail.displayName
                    productDetailDisplayName = productDetail.getDisplayName();
                    // read productDetail.productDescUpc
                    productDetailProductDescUpc = productDetail.getProductDescUpc();
                    // read productDetail.convertTotalPriceProduct
                    productDetailConvertTotalPriceProduct = productDetail.getConvertTotalPriceProduct();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setProductDetail the flags are 0x1, 0x1 & 0x3 is nonzero, so all four
            // view updates run together; there is no per-property bit.
            TextBindingAdapter.setTitleText(this.productView, productDetailDisplayName);
            TextBindingAdapter.setSubtitleText(this.productView, productDetailProductDescUpc);
            TextBindingAdapter.setExtraText(this.productView, productDetailConvertTotalPriceProduct);
            // Passes the child-group flag, plus a fixed false, to viewVisible for the divider.
            ViewExtensionKt.viewVisible(this.divider, productDetailIsChildGroup, false);
        }
    }
}
