/*
 * Declares the data-binding class for a bottom sheet holding a title text, a header, a container
 * and a RecyclerView, tied to a BrabeDexViewModel. The views are fixed when the binding is built,
 * the view model is supplied later through setViewModel, and bind wraps a view that is already
 * inflated in the matching concrete binding.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.brabedex.BrabeDexViewModel;

public abstract class BottomSheetBrabeDexDetailStockBinding extends ViewDataBinding {
    public BrabeDexViewModel viewModel;
    public final AppCompatTextView titleText;
    public final HeaderBasic header;
    public final ConstraintLayout container;
    public final RecyclerView list;

    public BottomSheetBrabeDexDetailStockBinding(View _root, AppCompatTextView titleText, ConstraintLayout container, RecyclerView list, HeaderBasic header, Object _bindingComponent) {
        // The third argument is the count of local observable fields this binding tracks; it is 1
        // here, while the other bindings in this package pass 0.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.header = header;
        this.container = container;
        this.list = list;
    }

    protected BrabeDexViewModel mViewModel;

    public BrabeDexViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BrabeDexViewModel brabeDexViewModel);

    public static BottomSheetBrabeDexDetailStockBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetBrabeDexDetailStockBinding) ViewDataBinding.bind(null, view, 2131558761);
    }
}
