/*
 * Declares the binding type for the sales home list screen: seven view references assigned once at
 * construction, and a SalesHomeListViewModel field. The field is read through getViewModel and set
 * through an abstract setter left to a subclass. bind looks up the binding for a view that has
 * already been inflated, by layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.invoicelist.SalesHomeListViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityHomeListBinding extends ViewDataBinding {
    public final FloatingActionButton fabAdd;

    public final ConstraintLayout layoutContent;

    public final ConstraintLayout layoutEmpty;

    public final DropSelectWithButtonNewUi dropSelectWithButton;

    public final EmptyStateData emptyState;

    public final RecyclerView recyclerList;

    public final SwipeRefresh swipeRefresh;

    /**
     *  The view model.
     */
    public SalesHomeListViewModel mViewModel;

    public ActivityHomeListBinding(Object bindingComponent, View root,
            FloatingActionButton fabAdd, ConstraintLayout layoutContent,
            ConstraintLayout layoutEmpty, DropSelectWithButtonNewUi dropSelectWithButton,
            EmptyStateData emptyState, RecyclerView recyclerList, SwipeRefresh swipeRefresh) {
        // The 3 passed to the superclass is the number of observable fields the binding may
        // register.
        super(bindingComponent, root, 3);
        this.fabAdd = fabAdd;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.dropSelectWithButton = dropSelectWithButton;
        this.emptyState = emptyState;
        this.recyclerList = recyclerList;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivityHomeListBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast assumes the view was inflated from the layout this id names.
        return (ActivityHomeListBinding) ViewDataBinding.bind(null, view, 2131558490);
    }

    public abstract void setViewModel(
            SalesHomeListViewModel viewModel);

    public SalesHomeListViewModel getViewModel() {
        return mViewModel;
    }
}
