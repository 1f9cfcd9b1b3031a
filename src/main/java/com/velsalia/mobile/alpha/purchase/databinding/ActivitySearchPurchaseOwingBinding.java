/*
 * Declares the owing-purchase search screen's views and its PurchaseOwingSearchViewModel variable,
 * and leaves the setter to a subclass. The constructor reserves six local field slots for observed
 * values. It stores the views that a subclass passes in by position.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.owing.PurchaseOwingSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivitySearchPurchaseOwingBinding extends ViewDataBinding {
    public PurchaseOwingSearchViewModel viewModel;

    public final ShimmerListTwoLine shimmerList;
    public final AppCompatTextView footerText;
    public final AppCompatTextView countText;
    public final AppBarSearch searchBar;
    public final RecyclerView pendingList;
    public final RecyclerView paidList;

    public ActivitySearchPurchaseOwingBinding(Object _bindingComponent, View _root, RecyclerView pendingList, RecyclerView paidList, ShimmerListTwoLine shimmerList, AppCompatTextView footerText, AppCompatTextView countText, AppBarSearch searchBar) {
        // 6 is the number of local field slots, one for each LiveData the subclass registers in
        // slots 0 to 5.
        super(_bindingComponent, _root, 6);

        this.pendingList = pendingList;
        this.paidList = paidList;
        this.shimmerList = shimmerList;
        this.footerText = footerText;
        this.countText = countText;
        this.searchBar = searchBar;
    }

    protected PurchaseOwingSearchViewModel mViewModel;

    /**
     * Returns the public viewModel field, which setViewModel in a subclass writes.
     */
    public PurchaseOwingSearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseOwingSearchViewModel viewModel);

    public static ActivitySearchPurchaseOwingBinding bind(View v) {
        // Reading the mapper makes sure the data binding utilities are initialized.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // Looks up this binding class by layout id through the mapper, with no binding component.
        return (ActivitySearchPurchaseOwingBinding) ViewDataBinding.bind(null, v, 2131558632);
    }
}
