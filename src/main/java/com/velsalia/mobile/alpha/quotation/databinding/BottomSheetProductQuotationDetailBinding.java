/*
 * Declares the binding for the product detail bottom sheet: ten view fields, including a header, a
 * container, a RecyclerView and several text views, plus a QuotationDetailViewModel set through
 * the abstract setViewModel. bind attaches an existing view to this binding type.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.quotation.QuotationDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetProductQuotationDetailBinding extends ViewDataBinding {

    public QuotationDetailViewModel viewModel;

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView quaternaryText;
    public final AppCompatTextView quinaryText;
    public final ConstraintLayout container;
    public final HeaderBasic header;
    public final RecyclerView itemList;
    public final AppCompatTextView extraTextA;
    public final AppCompatTextView extraTextB;

    public BottomSheetProductQuotationDetailBinding(Object bindingComponent, View view, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, AppCompatTextView quaternaryText, AppCompatTextView quinaryText, ConstraintLayout container, HeaderBasic header, RecyclerView itemList, AppCompatTextView extraTextA, AppCompatTextView extraTextB) {
        // Passes 3 as the count of observed local fields, so a subclass can register up to three
        // LiveData sources, in slots 0 to 2.
        super(bindingComponent, view, 3);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.container = container;
        this.header = header;
        this.itemList = itemList;
        this.extraTextA = extraTextA;
        this.extraTextB = extraTextB;
    }

    public static BottomSheetProductQuotationDetailBinding bind(View view) {
        // Reading the mapper makes sure the binding setup is initialised first.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Reads the binding for the given layout id from the view and casts it, so the view must
        // belong to a binding of this class or a subclass.
        return (BottomSheetProductQuotationDetailBinding) ViewDataBinding.bind(null, view, 2131558784);
    }

    protected QuotationDetailViewModel mViewModel;

    /**
     * Returns the public viewModel field; the protected mViewModel is a separate field that this
     * getter does not read.
     */
    public QuotationDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations decide which view model field they store and which expressions they mark for
     * a rebind.
     */
    public abstract void setViewModel(QuotationDetailViewModel viewModel);
}
