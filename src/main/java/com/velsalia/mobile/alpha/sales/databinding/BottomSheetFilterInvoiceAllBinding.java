/*
 * Declares the five views and the InvoiceAllViewModel slot of an invoice filter bottom sheet,
 * leaving setViewModel and the binding logic to a subclass. The static bind turns an already
 * inflated view into that subclass through data binding.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.salesinvoice.list.InvoiceAllViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import bindingsupport.MapperHolder;

public abstract class BottomSheetFilterInvoiceAllBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final LabeledChipGroupView chipGroup;
    public final HeaderNudeButton headerButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    public InvoiceAllViewModel mViewModel;

    public BottomSheetFilterInvoiceAllBinding(Object _bindingComponent, View _root, AppCompatButton applyButton, LabeledChipGroupView chipGroup, HeaderNudeButton headerButton, AppCompatTextView titleText, AppCompatTextView valueText) {
        // The last argument reserves one observer slot, which the subclass uses to watch a single
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.applyButton = applyButton;
        this.chipGroup = chipGroup;
        this.headerButton = headerButton;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static BottomSheetFilterInvoiceAllBinding bind(View view) {
        // Touches the shared mapper before binding.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // The layout id tells data binding which generated binding to create for the view; the
        // result is cast to this type.
        return (BottomSheetFilterInvoiceAllBinding) ViewDataBinding.bind(null, view, 2131558717);
    }

    public abstract void setViewModel(InvoiceAllViewModel viewModel);

    public InvoiceAllViewModel getViewModel() {
        return mViewModel;
    }
}
