/*
 * Base binding for a sales quotation list row. It holds the ListTwoLineWithIcon from the layout
 * and a quotationModel field, and leaves setQuotationModel abstract for the subclass to implement.
 * bind casts the result of ViewDataBinding.bind for item_sales_quotation.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel;

import app.databinding.internal.c_2;

public abstract class ItemSalesQuotationBinding extends ViewDataBinding {

    public static final int rootId = 0;
    public SalesQuotationModel quotationModel;

    public final ListTwoLineWithIcon listItem;

    public ItemSalesQuotationBinding(Object bindingComponent, View view,
                                     ListTwoLineWithIcon listTwoLineWithIcon) {
        super(bindingComponent, view, 0);
        this.listItem = listTwoLineWithIcon;
    }

    public static ItemSalesQuotationBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSalesQuotationBinding) ViewDataBinding.bind(null, view, R.layout.item_sales_quotation);
    }

    /**
     * The subclass's setVariable routes variable id 138 here.
     */
    public abstract void setQuotationModel(
            SalesQuotationModel quotationModel);
}
