/*
 * Declares a product row in the quotation input list: a two-line item with extra text, a
 * child-group indicator view, and the SalesProductDetailModel that feeds them. inflate creates a
 * new row and bind attaches to an existing one, both by layout id with a null binding component.
 * setProductDetail is left to the concrete subclass.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import bindingsupport.MapperHolder;

public abstract class ItemProductQuotationInputBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    /**
     * Null until setProductDetail runs; read by getProductDetail and by the subclass's
     * executeBindings.
     */
    public SalesProductDetailModel productDetail;
    public final ListTwoLineSingleExtra productItem;
    public final View childGroupIndicator;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemProductQuotationInputBinding(Object bindingComponent, View root, ListTwoLineSingleExtra productItem,
            View childGroupIndicator) {
        // Zero observable slots: the model is read as plain values, so changes inside it show only
        // after setProductDetail is called again.
        super(bindingComponent, root, 0);
        this.productItem = productItem;
        this.childGroupIndicator = childGroupIndicator;
    }

    public static ItemProductQuotationInputBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductQuotationInputBinding) ViewDataBinding.bind(null, view, 2131559239);
    }

    protected SalesProductDetailModel mProductDetail;

    public SalesProductDetailModel getProductDetail() {
        return productDetail;
    }

    public abstract void setProductDetail(SalesProductDetailModel productDetail);

    public static ItemProductQuotationInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // When attachToParent is true, the inflated row is added to parent immediately.
        return (ItemProductQuotationInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559239, parent, attachToParent, null);
    }
}
