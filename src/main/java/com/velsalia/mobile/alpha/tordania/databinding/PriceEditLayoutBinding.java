/*
 * Abstract data-binding class for the price editor, holding three InputFieldPrice views and a
 * PriceAdjustmentViewModel variable, with setViewModel left to the generated subclass. bind
 * attaches a view that already exists through ViewDataBinding with a fixed layout id and casts the
 * result.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputFieldPrice;

import app.databinding.internal.c_2;

public abstract class PriceEditLayoutBinding extends ViewDataBinding {
    public final InputFieldPrice discountInput;

    public final InputFieldPrice oldPriceInput;

    public final InputFieldPrice quantityInput;

    public PriceAdjustmentViewModel viewModel;

    public PriceEditLayoutBinding(Object _bindingComponent, View _root, InputFieldPrice oldPriceInput, InputFieldPrice discountInput,
            InputFieldPrice quantityInput) {
        // Four observable slots are reserved, matching the slots 0 to 3 that the subclass
        // registers.
        super(_bindingComponent, _root, 4);
        // The parameters arrive in the order old price, discount, then quantity, which differs
        // from the order the fields are declared in.
        this.oldPriceInput = oldPriceInput;
        this.discountInput = discountInput;
        this.quantityInput = quantityInput;
    }

    protected PriceAdjustmentViewModel mViewModel;

    public PriceAdjustmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PriceAdjustmentViewModel viewModel);

    public static PriceEditLayoutBinding bind(View view) {
        // The default mapper is read here but its value is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (PriceEditLayoutBinding) ViewDataBinding.bind(null, view, 2131559515);
    }
}
