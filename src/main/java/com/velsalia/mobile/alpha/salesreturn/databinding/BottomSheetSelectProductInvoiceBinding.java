/*
 * Base binding for a bottom sheet holding a save button, a select-all check box, a close header
 * button, a product list and a scroll view. It also carries a SalesReturnCalculator view model and
 * a ProductSelectSheet handler. Only setViewModel is declared abstract; handler is a plain public
 * field with no setter here. bind resolves the concrete binding through ViewDataBinding by layout
 * id.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import app.salesreturn.select.ProductSelectSheet;
import app.salesreturn.select.SalesReturnCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderNudeButton;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetSelectProductInvoiceBinding extends ViewDataBinding {
    public SalesReturnCalculator viewModel;
    /** The sheet whose select-all, close and save actions the layout's views run. */
    public ProductSelectSheet handler;

    public BottomSheetSelectProductInvoiceBinding(Object bindingComponent, View root
        , AppCompatButton saveButton
        , AppCompatCheckBox selectAllCheckBox
        , HeaderNudeButton closeButton
        , RecyclerView productList
        , NestedScrollView scrollView
    ) {
        // Reserves two observable slots for the LiveData a subclass registers.
        super(bindingComponent, root, 2);
        this.saveButton = saveButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.closeButton = closeButton;
        this.productList = productList;
        this.scrollView = scrollView;
    }
/**
 * Binds to the view hierarchy represented
 * by the specified root.
 *
 * @param root The root of the view hierarchy.
 * @return The resulting binding object
 */
    public static BottomSheetSelectProductInvoiceBinding bind(View root) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The cast throws ClassCastException if the root was inflated from a layout whose binding
        // is another type.
        return (BottomSheetSelectProductInvoiceBinding) ViewDataBinding.bind(null, root, 2131558809);
    }

    protected SalesReturnCalculator mViewModel;

    public SalesReturnCalculator getViewModel() {
        // Returns the public viewModel field, which is null until something assigns it.
        return viewModel;
    }

    public abstract void setViewModel(SalesReturnCalculator ViewModel);

    public final AppCompatButton saveButton;
    public final AppCompatCheckBox selectAllCheckBox;
    public final HeaderNudeButton closeButton;
    public final RecyclerView productList;
    public final NestedScrollView scrollView;

}
