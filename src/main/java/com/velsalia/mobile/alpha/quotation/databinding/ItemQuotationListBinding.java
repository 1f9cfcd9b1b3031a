/*
 * Declares a quotation list row backed by a ListTwoLineWithCheckedBox and the QuotationListModel
 * it shows. inflate and bind find the binding by layout id. setQuotation is implemented by the
 * concrete subclass, which reads the quotation field in executeBindings.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;
import com.velsalia.mobile.core.repository.quotation.model.QuotationListModel;

import bindingsupport.MapperHolder;

public abstract class ItemQuotationListBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    /**
     * Null until setQuotation runs; edits inside the model show only after another setQuotation
     * call.
     */
    public QuotationListModel quotation;
    public final ListTwoLineWithCheckedBox item;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemQuotationListBinding(Object bindingComponent, View root, ListTwoLineWithCheckedBox item) {
        // Zero observable slots, so the row reacts only to setQuotation and invalidateAll.
        super(bindingComponent, root, 0);
        this.item = item;
    }

    public static ItemQuotationListBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemQuotationListBinding) ViewDataBinding.bind(null, view, 2131559293);
    }

    protected QuotationListModel mQuotation;

    public QuotationListModel getQuotation() {
        return quotation;
    }

    public abstract void setQuotation(QuotationListModel quotation);

    /**
     * When attachToParent is true, the inflated row is added to parent immediately.
     */
    public static ItemQuotationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemQuotationListBinding) ViewDataBinding.inflateInternal(inflater, 2131559293, parent, attachToParent, null);
    }
}
