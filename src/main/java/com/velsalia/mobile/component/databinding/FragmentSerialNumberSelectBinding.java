/*
 * Declares the typed view references for the serial-number select screen, plus a
 * SerialNumberSelectViewModel slot that a concrete subclass fills through setViewModel. bind turns
 * an already inflated root into this binding by looking it up with the layout id.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;

import app.databinding.internal.c_2;

import app.serialnumber4.SerialNumberSelectViewModel;

public abstract class FragmentSerialNumberSelectBinding extends ViewDataBinding {

    public final AppCompatButton buttonAdd;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout emptyLayout;
    public final View divider;
    public final AppBarSearchWithHeadline appBar;
    public final RecyclerView recyclerView;
    public final ShimmerSelectSerialNumberBinding placeholderView;
    /**
     * Public and mutable; getViewModel returns this field as it stands.
     */
    public SerialNumberSelectViewModel viewModel;
    public final AppCompatTextView selectedText;
    /** The bar behind the save button; it takes the taps that miss the button. */
    public final View submit;

    public FragmentSerialNumberSelectBinding(Object bindingComponent, View root, AppCompatButton buttonAdd,
            AppCompatCheckBox checkBox, ConstraintLayout emptyLayout, View divider,
            AppBarSearchWithHeadline appBar, RecyclerView recyclerView, ShimmerSelectSerialNumberBinding placeholderView,
            AppCompatTextView selectedText, View submit) {
        // 8 is the number of local observable fields the base class reserves for listener
        // registrations.
        super(bindingComponent, root, 8);
        this.buttonAdd = buttonAdd;
        this.checkBox = checkBox;
        this.emptyLayout = emptyLayout;
        this.divider = divider;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.selectedText = selectedText;
        this.submit = submit;
    }


    public SerialNumberSelectViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SerialNumberSelectViewModel viewModel);

    public static FragmentSerialNumberSelectBinding bind(View root) {
        // reading the mapper makes sure it is initialized before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only if the mapper produces this binding type for the given layout id.
        // Otherwise it throws ClassCastException.
        return (FragmentSerialNumberSelectBinding) ViewDataBinding.bind(null, root, 2131558929);
    }
}
