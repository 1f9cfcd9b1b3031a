/*
 * Binds one product row by pushing a ProductListLookupModel's name, number and quantity text into
 * a ListTwoLine through static helpers on d_2. setProduct, or setVariable with id 92, stores the
 * model, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the flags under the instance lock, and rewrites all three
 * texts when either bit is set.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.ListTwoLine;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;

public class ItemBribeTiaSelectProductBindingImpl extends ItemBribeTiaSelectProductBinding {

    /**
     * Gives mapBindings a view id and the array slot to place that view in, here slot 2; the view
     * then goes into the array but gets no bound value.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362968, 2);
    }

    public ItemBribeTiaSelectProductBindingImpl(View root) {
        // Three slots: slot 0 is the root ConstraintLayout, slot 1 the ListTwoLine handed to the
        // base class, and slot 2 the view listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemBribeTiaSelectProductBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLine) bindings[1]);
        View boundView2 = (View) bindings[2];
        // Clears the tags mapBindings used to find these views.
        this.productView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Because the first pass runs with bit 0x2 set, the row is filled even if setProduct is
        // never called; all three texts are then bound as null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone already triggers every binding, because
            // executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setProduct or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the only variable id this binding takes; any other id returns false so the caller
        // knows the variable was not set.
        if (92 == variableId) {
            setProduct((ProductListLookupModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProduct(ProductListLookupModel product) {
        this.mProduct = product;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags. A
            // call made during a bind pass therefore leaves 0x1 set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Example: after invalidateAll and then setProduct the flags are 0x3. This pass takes
            // 0x3 and leaves 0, so a second call with nothing new binds nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = null;
        String numberView = null;
        String quantityInAllUnit = null;
        ProductListLookupModel product = this.mProduct;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product all three strings stay null, and the helpers below are called
            // with null.
            if (product != null) {
                name = product.getName();
                quantityInAllUnit = product.getQuantityInAllUnit();
                numberView = product.getNumberView();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            d_2.bindExtraContent1(this.productView, quantityInAllUnit);
            d_2.bindHeadline(this.productView, name);
            d_2.bindSubheadline(this.productView, numberView);
        }
    }
}
