/*
 * Abstract data-binding class for the percent discount editor, holding two
 * InputFieldDiscountPricePercent views and a PriceAdjustmentViewModel variable. The generated
 * subclass implements setViewModel, and bind attaches a view that already exists through
 * ViewDataBinding with a fixed layout id.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputFieldDiscountPricePercent;

import app.databinding.internal.c_2;

public abstract class PercentEditLayoutBinding extends ViewDataBinding {
    public final InputFieldDiscountPricePercent discountInput;

    public final InputFieldDiscountPricePercent discountOutput;

    public PriceAdjustmentViewModel viewModel;

    public PercentEditLayoutBinding(Object _bindingComponent, View _root, InputFieldDiscountPricePercent discountInput,
            InputFieldDiscountPricePercent discountOutput) {
        // Six observable slots are reserved, matching the six LiveData registrations the subclass
        // makes under ids 0 to 5.
        super(_bindingComponent, _root, 6);
        this.discountInput = discountInput;
        this.discountOutput = discountOutput;
    }

    protected PriceAdjustmentViewModel mViewModel;

    public PriceAdjustmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PriceAdjustmentViewModel viewModel);

    public static PercentEditLayoutBinding bind(View view) {
        // The default mapper is read here but its value is not used.
        DataBinderMapperImpl mapper = c_2.a;
        return (PercentEditLayoutBinding) ViewDataBinding.bind(null, view, 2131559510);
    }
}
