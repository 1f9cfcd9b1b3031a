/*
 * Declares the abstract binding for the sales product edit screen: final references to the
 * layout's buttons, dropdowns, input fields, labels and app bar, plus the SalesProductViewModel
 * and product name variables. The constructor only stores the views a subclass passes in; the
 * setters are abstract, so the subclass handles change tracking and rebinding, while the getters
 * just return the stored fields. bind attaches this type to an existing view through the shared
 * mapper under one fixed layout id.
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

import app.sales.productedit.SalesProductViewModel;

public abstract class ActivitySalesProductEditBinding extends ViewDataBinding {

    public final ButtonContextual primaryButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;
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
    public final AppCompatTextView captionLabel;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView errorLabel;
    public final AppBarBasic appBar;
    /**
     * Read by getViewModel; nothing in this class assigns it, so it holds whatever the subclass's
     * setViewModel stored, and null before that.
     */
    public SalesProductViewModel mViewModel;
    /**
     * Same arrangement as mViewModel, backing getProductName.
     */
    public String mProductName;

    public ActivitySalesProductEditBinding(Object _bindingComponent, View _root
        , ButtonContextual primaryButton
        , AppCompatButton cancelButton
        , AppCompatButton saveButton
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
        , AppCompatTextView captionLabel
        , AppCompatTextView footerLabel
        , AppCompatTextView errorLabel
        , AppBarBasic appBar
    ) {
        // 30 is the number of observable slots a subclass may use with updateLiveDataRegistration,
        // so its registrations must stay within indexes 0 to 29.
        super(_bindingComponent, _root, 30);
        this.primaryButton = primaryButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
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
        this.captionLabel = captionLabel;
        this.footerLabel = footerLabel;
        this.errorLabel = errorLabel;
        this.appBar = appBar;
    }

    /**
     * Left to the subclass, which decides how the new value reaches mViewModel and the views.
     */
    public abstract void setViewModel(SalesProductViewModel viewModel);

    public SalesProductViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like setViewModel, left to the subclass; getProductName returns mProductName as that
     * subclass leaves it.
     */
    public abstract void setProductName(String productName);

    public String getProductName() {
        return mProductName;
    }

    /**
     * Wraps a view already inflated from the layout with this id; the cast applies to whatever
     * binding the mapper returns for it.
     */
    public static ActivitySalesProductEditBinding bind(View view) {
        // reading the shared mapper makes sure it is initialized
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivitySalesProductEditBinding)ViewDataBinding.bind(null, view, 2131558607);
    }
}
