/*
 * Declares the layout binding for the quotation list screen. It holds final references to the
 * floating action button, drop-down selector, inline search, list, shimmer placeholder,
 * swipe-to-refresh container and a view stub proxy, all supplied by a subclass constructor. The
 * current screen view model is published through an abstract setter, and bind() attaches an
 * already inflated view to its binding by layout id.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.presentation.ScreenViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.R;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityQuotationAllBinding extends ViewDataBinding {
    public final FloatingActionButton fab;

    public final DropSelectWithButton dropSelect;

    public final ViewStubProxy viewStubProxy;

    public final InlineSearch search;

    public final RecyclerView recyclerView;

    public final ShimmerListTwoLine shimmerList;

    public final SwipeRefresh swipeRefresh;

    public ScreenViewModel viewModel;

    public ActivityQuotationAllBinding(View _root, ViewStubProxy viewStubProxy, RecyclerView recyclerView,
            DropSelectWithButton dropSelect, InlineSearch search,
            ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh,
            FloatingActionButton fab, Object _bindingComponent) {
        // The 6 is the number of observable local fields this binding tracks; the implementation
        // registers LiveData under local ids 0 through 5.
        super(_bindingComponent, _root, 6);
        this.fab = fab;
        this.dropSelect = dropSelect;
        this.search = search;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
        this.viewStubProxy = viewStubProxy;
    }

    protected ScreenViewModel mViewModel;

    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, mark every model-derived value dirty and schedule a rebind.
     */
    public abstract void setViewModel(ScreenViewModel viewModel);

    public static ActivityQuotationAllBinding bind(View view) {
        // Reading the shared binder mapper loads it before binding.
        DataBinderMapperImpl mapper = c_2.a;
        // The layout id selects which binding class is built for the view; the cast assumes that
        // class is this type or a subclass.
        return (ActivityQuotationAllBinding)ViewDataBinding.bind(null, view, R.layout.activity_quotation_all);
    }
}
