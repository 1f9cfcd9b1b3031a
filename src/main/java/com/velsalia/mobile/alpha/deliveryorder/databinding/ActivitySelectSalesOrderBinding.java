/*
 * Holds the views of the sales-order selection screen: app bar, inline search, refreshable list,
 * scanner switch and shimmer placeholder, plus the current ProductWarehouseStockViewModel. A
 * generated subclass binds the view model's loading state and search query to these views. bind()
 * and inflate() obtain an instance for this layout.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLineLong;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;

import app.deliveryorder3.ProductWarehouseStockViewModel;

import app.databinding.internal.c_2;

public abstract class ActivitySelectSalesOrderBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    public final AppBarBasic appBar;

    /**
     * Returned by getViewModel. The subclass's setViewModel assigns it.
     */
    public ProductWarehouseStockViewModel viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActivitySelectSalesOrderBinding(Object _bindingComponent, View _root, AppBarBasic appBar, InlineSearch searchBar, RefreshAbleRecyclerview refreshList, ScannerSwitch scannerSwitch, ShimmerListOneLineLong shimmerList) {
        // Two observable-field slots, used by the subclass for the loading status and the search
        // query.
        super(_bindingComponent, _root, 2);
        this.appBar = appBar;
        this.searchBar = searchBar;
        this.refreshList = refreshList;
        this.scannerSwitch = scannerSwitch;
        this.shimmerList = shimmerList;
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivitySelectSalesOrderBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivitySelectSalesOrderBinding) ViewDataBinding.bind(null, view, 2131558639);
    }

    public final InlineSearch searchBar;

    public final RefreshAbleRecyclerview refreshList;

    public final ScannerSwitch scannerSwitch;

    public final ShimmerListOneLineLong shimmerList;

    protected ProductWarehouseStockViewModel mViewModel;

    public ProductWarehouseStockViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(ProductWarehouseStockViewModel viewModel);

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container.
     */
    public static ActivitySelectSalesOrderBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivitySelectSalesOrderBinding) ViewDataBinding.inflateInternal(inflater, 2131558639, null, false, null);
    }
}
