/*
 * Gives a typed handle to the category sheet's layout. The constructor stores the views and
 * reserves two observable slots, and setViewModel is left to a concrete subclass. bind turns an
 * already inflated view into this binding by casting the library's generic result.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;

import app.productstock.category.ProductStockViewModel;

import bindingmapper.BinderMapperHolder;

/**
 * Holds the category bottom sheet's submit button, text input and header, bound to a
 * ProductStockViewModel.
 */
public abstract class BottomSheetCategoryBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final AppCompatEditText inputText;

    public final HeaderNudeButton headerButton;

    public ProductStockViewModel viewModel;

    public BottomSheetCategoryBinding(Object bindingComponent, View root, AppCompatButton submitButton,
            AppCompatEditText inputText, HeaderNudeButton headerButton) {
        // The local field count: two observable slots that a subclass can register LiveData in.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.headerButton = headerButton;
    }

    public ProductStockViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProductStockViewModel viewModel);

    /**
     * The cast throws ClassCastException if the library returns a binding of another type for this
     * view.
     */
    public static BottomSheetCategoryBinding bind(View view) {
        // Reads the shared mapper before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetCategoryBinding) ViewDataBinding.bind(null, view, 2131558690);
    }
}
