/*
 * Declares the binding for the delivery order home screen. Six views of the layout are exposed as
 * final fields, and the view model is held in a field. Two static factories either bind an
 * existing view or inflate the layout through the data binding framework, both with the same
 * layout id.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;

import app.cashbank.delivery.DeliveryOrderHomeViewModel;

public abstract class ActivityDeliveryOrderHomeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final FloatingActionButton fab;
    public final ConstraintLayout rootLayout;
    public final DropSelectWithButtonNewUi dropSelect;
    public final EmptyStateData emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefresh swipeRefresh;
    
    public DeliveryOrderHomeViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ActivityDeliveryOrderHomeBinding(Object _bindingComponent, View _root, FloatingActionButton fab, ConstraintLayout rootLayout, DropSelectWithButtonNewUi dropSelect, EmptyStateData emptyState, RecyclerView recyclerView, SwipeRefresh swipeRefresh) {
        // The 3 passed to the base class is the number of local observable slots a concrete
        // subclass can register.
        super(_bindingComponent, _root, 3);
        this.fab = fab;
        this.rootLayout = rootLayout;
        this.dropSelect = dropSelect;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Two view model fields exist; getViewModel returns viewModel, not mViewModel.
     */
    protected DeliveryOrderHomeViewModel mViewModel;

    public DeliveryOrderHomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the concrete subclass, which also decides how the new view model triggers a
     * rebind.
     */
    public abstract void setViewModel(DeliveryOrderHomeViewModel viewModel);

    public static ActivityDeliveryOrderHomeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The result is cast to this type, so the layout id must map to a subclass of it.
        return (ActivityDeliveryOrderHomeBinding) ViewDataBinding.bind(null, view, 2131558470);
    }

    public static ActivityDeliveryOrderHomeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityDeliveryOrderHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558470, null, false, null);
    }
}
