/*
 * Declares the binding type for the purchase invoice list layout, with final references to its add
 * button, filter drop select, empty state, inline search, list, shimmer placeholder and swipe
 * refresh, plus a PurchaseInvoiceFilterViewModel variable. The concrete subclass wires the model
 * to these views, and bind returns the binding of an already inflated view.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.invoice.PurchaseInvoiceFilterViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityPurchaseInvoiceAllBinding extends ViewDataBinding {

    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    public final com.velsalia.mobile.component.DropSelectWithButton filterSelect;
    public final com.velsalia.mobile.component.EmptyStateData emptyState;
    public final com.velsalia.mobile.component.InlineSearch searchView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.velsalia.mobile.component.ShimmerListTwoLine shimmerList;
    public final com.velsalia.mobile.component.SwipeRefresh swipeRefresh;
    /**
     * Null until a model is assigned; getViewModel returns it as stored.
     */
    public PurchaseInvoiceFilterViewModel mViewModel;

    public ActivityPurchaseInvoiceAllBinding(Object _bindingComponent, View _root
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , com.velsalia.mobile.component.DropSelectWithButton filterSelect
        , com.velsalia.mobile.component.EmptyStateData emptyState
        , com.velsalia.mobile.component.InlineSearch searchView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.velsalia.mobile.component.ShimmerListTwoLine shimmerList
        , com.velsalia.mobile.component.SwipeRefresh swipeRefresh
    ) {
        // Reserves 5 local field slots in the base class; the subclass registers its LiveData in
        // slots 0 to 4.
        super(_bindingComponent, _root, 5);
        this.addButton = addButton;
        this.filterSelect = filterSelect;
        this.emptyState = emptyState;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    public PurchaseInvoiceFilterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PurchaseInvoiceFilterViewModel ViewModel);

    /**
     * Only finds the binding of a view inflated from activity_purchase_invoice_all; it does not
     * inflate.
     */
    public static ActivityPurchaseInvoiceAllBinding bind(android.view.View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityPurchaseInvoiceAllBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.purchase.R.layout.activity_purchase_invoice_all);
    }
}
