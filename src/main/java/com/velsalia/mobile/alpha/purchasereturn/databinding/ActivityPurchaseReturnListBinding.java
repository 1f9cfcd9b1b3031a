/*
 * Declares the views of the purchase return list screen and its PurchaseReturnViewModel, with a
 * static bind for an inflated view and two inflate overloads. The views are an add button, a
 * container, a branch drop select, an inline search, a recycler, a swipe refresh and the
 * empty-state stub proxy. ActivityPurchaseReturnListBindingImpl supplies setViewModel and the
 * logic that updates these views.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.purchasereturn.ui.PurchaseReturnViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.BindingMapperHolder;
import androidx.databinding.ViewStubProxy;

/**
 * Base type for the purchase return list screen binding. The empty state is a ViewStubProxy, not
 * a view, and the implementation treats its binding as possibly null.
 */
public abstract class ActivityPurchaseReturnListBinding extends ViewDataBinding {
    public static final int UNSET;
    public PurchaseReturnViewModel viewModel;
    public final FloatingActionButton addButton;
    public final ConstraintLayout container;
    public final DropSelectWithButtonNewUi dropSelect;
    public final ViewStubProxy emptyStub;
    public final InlineSearch searchView;
    public final RecyclerView recyclerView;
    public final SwipeRefresh swipeRefresh;

    static {
        UNSET = 0;
    }

    public ActivityPurchaseReturnListBinding(Object _bindingComponent, View _root, FloatingActionButton addButton, ConstraintLayout container, DropSelectWithButtonNewUi dropSelect, ViewStubProxy emptyStub, InlineSearch searchView, RecyclerView recyclerView, SwipeRefresh swipeRefresh) {
        // Reserves three observable slots, one each for the query, searchState and branchTitle
        // LiveData values that the subclass registers.
        super(_bindingComponent, _root, 3);
        this.addButton = addButton;
        this.container = container;
        this.dropSelect = dropSelect;
        this.emptyStub = emptyStub;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivityPurchaseReturnListBinding bind(View view) {
        // makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityPurchaseReturnListBinding) ViewDataBinding.bind(null, view, 2131558582);
    }

    /**
     * This field is separate from the public viewModel field. getViewModel returns the public
     * field, and the subclass's setViewModel writes that public field.
     */
    protected PurchaseReturnViewModel mViewModel;

    public PurchaseReturnViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseReturnViewModel viewModel);

    /**
     * Inflates the list layout under root, and attaches it only when attachToRoot is true.
     */
    public static ActivityPurchaseReturnListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActivityPurchaseReturnListBinding) ViewDataBinding.inflateInternal(inflater, 2131558582, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    public static ActivityPurchaseReturnListBinding inflate(LayoutInflater inflater) {
        return (ActivityPurchaseReturnListBinding) ViewDataBinding.inflateInternal(inflater, 2131558582, null, false, null);
    }
}
