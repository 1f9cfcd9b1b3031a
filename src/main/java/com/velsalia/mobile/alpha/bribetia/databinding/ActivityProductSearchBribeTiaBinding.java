/*
 * Declares the view references and view-model slot for the product search screen's binding,
 * leaving setViewModel to the concrete subclass, which also owns the dirty-flag logic.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productsearch.ProductSearchViewModel;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityProductSearchBribeTiaBinding extends ViewDataBinding {

    public ProductSearchViewModel viewModel;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final ShimmerListTwoLine shimmerList;
    public final AppCompatTextView emptyTextView;
    public final AppCompatTextView titleTextView;
    public final AppBarSearch appBarSearch;

    public ActivityProductSearchBribeTiaBinding(Object bindingComponent, View root, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, ShimmerListTwoLine shimmerList, AppCompatTextView emptyTextView, AppCompatTextView titleTextView, AppBarSearch appBarSearch) {
        // 5 is the number of local observable fields the subclass may register, ids 0 to 4 in its
        // executeBindings.
        super(bindingComponent, root, 5);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.shimmerList = shimmerList;
        this.emptyTextView = emptyTextView;
        this.titleTextView = titleTextView;
        this.appBarSearch = appBarSearch;
    }

    /**
     * Binds an already inflated root against this layout id and casts the result to this type, so
     * the root must come from that layout.
     */
    public static ActivityProductSearchBribeTiaBinding bind(View root) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityProductSearchBribeTiaBinding) ViewDataBinding.bind(null, root, 2131558541);
    }

    protected ProductSearchViewModel mViewModel;

    public ProductSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The implementation in this package stores the view model, marks bit 0x20 and requests a
     * rebind.
     */
    public abstract void setViewModel(ProductSearchViewModel viewModel);
}
