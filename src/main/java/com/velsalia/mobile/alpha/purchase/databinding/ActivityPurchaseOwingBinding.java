/*
 * Declares the view references and view-model slot that the purchase owing layout's concrete
 * binding fills. The constructor stores seven views and reserves seven observed-field slots in the
 * base class. bind() attaches a binding to an already inflated root.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import purchase.owing.PurchaseOwingViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ActivityPurchaseOwingBinding extends ViewDataBinding {
	public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
	public final com.velsalia.mobile.component.DropSelectWithButton dropSelect;
	public final com.velsalia.mobile.component.EmptyStateData emptyState;
	public final com.velsalia.mobile.component.InlineSearch searchView;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final com.velsalia.mobile.component.ShimmerListTwoLine shimmerList;
	public final com.velsalia.mobile.component.SwipeRefresh swipeRefresh;

public ActivityPurchaseOwingBinding(Object _bindingComponent, View _root, com.google.android.material.floatingactionbutton.FloatingActionButton addButton, com.velsalia.mobile.component.DropSelectWithButton dropSelect, com.velsalia.mobile.component.EmptyStateData emptyState, com.velsalia.mobile.component.InlineSearch searchView, androidx.recyclerview.widget.RecyclerView recyclerView, com.velsalia.mobile.component.ShimmerListTwoLine shimmerList, com.velsalia.mobile.component.SwipeRefresh swipeRefresh) {
	super(_bindingComponent, _root, 7);
	this.addButton = addButton;
	this.dropSelect = dropSelect;
	this.emptyState = emptyState;
	this.searchView = searchView;
	this.recyclerView = recyclerView;
	this.shimmerList = shimmerList;
	this.swipeRefresh = swipeRefresh;
	}


/**
 * Hands the root and a layout id to the base class, which returns the matching binding; the cast
 * assumes that id resolves to this layout's binding.
 */
public static ActivityPurchaseOwingBinding bind(View root) {
	DataBinderMapperImpl mapper = c_2.a;
	return (ActivityPurchaseOwingBinding) ViewDataBinding.bind(null, root, 2131558575);
	}


/**
 * Stays null until a subclass assigns it; getViewModel simply returns it.
 */
protected PurchaseOwingViewModel mViewModel;

public PurchaseOwingViewModel getViewModel() {
    return mViewModel;
}

public abstract void setViewModel(PurchaseOwingViewModel viewModel);


}
