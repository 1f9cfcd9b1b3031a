/*
 * Abstract binding for a stock adjustment input screen. It holds final references to its buttons,
 * input fields, title and app bar, plus the view model. A generated subclass supplies setViewModel
 * and does the binding work, and bind() attaches an instance to an already inflated view.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.stock.adjust.StockAdjustmentViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

import app.databinding.internal.c_2;

public abstract class ActivityStockAdjustmentInputBinding extends ViewDataBinding {
    public final AppBarWithOneButton appBar;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final DropSelectBasic dateField;
    public final InputFieldBasic noteField;
    public final CurrencyEditText priceField;
    public final InputFieldOutline quantityField;
    public final AppCompatButton saveButton;
    public final AppCompatTextView titleText;
    /**
     * The subclass's executeBindings reads this field, and getViewModel returns it.
     */
    public StockAdjustmentViewModel viewModel;
    public final DropSelectBasic warehouseField;

    protected StockAdjustmentViewModel mViewModel;

    public StockAdjustmentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(StockAdjustmentViewModel stockAdjustmentViewModel);

    /**
     * Returns the binding that ViewDataBinding.bind creates for an existing view and this layout
     * id, cast to this type.
     */
    public static ActivityStockAdjustmentInputBinding bind(View view) {
        // Reads the shared mapper so it is loaded before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityStockAdjustmentInputBinding) ViewDataBinding.bind(null, view, 2131558649);
    }

    /**
     * The five passed to super is the number of LiveData local fields the subclass observes. The
     * arguments map in order: the three buttons go to save, cancel and confirm, the two drop
     * selects go to date and warehouse, and the rest go to price, quantity, note, title and app
     * bar.
     */
    public ActivityStockAdjustmentInputBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, DropSelectBasic dropSelectBasic, DropSelectBasic dropSelectBasic2, CurrencyEditText currencyEditText, InputFieldOutline inputFieldOutline, InputFieldBasic inputFieldBasic, AppCompatTextView appCompatTextView, AppBarWithOneButton appBarWithOneButton) {
        super(bindingComponent, view, 5);
        this.saveButton = appCompatButton;
        this.cancelButton = appCompatButton2;
        this.confirmButton = appCompatButton3;
        this.dateField = dropSelectBasic;
        this.warehouseField = dropSelectBasic2;
        this.priceField = currencyEditText;
        this.quantityField = inputFieldOutline;
        this.noteField = inputFieldBasic;
        this.titleText = appCompatTextView;
        this.appBar = appBarWithOneButton;
    }
}
