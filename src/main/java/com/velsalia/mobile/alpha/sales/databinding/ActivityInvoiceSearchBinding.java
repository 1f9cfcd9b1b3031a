/*
 * Declares the binding type for the invoice search screen. It holds the six bound views and the
 * InvoiceSearchViewModel, and leaves setViewModel to a subclass that turns the model's LiveData
 * into view state.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.invoice.InvoiceSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityInvoiceSearchBinding extends ViewDataBinding {
    public InvoiceSearchViewModel mViewModel;

    public final RecyclerView recyclerViewHistory;

    public final RecyclerView recyclerViewSuggestions;

    public final ShimmerListTwoLine shimmerList;

    public final AppCompatTextView textEmpty;

    public final AppCompatTextView textLabel;

    public final AppBarSearch appBarSearch;

    public ActivityInvoiceSearchBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerViewHistory
        , RecyclerView recyclerViewSuggestions
        , ShimmerListTwoLine shimmerList
        , AppCompatTextView textEmpty
        , AppCompatTextView textLabel
        , AppBarSearch appBarSearch
    ) {
        // Tells the base that the subclass uses five observable slots, matching the registrations
        // 0 to 4 in its executeBindings.
        super(_bindingComponent, _root, 5);
        this.recyclerViewHistory = recyclerViewHistory;
        this.recyclerViewSuggestions = recyclerViewSuggestions;
        this.shimmerList = shimmerList;
        this.textEmpty = textEmpty;
        this.textLabel = textLabel;
        this.appBarSearch = appBarSearch;
    }

    /**
     * Binds an already inflated view under a fixed layout id through ViewDataBinding.bind, then
     * casts the result to this type.
     */
    public static ActivityInvoiceSearchBinding bind(View view) {
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivityInvoiceSearchBinding) ViewDataBinding.bind(null, view, 2131558502);
    }

    public abstract void setViewModel(InvoiceSearchViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null before the first call.
     */
    public InvoiceSearchViewModel getViewModel() {
        return mViewModel;
    }
}
