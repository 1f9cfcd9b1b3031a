/*
 * Base binding for a bottom-sheet layout with a header and four text views, carrying a
 * SalesReturnDetailViewModel variable whose setter a subclass provides. bind resolves the concrete
 * binding through ViewDataBinding by layout id and casts it to this type.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

import com.velsalia.mobile.component.HeaderBasic;

import app.callbacks7.SalesReturnDetailViewModel;

public abstract class BottomSheetSalesInvoiceReturnDetailCreatorBinding extends ViewDataBinding {
    public SalesReturnDetailViewModel viewModel;

    public BottomSheetSalesInvoiceReturnDetailCreatorBinding(Object bindingComponent, View root
        , HeaderBasic header
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , AppCompatTextView fourthText
    ) {
        // Reserves three observable slots, which the subclass fills with the view model's title,
        // trigger and isLoading LiveData.
        super(bindingComponent, root, 3);
        this.header = header;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
/**
 * Binds to the view hierarchy represented
 * by the specified root.
 *
 * @param root The root of the view hierarchy.
 * @return The resulting binding object
 */
    public static BottomSheetSalesInvoiceReturnDetailCreatorBinding bind(View root) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetSalesInvoiceReturnDetailCreatorBinding) ViewDataBinding.bind(null, root, 2131558801);
    }

    protected SalesReturnDetailViewModel mViewModel;

    /**
     * Reads the public viewModel field that the subclass setter assigns.
     */
    public SalesReturnDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SalesReturnDetailViewModel ViewModel);

    public final HeaderBasic header;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

}
