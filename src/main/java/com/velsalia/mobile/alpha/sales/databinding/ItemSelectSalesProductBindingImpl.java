/*
 * Binds a SalesProductListModel to a two-line list row. setProductListModel, reached directly or
 * through setVariable with id 90, stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings copies and clears the flags, then writes the
 * footer right color, passes the name to f_2.g0, and sets the number text as the subheadline.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.ListTwoLineNewUi;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemSelectSalesProductBindingImpl extends ItemSelectSalesProductBinding {

    public ItemSelectSalesProductBindingImpl(View root) {
        // Two binding slots are used: the root ConstraintLayout at 0 and the list item at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private ItemSelectSalesProductBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineNewUi) bindings[1]);
        this.listItemView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ensures that a first pass runs even before a model is set.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            // Any other id returns false, so the caller can tell the variable is not part of this
            // layout.
            setProductListModel((SalesProductListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProductListModel(SalesProductListModel productListModel) {
        this.productListModel = productListModel;
        synchronized(this) {
            // The bit is ORed in, so an earlier invalidate-all bit is kept: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a model set after this point
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int productListModelFooterRightColor = 0;
        java.lang.String productListModelName = null;
        java.lang.String productListModelNumberViewNew = null;
        // The field is read once, so the whole pass uses one model.
        SalesProductListModel productListModel = this.productListModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the color stays 0 and both strings stay null.
                if (productListModel != null) {
                    // read productListModel.getFooterRightColor()
                    productListModelFooterRightColor = productListModel.getFooterRightColor();
                    // read productListModel.getName()
                    productListModelName = productListModel.getName();
                    // read productListModel.getNumberViewNew()
                    productListModelNumberViewNew = productListModel.getNumberViewNew();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListTwoLineNewUi colorView = this.listItemView;
            Intrinsics.checkNotNullParameter(colorView, "view");
            colorView.setTextColorExtra2(productListModelFooterRightColor);
            f_2.g0(this.listItemView, productListModelName);
            ListTwoLineNewUi subheadlineView = this.listItemView;
            Intrinsics.checkNotNullParameter(subheadlineView, "view");
            // Throws NullPointerException when the number text is null, which includes the case of
            // a null model. A pass therefore needs a model whose getNumberViewNew() returns a
            // non-null value.
            Intrinsics.checkNotNullParameter(productListModelNumberViewNew, "value");
            // the subheadline is only set again when its text changed
            if (!Intrinsics.areEqual(subheadlineView.getTextSubheadline(), productListModelNumberViewNew)) {
                subheadlineView.setTextSubheadline(productListModelNumberViewNew);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
