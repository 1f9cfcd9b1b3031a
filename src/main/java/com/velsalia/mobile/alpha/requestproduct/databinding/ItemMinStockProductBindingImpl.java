/*
 * Renders a RequisitionMinStockUiModel into a ListTwoLine. The item name is the headline, and the
 * item number with an optional localized barcode label is the subheadline. The available quantity
 * and a labelled minimum quantity fill the two extra contents, and the build-quantity label fills
 * the miniheadline. setProduct marks dirty bit 1 and invalidateAll marks bit 2. executeBindings
 * reads and clears the flags under the lock, derives the strings once when either bit is set, then
 * writes them all to productView.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.ListTwoLine;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import app.model.ItemProductUiModel;
import app.model.RequisitionMinStockUiModel;

import resourcetext.ResourceText;


public class ItemMinStockProductBindingImpl extends ItemMinStockProductBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a new product and bit 2 a full rebind. The constructor's invalidateAll replaces
     * the -1 start value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362962, 2);
    }

    public ItemMinStockProductBindingImpl(View view) {
        // The array has 3 slots: the root at 0, productView at 1 and, via sViewsWithIds, the
        // id-only view at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemMinStockProductBindingImpl(View view, Object[] bindings) {
        super(null, view
                , (ListTwoLine) bindings[1]
        );
        // view with an id only, not bound to any value
        View viewWithId = (View) bindings[2];
        this.productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RequisitionMinStockUiModel product = this.mProduct;
        String productAvailableQuantityStr = null;
        // Starts as the empty string rather than null, so the non-null check at bind time passes
        // even for a null product, and the miniheadline is cleared to empty.
        String productBuildQuantityLabel = "";
        String productMinimumQuantityText = null;
        String productItemName = null;
        String productItemSubheadline = null;

        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                ItemProductUiModel item = product.item;
                // A null item gives a null itemUpcNo, so the subheadline takes the short form and
                // reads [null].
                String itemUpcNo = item != null ? item.upcNo : null;
                // "[no] <barcode label>: upcNo" when a barcode exists, else "[no]"
                productItemSubheadline = itemUpcNo != null && itemUpcNo.length() != 0
                        ? new StringBuilder("[").append(item != null ? item.no : null).append("] ")
                        .append(AppModuleKt.app().getContextLanguage().getString(2132018619)).append(": ")
                        .append(item != null ? item.upcNo : null).toString()
                        : "[" + (item != null ? item.no : null) + ']';
                productAvailableQuantityStr = product.availableQuantityStr;
                // buildQuantityLabel is called twice, once for the check and once for the value. A
                // null or empty label becomes the empty string.
                if (FunctionUtilKt.isNotEmptyOrNull(product.buildQuantityLabel())) {
                    productBuildQuantityLabel = String.valueOf(product.buildQuantityLabel());
                } else {
                    productBuildQuantityLabel = "";
                }
                ItemProductUiModel productItem = product.item;
                StringBuilder builder = new StringBuilder();
                // appendWithSeparator writes into builder first, given the resource id and a space
                // separator, and then minimumQuantityStr is appended. StringBuilder appends a null
                // minimumQuantityStr as the text null.
                ResourceText.appendWithSeparator(2132020497, builder, ' ');
                productMinimumQuantityText = builder.append(product.minimumQuantityStr).toString();
                if (productItem != null) {
                    productItemName = productItem.name;
                }
            }
        }
        // Also runs for a null product, so the extra contents, headline and subheadline receive
        // null and the miniheadline receives the empty string.
        if ((dirtyFlags & 3) != 0) {
            d_2.bindExtraContent1(this.productView, productAvailableQuantityStr);
            d_2.bindExtraContent2(this.productView, productMinimumQuantityText);
            d_2.bindHeadline(this.productView, productItemName);
            ListTwoLine miniheadlineView = this.productView;
            Intrinsics.checkNotNull(miniheadlineView, "view");
            Intrinsics.checkNotNull(productBuildQuantityLabel, "value");
            // checkNotNull throws if the view or the label is null. The miniheadline setter is
            // called only when the current text differs, so an unchanged label causes no redundant
            // update.
            if (!Intrinsics.areEqual(miniheadlineView.getTextMiniheadline(), productBuildQuantityLabel)) miniheadlineView.setTextMiniheadline(productBuildQuantityLabel);
            d_2.bindSubheadline(this.productView, productItemSubheadline);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 74 is handled. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (74 == variableId) {
            setProduct((RequisitionMinStockUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProduct(RequisitionMinStockUiModel product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}
