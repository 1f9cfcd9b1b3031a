/*
 * Abstract data-binding holder for a row that shows a product stock item group in a
 * ListOneLineContentArrow. bind wraps an inflated view, and inflate creates a new one from the
 * same layout id. Both go through ViewDataBinding, so the mapper picks the concrete subclass. The
 * bound data lives in the public model field, which getModel returns, and subclasses supply
 * setModel.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.component.ListOneLineContentArrow;

import product.stock.model.ProductStockItemGroupUiModel;

public abstract class ItemAddProductItemGroupBinding extends ViewDataBinding {
    public static final int defaultId;
    public final ListOneLineContentArrow groupRow;
    public ProductStockItemGroupUiModel model;

    static {
        defaultId = 0;
    }

    public ItemAddProductItemGroupBinding(Object obj, View view, ListOneLineContentArrow groupRow) {
        super(obj, view, 0);
        this.groupRow = groupRow;
    }

    public static ItemAddProductItemGroupBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemAddProductItemGroupBinding) ViewDataBinding.bind(null, view, 2131559067);
    }

    /**
     * attachToParent is passed to the inflater unchanged.
     */
    public static ItemAddProductItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemAddProductItemGroupBinding) ViewDataBinding.inflateInternal(inflater, 2131559067, parent, attachToParent, null);
    }

    protected ProductStockItemGroupUiModel mModel;

    public ProductStockItemGroupUiModel getModel() {
        return model;
    }

    /**
     * Subclasses implement this. getModel reads the public model field, so an implementation must
     * store the value there for getModel to return it.
     */
    public abstract void setModel(ProductStockItemGroupUiModel productStockItemGroupUiModel);
}
