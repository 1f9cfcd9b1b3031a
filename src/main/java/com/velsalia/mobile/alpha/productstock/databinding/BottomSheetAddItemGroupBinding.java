/*
 * Abstract binding for an add item group bottom sheet. It holds its save button, header button,
 * category, quantity and unit fields, and a ProductStockViewModel. A generated subclass supplies
 * setViewModel and the update logic, and bind() attaches an instance to an existing view for this
 * layout.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import app.databinding.internal.c_2;

import app.callback4.ProductStockViewModel;

public abstract class BottomSheetAddItemGroupBinding extends ViewDataBinding {
    public final DropSelectBasicNewUi categoryField;
    public final HeaderNudeButton headerButton;
    public final InputFieldQuantityNewUi quantityField;
    public final AppCompatButton saveButton;
    public final DropSelectBasicNewUi unitField;
    public ProductStockViewModel viewModel;

    protected ProductStockViewModel mViewModel;

    public ProductStockViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass implementation stores the view model, marks it dirty, notifies listeners and
     * schedules a rebind.
     */
    public abstract void setViewModel(ProductStockViewModel addItemGroupViewModel);

    /**
     * Returns the binding that ViewDataBinding.bind creates for the view and this layout id, cast
     * to this type.
     */
    public static BottomSheetAddItemGroupBinding bind(View view) {
        // Reads the shared mapper so it is loaded before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetAddItemGroupBinding) ViewDataBinding.bind(null, view, 2131558679);
    }

    /**
     * The six passed to super is the number of LiveData local fields the subclass observes. The
     * arguments map in order to the save button, header button, category field, quantity field and
     * unit field.
     */
    public BottomSheetAddItemGroupBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, HeaderNudeButton headerNudeButton, DropSelectBasicNewUi dropSelectBasicNewUi, InputFieldQuantityNewUi inputFieldQuantityNewUi, DropSelectBasicNewUi dropSelectBasicNewUi2) {
        super(bindingComponent, view, 6);
        this.saveButton = appCompatButton;
        this.headerButton = headerNudeButton;
        this.categoryField = dropSelectBasicNewUi;
        this.quantityField = inputFieldQuantityNewUi;
        this.unitField = dropSelectBasicNewUi2;
    }
}
