/*
 * Declares the view fields and the view model slot for an invoice search layout and leaves the
 * rebind logic to ActivitySearchInvoiceBindingImpl. A static bind attaches a binding to an already
 * inflated view.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import app.dispatch.SearchInvoiceViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import bindingmapper.BinderMapperHolder;

public abstract class ActivitySearchInvoiceBinding extends ViewDataBinding {
    public final RecyclerView resultList;
    public final RecyclerView recentList;
    public final ShimmerListTwoLine loadingShimmer;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView titleText;
    public final AppBarSearch searchBar;
    public SearchInvoiceViewModel viewModel;
    public ActivitySearchInvoiceBinding(Object _bindingComponent, View _root, RecyclerView resultList, RecyclerView recentList, ShimmerListTwoLine loadingShimmer, AppCompatTextView emptyText, AppCompatTextView titleText, AppBarSearch searchBar) {
        // The 5 tells ViewDataBinding how many observed field slots to reserve, matching the local
        // ids 0 to 4 under which the implementation registers LiveData.
        super(_bindingComponent, _root, 5);
        this.resultList = resultList;
        this.recentList = recentList;
        this.loadingShimmer = loadingShimmer;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.searchBar = searchBar;
    }
    protected SearchInvoiceViewModel mViewModel;

    /**
     * Returns the viewModel field, which setViewModel in the implementation writes.
     */
    public SearchInvoiceViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SearchInvoiceViewModel viewModel);
    public static ActivitySearchInvoiceBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // ViewDataBinding.bind resolves the binding for the view using the given layout id with no
        // binding component, and the cast expects that result to be of this type.
        return (ActivitySearchInvoiceBinding) ViewDataBinding.bind(null, view, 2131558630);
    }
}
