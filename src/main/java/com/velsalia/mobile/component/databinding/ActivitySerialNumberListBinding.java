/*
 * Abstract binding for a list screen with a root ConstraintLayout, a search app bar and a
 * RecyclerView, plus an OrderListViewModel variable. It reserves three observed-field slots and
 * leaves setViewModel abstract, so storing the model in viewModel and scheduling a rebind is the
 * subclass's job. getViewModel simply returns whatever is stored. bind and inflate pass the same
 * integer, so both reach the same binding type.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;

import bindingsupport.MapperHolder;

import dashboard.orders.OrderListViewModel;

public abstract class ActivitySerialNumberListBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * Public and null until a model is stored, so getViewModel returns null before then.
     */
    public OrderListViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public final AppBarSearchWithHeadline appBar;

    public final RecyclerView recyclerView;

    public OrderListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(OrderListViewModel orderListViewModel);

    public ActivitySerialNumberListBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, AppBarSearchWithHeadline appBar, RecyclerView recyclerView){
        // Three local field slots for the values the subclass observes.
        super(bindingComponent, view, 3);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    public static ActivitySerialNumberListBinding bind(View view){
        // Loads the shared binder mapper.
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        return (ActivitySerialNumberListBinding) ViewDataBinding.bind(null, view, 2131558643);
    }

    public static ActivitySerialNumberListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        // Unparented and unattached inflation, so the caller must add the root itself.
        return (ActivitySerialNumberListBinding) ViewDataBinding.inflateInternal(inflater, 2131558643, null, false, null);
    }
}
