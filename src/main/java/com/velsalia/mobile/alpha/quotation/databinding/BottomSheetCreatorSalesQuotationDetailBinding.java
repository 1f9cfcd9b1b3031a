/*
 * Abstract binding for the creator sales-quotation detail bottom sheet. It holds a header and four
 * text views (customer, date, total, status), along with a QuotationDetailViewModel variable whose
 * setter a subclass implements.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import app.quotation.QuotationDetailViewModel;

public abstract class BottomSheetCreatorSalesQuotationDetailBinding extends androidx.databinding.ViewDataBinding {

    public final com.velsalia.mobile.component.HeaderBasic header;
    public final androidx.appcompat.widget.AppCompatTextView customerText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public QuotationDetailViewModel viewModel;

    public BottomSheetCreatorSalesQuotationDetailBinding(Object _bindingComponent, android.view.View _root,
            com.velsalia.mobile.component.HeaderBasic header,
            androidx.appcompat.widget.AppCompatTextView customerText,
            androidx.appcompat.widget.AppCompatTextView dateText,
            androidx.appcompat.widget.AppCompatTextView totalText,
            androidx.appcompat.widget.AppCompatTextView statusText) {
        // Three observable slots are reserved for LiveData that the subclass registers.
        super(_bindingComponent, _root, 3);
        this.header = header;
        this.customerText = customerText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.statusText = statusText;
    }

    public abstract void setViewModel(QuotationDetailViewModel viewModel);

    /**
     * Binds an already inflated view. The cast holds only when the view was inflated from this
     * binding's layout id.
     */
    public static BottomSheetCreatorSalesQuotationDetailBinding bind(android.view.View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetCreatorSalesQuotationDetailBinding) ViewDataBinding.bind(null, view, 2131558703);
    }
}
