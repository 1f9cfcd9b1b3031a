/*
 * Declares the typed binding for the add-stock bottom sheet. It keeps final references to six
 * views and a view model field that the concrete binding reads. bind turns an already inflated
 * view into this type by casting the library's generic result.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.productstock3.AddProductStockViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetAddProductStockBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final DropSelectDoubleNewUi doubleDropSelect;

    public final HeaderNudeButton headerButton;

    public final InputFieldPriceVerticalNewUi priceInput;

    public final InputFieldQuantityNewUi quantityInput;

    public final DropSelectBasicNewUi basicDropSelect;

    /**
     * getVm returns this field, and the concrete setVm writes it before marking the bindings
     * dirty.
     */
    public AddProductStockViewModel vm;

    public BottomSheetAddProductStockBinding(Object bindingComponent, View root, AppCompatButton submitButton,
            DropSelectDoubleNewUi doubleDropSelect, HeaderNudeButton headerButton,
            InputFieldPriceVerticalNewUi priceInput, InputFieldQuantityNewUi quantityInput,
            DropSelectBasicNewUi basicDropSelect) {
        // The third argument is the local field count: nine observable slots, indices 0 to 8,
        // which updateLiveDataRegistration fills in the concrete binding.
        super(bindingComponent, root, 9);
        this.submitButton = submitButton;
        this.doubleDropSelect = doubleDropSelect;
        this.headerButton = headerButton;
        this.priceInput = priceInput;
        this.quantityInput = quantityInput;
        this.basicDropSelect = basicDropSelect;
    }

    protected AddProductStockViewModel mVm;

    public AddProductStockViewModel getVm() {
        return vm;
    }

    /**
     * The add-stock Impl stores vm, sets its dirty bit and requests a rebind.
     */
    public abstract void setVm(AddProductStockViewModel vm);

    public static BottomSheetAddProductStockBinding bind(View view) {
        // Reads the shared mapper before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this view and id.
        return (BottomSheetAddProductStockBinding) ViewDataBinding.bind(null, view, 2131558681);
    }
}
