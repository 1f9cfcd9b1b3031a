/*
 * Declares the five views and the InvoiceFilterViewModel slot of a date-based invoice filter
 * bottom sheet, while a subclass supplies setViewModel and the binding logic. The static bind
 * wraps an already inflated view in that subclass through data binding.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import sales.invoicefilter.InvoiceFilterViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.chip.LabeledChipGroupView;

import bindingsupport.MapperHolder;

public abstract class BottomSheetFilterInvoiceByDateBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final LabeledChipGroupView chipGroup;
    public final HeaderNudeButton headerButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    /**
     * Assigned by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is supplied.
     */
    public InvoiceFilterViewModel mViewModel;

    public BottomSheetFilterInvoiceByDateBinding(Object _bindingComponent, View _root, AppCompatButton applyButton, LabeledChipGroupView chipGroup, HeaderNudeButton headerButton, AppCompatTextView titleText, AppCompatTextView valueText) {
        // One observer slot is reserved, matching the single LiveData the subclass registers.
        super(_bindingComponent, _root, 1);
        this.applyButton = applyButton;
        this.chipGroup = chipGroup;
        this.headerButton = headerButton;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static BottomSheetFilterInvoiceByDateBinding bind(View view) {
        // Touches the shared mapper before binding.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Data binding uses the layout id to choose the generated binding for this view; the
        // returned object is cast to this type.
        return (BottomSheetFilterInvoiceByDateBinding) ViewDataBinding.bind(null, view, 2131558718);
    }

    public abstract void setViewModel(InvoiceFilterViewModel viewModel);

    public InvoiceFilterViewModel getViewModel() {
        return mViewModel;
    }
}
