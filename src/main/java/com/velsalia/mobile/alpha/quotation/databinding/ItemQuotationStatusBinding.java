/*
 * Base binding for the quotation status list item. It keeps the ListTwoLineWithIcon passed to its
 * constructor and a public outstandingModel slot that the subclass fills through setVariable and
 * reads when it binds. bind casts the ViewDataBinding result for item_quotation_status.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel;

import app.databinding.internal.c_2;

public abstract class ItemQuotationStatusBinding extends ViewDataBinding {

    public SalesOutstandingAllModel outstandingModel;

    public final ListTwoLineWithIcon listItem;

    public ItemQuotationStatusBinding(Object bindingComponent, View view, ListTwoLineWithIcon listTwoLineWithIcon) {
        super(bindingComponent, view, 0);
        this.listItem = listTwoLineWithIcon;
    }

    public static ItemQuotationStatusBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemQuotationStatusBinding) ViewDataBinding.bind(null, view, R.layout.item_quotation_status);
    }
}
