/*
 * Abstract binding for a bottom sheet that exposes seven child views, among them a list inside a
 * nested scroll view, and holds a SelectNumberViewModel. It reserves five observed local-field
 * slots for a concrete subclass, which must implement setViewModel. The static bind factory finds
 * that subclass through the framework by layout id.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.obrinia.SelectNumberViewModel;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetItemNumberBinding extends ViewDataBinding {
    
    public BottomSheetItemNumberBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatCheckBox selectAllCheckBox, HeaderBasic header, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView, AppCompatButton buttonClear) {
        // 5 is the number of observed local-field slots the concrete subclass may register.
        super(_bindingComponent, _root, 5);
        this.confirmButton = confirmButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.buttonClear = buttonClear;
    }

    public SelectNumberViewModel getViewModel() {
        // Returns the public field, which stays null until it is assigned.
        return viewModel;
    }

    /**
     * Left abstract so the concrete binding can mark itself dirty and request a rebind when the
     * model changes.
     */
    public abstract void setViewModel(SelectNumberViewModel viewModel);
    
    public final AppCompatButton confirmButton;
    
    public static BottomSheetItemNumberBinding bind(View _view) {
        // Reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast holds only if the view's layout maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (BottomSheetItemNumberBinding) ViewDataBinding.bind(null, _view, 2131558750);
    }

    public final AppCompatCheckBox selectAllCheckBox;
    
    public final HeaderBasic header;
    
    public final ProgressBar progressBar;
    
    /**
     * Public and mutable: assigning it directly skips setViewModel and whatever rebinding that
     * method schedules.
     */
    public SelectNumberViewModel viewModel;
    
    public final RecyclerView recyclerView;
    
    public final NestedScrollView scrollView;

    /** Unselects every item (the sheet's clear action). */
    public final AppCompatButton buttonClear;
}
