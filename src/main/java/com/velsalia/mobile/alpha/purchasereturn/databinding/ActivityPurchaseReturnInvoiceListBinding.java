/*
 * Declares the views of the purchase return invoice list screen: a recycler, a two-line shimmer
 * list and a search app bar. It also declares the ways to create the binding, which are bind for
 * an inflated view and two inflate overloads for a new one. The subclass
 * ActivityPurchaseReturnInvoiceListBindingImpl fills in setViewModel and the update logic.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.purchasereturn2.PurchaseReturnInvoiceListViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityPurchaseReturnInvoiceListBinding extends ViewDataBinding {
    public static final int UNSET;
    public PurchaseReturnInvoiceListViewModel viewModel;
    public final RecyclerView recyclerView;
    public final ShimmerListTwoLine shimmerList;
    public final AppBarSearchWithHeadline appBar;

    static {
        UNSET = 0;
    }

    public ActivityPurchaseReturnInvoiceListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ShimmerListTwoLine shimmerList, AppBarSearchWithHeadline appBar) {
        // Reserves two slots for the two LiveData values the subclass observes, isEmpty in slot 0
        // and searchQuery in slot 1.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.appBar = appBar;
    }

    public static ActivityPurchaseReturnInvoiceListBinding bind(View view) {
        // makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityPurchaseReturnInvoiceListBinding) ViewDataBinding.bind(null, view, 2131558581);
    }

    /**
     * This field is separate from the public viewModel field. getViewModel returns the public
     * field, and the subclass's setViewModel writes that public field too.
     */
    protected PurchaseReturnInvoiceListViewModel mViewModel;

    public PurchaseReturnInvoiceListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseReturnInvoiceListViewModel viewModel);

    /**
     * Inflates the invoice list layout under root, and attaches it to root only when attachToRoot
     * is true.
     */
    public static ActivityPurchaseReturnInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActivityPurchaseReturnInvoiceListBinding) ViewDataBinding.inflateInternal(inflater, 2131558581, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and leaves the view unattached, so no parent's layout params are
     * applied to the root view.
     */
    public static ActivityPurchaseReturnInvoiceListBinding inflate(LayoutInflater inflater) {
        return (ActivityPurchaseReturnInvoiceListBinding) ViewDataBinding.inflateInternal(inflater, 2131558581, null, false, null);
    }
}
