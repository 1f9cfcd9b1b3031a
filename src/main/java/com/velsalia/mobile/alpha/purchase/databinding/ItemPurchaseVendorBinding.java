/*
 * Base binding for a vendor row. It holds the two-line row view and the VendorModel the row shows,
 * and its static bind attaches to an existing item_purchase_vendor view.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.vendor.model.VendorModel;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseVendorBinding extends ViewDataBinding {

    public final ListTwoLineSingleExtra vendorRow;

    /**
     * The subclass's setVariable writes this field, and the subclass reads it when it rewrites the
     * row.
     */
    public VendorModel vendorModel;

    /**
     * Zero local fields are registered, so the model is not observed.
     */
    public ItemPurchaseVendorBinding(Object bindingComponent, View view, ListTwoLineSingleExtra listTwoLineSingleExtra) {
        super(bindingComponent, view, 0);
        this.vendorRow = listTwoLineSingleExtra;
    }

    /**
     * Casts the result of binding an item_purchase_vendor view to this type.
     */
    public static ItemPurchaseVendorBinding bind(View view) {
        // Reads the shared binder mapper; the value itself is not used here.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchaseVendorBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_vendor);
    }
}
