/*
 * Declares the abstract binding for the sales product input screen, typed to
 * ProductSalesViewModel: final fields keep the buttons, dropdowns, input fields, labels and app
 * bar a subclass supplies, and two variable fields back the getters. Compared with the edit
 * binding in this package it has no save button, caption, footer or error label and reserves fewer
 * observable slots. Setters are abstract, so change tracking and rebinding happen in the subclass;
 * bind looks up an existing view through the shared mapper under its own layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.ButtonContextual;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import app.databinding.internal.BindingMapperHolder;

import app.sales.common.ProductSalesViewModel;

public abstract class ActivitySalesProductInputBinding extends ViewDataBinding {

    public final ButtonContextual primaryButton;
    public final AppCompatButton cancelButton;
    public final ButtonContextual secondaryButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageButton scanButton;
    public final DropSelectBasicNewUi categoryDropdown;
    public final InputFieldBasicNewUi nameInput;
    public final InputFieldQuantityNewUi quantityInput;
    public final InputFieldDiscountPricePercent discountInput;
    public final InputFieldOutline notesInput;
    public final InputFieldPriceNewUi priceInput;
    public final DropSelectBasicNewUi unitDropdown;
    public final DropSelectBasicNewUi taxDropdown;
    public final DropSelectBasicNewUi typeDropdown;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView hintLabel;
    public final AppCompatTextView valueLabel;
    public final AppBarBasic appBar;
    /**
     * Nothing here assigns it; getViewModel returns what the subclass's setter stored, or null
     * before that.
     */
    public ProductSalesViewModel mViewModel;
    /**
     * Backs getProductName in the same way.
     */
    public String mProductName;

    public ActivitySalesProductInputBinding(Object _bindingComponent, View _root
        , ButtonContextual primaryButton
        , AppCompatButton cancelButton
        , ButtonContextual secondaryButton
        , ConstraintLayout contentLayout
        , AppCompatImageButton scanButton
        , DropSelectBasicNewUi categoryDropdown
        , InputFieldBasicNewUi nameInput
        , InputFieldQuantityNewUi quantityInput
        , InputFieldDiscountPricePercent discountInput
        , InputFieldOutline notesInput
        , InputFieldPriceNewUi priceInput
        , DropSelectBasicNewUi unitDropdown
        , DropSelectBasicNewUi taxDropdown
        , DropSelectBasicNewUi typeDropdown
        , AppCompatTextView titleLabel
        , AppCompatTextView subtitleLabel
        , AppCompatTextView hintLabel
        , AppCompatTextView valueLabel
        , AppBarBasic appBar
    ) {
        // Reserves 25 observable slots, so registrations in a subclass must use indexes 0 to 24.
        super(_bindingComponent, _root, 25);
        this.primaryButton = primaryButton;
        this.cancelButton = cancelButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.scanButton = scanButton;
        this.categoryDropdown = categoryDropdown;
        this.nameInput = nameInput;
        this.quantityInput = quantityInput;
        this.discountInput = discountInput;
        this.notesInput = notesInput;
        this.priceInput = priceInput;
        this.unitDropdown = unitDropdown;
        this.taxDropdown = taxDropdown;
        this.typeDropdown = typeDropdown;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.valueLabel = valueLabel;
        this.appBar = appBar;
    }

    /**
     * Abstract: the subclass decides how the value is stored and when the views rebind.
     */
    public abstract void setViewModel(ProductSalesViewModel viewModel);

    public ProductSalesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Also abstract, so the subclass controls what getProductName later returns.
     */
    public abstract void setProductName(String productName);

    public String getProductName() {
        return mProductName;
    }

    /**
     * Takes a view already inflated from the layout with this id and casts the binding the mapper
     * returns for it to this type.
     */
    public static ActivitySalesProductInputBinding bind(View view) {
        // reading the shared mapper makes sure it is initialized
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivitySalesProductInputBinding)ViewDataBinding.bind(null, view, 2131558608);
    }
}
