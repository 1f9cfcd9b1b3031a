/*
 * Declares the typed view handles and the view-model slot for a search screen; the Impl subclass
 * fills them in and does the binding work. A caller gets an instance from bind, which hands an
 * existing view tree and a layout id to the data binding library. The library builds the concrete
 * class, and setViewModel then supplies the data.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.facebook.shimmer.ShimmerFrameLayout;


import app.purchase.di.BribeTiaSearchViewModel;

public abstract class ActivityBribeTiaSearchBinding extends ViewDataBinding {
    public final AppCompatTextView emptyText;
    public BribeTiaSearchViewModel viewModel;
    public final ShimmerFrameLayout loadingShimmer;
    public final RecyclerView historyList;
    public final RecyclerView resultList;
    public final AppBarSearch searchAppBar;
    public final AppCompatTextView sectionTitle;

    public ActivityBribeTiaSearchBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppBarSearch appBarSearch) {
        // The third argument, 5, is how many observable slots the subclass may register. This
        // matches local field ids 0 to 4 handled by its onFieldChange.
        super(obj, view, 5);
        this.resultList = recyclerView;
        this.historyList = recyclerView2;
        this.loadingShimmer = shimmerFrameLayout;
        this.sectionTitle = appCompatTextView;
        this.emptyText = appCompatTextView2;
        this.searchAppBar = appBarSearch;
    }

    public static ActivityBribeTiaSearchBinding bind(View view) {
        // Reading the mapper makes sure its holder class is initialized first.
        DataBinderMapperImpl mapper = k0.c_2.a;
        // The number is this layout's resource id, which the library uses to construct the
        // matching concrete binding for view.
        return (ActivityBribeTiaSearchBinding) ViewDataBinding.bind(null, view, 2131558546);
    }

    protected BribeTiaSearchViewModel mViewModel;

    public BribeTiaSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind rather than writing
     * views at once.
     */
    public abstract void setViewModel(BribeTiaSearchViewModel bribeTiaSearchViewModel);
}
