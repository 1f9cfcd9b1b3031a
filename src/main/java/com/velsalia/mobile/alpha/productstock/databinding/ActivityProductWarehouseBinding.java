/*
 * Holds the views of the product warehouse list screen (add button, toolbar, loading placeholder
 * and refreshable list) plus two variables for the concrete binding to apply: a WarehouseViewModel
 * and a hasStock flag. bind attaches to an already inflated view. The setters are left to the
 * subclass, which stores the values in the public fields that the getters read.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLine;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import warehouse.WarehouseViewModel;

public abstract class ActivityProductWarehouseBinding extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final AppBarWithOneButton toolbar;
    public final ShimmerListOneLine loadingList;
    public final RefreshAbleRecyclerview refreshList;

    public WarehouseViewModel viewModel;
    /**
     * May be null; the concrete binding unboxes null as false, which hides the loading list.
     */
    public Boolean hasStock;

    /**
     * Views are matched by position with the order in which the concrete binding takes them from
     * its mapped-view array.
     */
    public ActivityProductWarehouseBinding(Object obj, View view, int i,
                                           FloatingActionButton floatingActionButton, AppBarWithOneButton appBarWithOneButton,
                                           ShimmerListOneLine shimmerListOneLine, RefreshAbleRecyclerview refreshAbleRecyclerview) {
        super(obj, view, i);
        this.addButton = floatingActionButton;
        this.toolbar = appBarWithOneButton;
        this.loadingList = shimmerListOneLine;
        this.refreshList = refreshAbleRecyclerview;
    }


    /**
     * The result is cast, so the view must be the root of an activity_product_warehouse layout.
     */
    public static ActivityProductWarehouseBinding bind(View view) {
        // the default component is read but the binding is made without one
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivityProductWarehouseBinding) ViewDataBinding.bind(null, view, R.layout.activity_product_warehouse);
    }

    protected WarehouseViewModel mViewModel;

    public WarehouseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(WarehouseViewModel viewModel);

    protected Boolean mHasStock;

    /**
     * Returns the public field that setHasStock writes in the concrete binding.
     */
    public Boolean getHasStock() {
        return hasStock;
    }

    public abstract void setHasStock(Boolean hasStock);

    /** The add button under its view id's name (button_add_activity). */
    public FloatingActionButton getButtonAddActivity() {
        return addButton;
    }
}
