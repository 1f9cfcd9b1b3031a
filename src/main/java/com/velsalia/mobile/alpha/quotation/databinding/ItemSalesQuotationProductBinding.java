/*
 * Base binding for a quotation product row. It keeps the ListTwoLineWithIcon from the layout and a
 * public detailModel that the subclass reads when binding. bind wraps an existing view and inflate
 * creates one from item_sales_quotation_product. Both delegate to ViewDataBinding with a null
 * component and cast the result to this type.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.quotation.model.DetailItemSalesQuotationDetail;

import app.databinding.internal.c_2;

public abstract class ItemSalesQuotationProductBinding extends ViewDataBinding {

    public static final int rootId = 0;
    public DetailItemSalesQuotationDetail detailModel;

    public final ListTwoLineWithIcon listItem;

    public ItemSalesQuotationProductBinding(Object bindingComponent, View view,
                                            ListTwoLineWithIcon listTwoLineWithIcon) {
        super(bindingComponent, view, 0);
        this.listItem = listTwoLineWithIcon;
    }

    public static ItemSalesQuotationProductBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSalesQuotationProductBinding) ViewDataBinding.bind(null, view, R.layout.item_sales_quotation_product);
    }

    /**
     * With attachToParent false, parent only supplies layout parameters and the inflated row is
     * not added to it.
     */
    public static ItemSalesQuotationProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSalesQuotationProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sales_quotation_product, parent, attachToParent, null);
    }
}
