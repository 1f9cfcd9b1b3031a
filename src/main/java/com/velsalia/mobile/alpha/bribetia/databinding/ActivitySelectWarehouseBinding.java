/*
 * Abstract binding that exposes a list view and a search app bar and holds a
 * WarehouseSelectViewModel for a concrete subclass to bind. It reserves one observed local field,
 * and its bind factory finds the concrete class by layout id.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;

import bindingmapper.BinderMapperHolder;

import app.bribetia.warehouse.WarehouseSelectViewModel;

public abstract class ActivitySelectWarehouseBinding extends ViewDataBinding {
    
    public ActivitySelectWarehouseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, AppBarSearchWithHeadline appBar) {
        // 1 is the number of observed local-field slots; the subclass uses slot 0 for the view
        // model's searchQuery LiveData.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }
    
    protected WarehouseSelectViewModel mViewModel;

    public WarehouseSelectViewModel getViewModel() {
        // Reads the public viewModel field, which the subclass's setViewModel assigns.
        return viewModel;
    }

    public abstract void setViewModel(WarehouseSelectViewModel viewModel);
    
    public final RecyclerView recyclerView;
    
    public static ActivitySelectWarehouseBinding bind(View _view) {
        // Reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivitySelectWarehouseBinding) ViewDataBinding.bind(null, _view, 2131558640);
    }

    
    public final AppBarSearchWithHeadline appBar;
    
    /**
     * Assign through setViewModel: a direct write sets no dirty bit and requests no rebind, so the
     * views keep showing the old model's query.
     */
    public WarehouseSelectViewModel viewModel;
}
