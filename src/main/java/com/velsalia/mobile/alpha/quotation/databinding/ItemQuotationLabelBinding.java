/*
 * Declares a label row with one text view inside a ConstraintLayout and no bound variables.
 * inflate builds a new row and bind attaches to an existing one, both resolving the binding by
 * layout id with a null binding component. Unlike the other item bindings, the constructor takes
 * the root first and the binding component last.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ItemQuotationLabelBinding extends ViewDataBinding {
    /**
     * Always 0; it is set in the static block.
     */
    public static final int DEFAULT_INDEX;
    public final AppCompatTextView label;
    public final ConstraintLayout container;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemQuotationLabelBinding(View root, AppCompatTextView label, ConstraintLayout container,
            Object bindingComponent) {
        // Zero observable slots, since the row binds no data.
        super(bindingComponent, root, 0);
        this.label = label;
        this.container = container;
    }

    public static ItemQuotationLabelBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemQuotationLabelBinding) ViewDataBinding.bind(null, view, 2131559292);
    }

    /**
     * When attachToParent is true, the inflated row is added to parent immediately.
     */
    public static ItemQuotationLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ItemQuotationLabelBinding) ViewDataBinding.inflateInternal(inflater, 2131559292, parent, attachToParent, null);
    }
}
