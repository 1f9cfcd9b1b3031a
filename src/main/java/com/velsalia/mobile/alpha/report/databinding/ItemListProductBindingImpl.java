/*
 * Fills a product list row from a TopProductModel by passing the product's label to
 * ListUtils.setText on the ListOneLine row. setTopProduct, or setVariable with id 74, stores the
 * model, sets dirty bit 0x1 and requests a rebind. invalidateAll, which the constructor calls,
 * sets bit 0x2. executeBindings takes the bits out under the lock and rewrites the label when
 * either bit is set, passing null when no product is set.
 */
package com.velsalia.mobile.alpha.report.databinding;

import util.ListUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.domain.model.report.TopProductModel;

public class ItemListProductBindingImpl extends ItemListProductBinding {

    /**
     * Puts the separator's id in slot 2 and view_palette in slot 3; mapBindings puts the root
     * ConstraintLayout in slot 0 and the ListOneLine in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131366094, 2);
        sViewsWithIds.put(com.velsalia.mobile.alpha.report.R.id.view_palette, 3);
    }

    public ItemListProductBindingImpl(View root) {
        // Four slots: root, lineView, separator and viewPalette, in the order the private
        // constructor reads them.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemListProductBindingImpl(View root, Object[] bindings) {
        super(root
                , (View) bindings[2]
                , (ListOneLine) bindings[1]
                , (View) bindings[3]
                , null
        );
        this.lineView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a full first pass so the label is written even if setTopProduct is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 is the id this row accepts for topProduct; other ids return false and leave the state
        // unchanged.
        if (74 == variableId) {
            setTopProduct((TopProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopProduct(TopProductModel topProduct) {
        // Writes topProduct, the field that getTopProduct returns and that executeBindings reads.
        this.topProduct = topProduct;
        synchronized(this) {
            // OR keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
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
            // Copying and clearing the bits under one lock means a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelString = null;
        TopProductModel topProduct = this.topProduct;

        // Example: after setTopProduct alone the flags are 0x1, and 0x1 & 0x3 = 1, so the label is
        // read; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (topProduct != null) {
                    labelString = topProduct.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ListUtils.setText(this.lineView, labelString);
        }
    }

    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): topProduct
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
