/*
 * Declares the binding for a product row used in sales order input. The row is made of a
 * ListTwoLineSingleExtra list item and a separate indicator view, and holds a
 * SalesProductDetailModel variable whose setter the subclass supplies. bind attaches to a view
 * that is already inflated, and inflate creates one from a LayoutInflater. Both use the same
 * layout constant and no binding component.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import bindingsupport.MapperHolder;

public abstract class ItemProductSalesOrderInputBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final ListTwoLineSingleExtra listItemView;
    public final View indicatorView;

    public SalesProductDetailModel productDetail;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemProductSalesOrderInputBinding(Object bindingComponent, View view,
                                             ListTwoLineSingleExtra listItemView, View indicatorView) {

        // Zero local observable fields are tracked, so changes inside the model are not observed
        // by themselves. Only a new setProductDetail or invalidateAll schedules a rebind.
        super(bindingComponent, view, 0);
        this.listItemView = listItemView;
        this.indicatorView = indicatorView;
    }

    public static ItemProductSalesOrderInputBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemProductSalesOrderInputBinding) ViewDataBinding.bind(null, view, 2131559247);
    }

    protected SalesProductDetailModel mProductDetail;

    public SalesProductDetailModel getProductDetail() {
        return productDetail;
    }

    /**
     * Implementations store the model and schedule a rebind that fills the three texts and the
     * indicator.
     */
    public abstract void setProductDetail(SalesProductDetailModel productDetail);

    public static ItemProductSalesOrderInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // attachToParent is passed straight through, so with true the inflated row is added to
        // parent.
        return (ItemProductSalesOrderInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559247, parent, attachToParent, null);
    }
}
