/*
 * Declares the binding type for the purchase invoice search layout. It holds final references to
 * the filter and result lists, shimmer placeholder, empty and count texts and the search app bar,
 * plus a PurchaseSearchViewModel variable that a subclass wires to the views through setViewModel.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import purchase.PurchaseSearchViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityPurchaseInvoiceSearchBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView filterList;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final com.velsalia.mobile.component.ShimmerListTwoLine shimmerList;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final com.velsalia.mobile.component.AppBarSearch searchBar;
    /**
     * Null until a model is assigned; getViewModel returns it as stored.
     */
    public PurchaseSearchViewModel mViewModel;

    public ActivityPurchaseInvoiceSearchBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView filterList
        , androidx.recyclerview.widget.RecyclerView resultList
        , com.velsalia.mobile.component.ShimmerListTwoLine shimmerList
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatTextView countText
        , com.velsalia.mobile.component.AppBarSearch searchBar
    ) {
        // Reserves 5 local field slots in the base class for the subclass's observed values.
        super(_bindingComponent, _root, 5);
        this.filterList = filterList;
        this.resultList = resultList;
        this.shimmerList = shimmerList;
        this.emptyText = emptyText;
        this.countText = countText;
        this.searchBar = searchBar;
    }

    public PurchaseSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PurchaseSearchViewModel ViewModel);

    /**
     * Returns the binding of a view already inflated from activity_purchase_invoice_search,
     * without inflating it; the result is cast to this type.
     */
    public static ActivityPurchaseInvoiceSearchBinding bind(android.view.View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityPurchaseInvoiceSearchBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.purchase.R.layout.activity_purchase_invoice_search);
    }
}
