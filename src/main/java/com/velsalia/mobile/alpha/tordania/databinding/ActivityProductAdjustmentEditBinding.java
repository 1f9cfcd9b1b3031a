/*
 * Holds the views of the product adjustment edit screen and the PriceAdjustmentViewModel they
 * share. The included price and percent edit layouts are held as bindings of their own. The
 * constructor also takes the price field out of the included price layout into priceInput, so
 * callers can reach it without going through priceLayout. Concrete subclasses implement
 * setViewModel, and bind and inflate create instances from an existing view or a fresh detached
 * tree using one fixed layout number.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldQuantity;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityProductAdjustmentEditBinding extends ViewDataBinding {
    public static final int NONE;
    public PriceAdjustmentViewModel viewModel;
    public final AppCompatButton resetButton;
    public final AppCompatButton submitButton;
    public final InputFieldBasic nameField;
    public final InputFieldQuantity quantityField;
    public final DropSelectBasic unitSelect;
    public final AppCompatTextView noteText;
    /**
     * Each included layout is a separate binding object, so the parent has to forward the view
     * model and the lifecycle owner to it.
     */
    public final PercentEditLayoutBinding percentLayout;
    public final PriceEditLayoutBinding priceLayout;
    public final AppBarBasic appBar;

    /** The price field of the price layout, which shows the view model's priceDisplay. */
    public final InputFieldPrice priceInput;

    static {
        NONE = 0;
    }

    public ActivityProductAdjustmentEditBinding(final Object bindingComponent, final View view, final AppCompatButton resetButton, final AppCompatButton submitButton, final InputFieldBasic nameField, final InputFieldQuantity quantityField, final DropSelectBasic unitSelect, final AppCompatTextView noteText, final PercentEditLayoutBinding percentLayout, final PriceEditLayoutBinding priceLayout, final AppBarBasic appBar) {
        // Ten local fields: in the subclass, ids 0 and 3 are the two included bindings and the
        // other eight are view-model LiveData.
        super(bindingComponent, view, 10);
        this.resetButton = resetButton;
        this.submitButton = submitButton;
        this.nameField = nameField;
        this.quantityField = quantityField;
        this.unitSelect = unitSelect;
        this.noteText = noteText;
        this.percentLayout = percentLayout;
        this.priceLayout = priceLayout;
        this.appBar = appBar;
        // Reads from priceLayout, so a null priceLayout makes construction throw
        // NullPointerException.
        this.priceInput = priceLayout.quantityInput;
    }

    public static ActivityProductAdjustmentEditBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityProductAdjustmentEditBinding) ViewDataBinding.bind(null, view, 2131558535);
    }

    public static ActivityProductAdjustmentEditBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The result is attached to no parent, so the caller must attach it.
        return (ActivityProductAdjustmentEditBinding) ViewDataBinding.inflateInternal(inflater, 2131558535, null, false, null);
    }

    protected PriceAdjustmentViewModel mViewModel;

    public final PriceAdjustmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final PriceAdjustmentViewModel viewModel);
}
