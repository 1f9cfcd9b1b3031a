/*
 * Declares the view references and the view model slot for a product search screen's binding. A
 * concrete subclass implements setViewModel and stores the model in mViewModel, which getViewModel
 * reads back. bind wraps a view that is already inflated, using this screen's layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.ProductSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

public abstract class ActivitySalesProductBinding extends ViewDataBinding {

    public ProductSearchViewModel mViewModel;
    public final AppBarWithOneButton appBar;
    public final FloatingActionButton addButton;
    public final AppCompatTextView emptyText;
    /**
     * Held as a ViewStubProxy, so the actual view exists only once the stub has been inflated.
     */
    public final ViewStubProxy swipeRefresh;
    public final ConstraintLayout contentLayout;
    public final InlineSearch searchView;
    public final DropSelectBasicNewUi branchDropdown;
    public final AppCompatTextView totalText;
    public final AppCompatTextView emptyStateText;
    public final RecyclerView recyclerView;
    public final ShimmerListTwoLine shimmerList;
    public final AppCompatImageView filterIcon;

    public ActivitySalesProductBinding(final Object o, final View view, final AppBarWithOneButton appBar, final FloatingActionButton addButton, final AppCompatTextView emptyText, final ViewStubProxy swipeRefresh, final ConstraintLayout contentLayout, final InlineSearch searchView, final DropSelectBasicNewUi branchDropdown, final AppCompatTextView totalText, final AppCompatTextView emptyStateText, final RecyclerView recyclerView, final ShimmerListTwoLine shimmerList, final AppCompatImageView filterIcon) {
        // 4 is the number of local observable ids that ViewDataBinding sets aside for this
        // binding.
        super(o, view, 4);
        this.appBar = appBar;
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
        this.searchView = searchView;
        this.branchDropdown = branchDropdown;
        this.totalText = totalText;
        this.emptyStateText = emptyStateText;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.filterIcon = filterIcon;
    }

    /**
     * The view must come from activity_sales_product; a binding for any other layout fails the
     * cast.
     */
    public static ActivitySalesProductBinding bind(final View view) {
        // Reading the mapper makes sure it is initialized before binding
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivitySalesProductBinding) ViewDataBinding.bind(null, view, R.layout.activity_sales_product);
    }

    public abstract void setViewModel(ProductSearchViewModel productSearchViewModel);

    /**
     * Returns null until a view model has been set.
     */
    public ProductSearchViewModel getViewModel() {
        return mViewModel;
    }

    /** The list's empty state, which the layout holds in the swipeRefresh stub. */
    public ViewStubProxy getEmptyViewStub() {
        return swipeRefresh;
    }
}
