/*
 * Abstract binding for a product pick row: it keeps the ProductListLookupModel in mProduct and the
 * ListTwoLine that shows it. Subclasses supply setProduct, and getProduct just returns the stored
 * field. bind and inflate resolve one fixed layout id and cast the generic binding they get back.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLine;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;

import app.databinding.internal.c_2;

public abstract class ItemBribeTiaSelectProductBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    public ProductListLookupModel mProduct;
    public final ListTwoLine productView;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemBribeTiaSelectProductBinding(Object bindingComponent, View root, ListTwoLine productView) {
        // Zero observable fields: the row changes only through setProduct or a rebind.
        super(bindingComponent, root, 0);
        this.productView = productView;
    }

    public static ItemBribeTiaSelectProductBinding bind(View view) {
        // Reads the shared binder mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBribeTiaSelectProductBinding) ViewDataBinding.bind(null, view, 2131559254);
    }

    public static ItemBribeTiaSelectProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemBribeTiaSelectProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559254, parent, attachToParent, null);
    }

    public ProductListLookupModel getProduct() {
        return mProduct;
    }

    public abstract void setProduct(ProductListLookupModel product);
}
