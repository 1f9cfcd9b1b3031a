/*
 * Declares the typed handle for a screen layout: final references to its floating button,
 * drop-select, empty state, inline search, list, shimmer placeholder and swipe-refresh views, plus
 * a SellingPriceFilterViewModel variable. A generated subclass fills these fields from the
 * inflated view tree and implements setViewModel, which must run before any view model values
 * reach the views. The static bind attaches to a root that is already inflated.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import tordania.filter.SellingPriceFilterViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityTordaNiaHomeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0x00000000;
    public final FloatingActionButton fab;
    public final DropSelectWithButton dropSelect;
    public final EmptyStateData emptyState;
    public final InlineSearch inlineSearch;
    public final RecyclerView recyclerView;
    public final ShimmerListTwoLine shimmerList;
    public final SwipeRefresh swipeRefresh;
    public SellingPriceFilterViewModel viewModel;

    /**
     * Views arrive already located by the subclass and are only stored here. The third argument to
     * the super constructor sizes the table of slots that the subclass registers LiveData into.
     */
    public ActivityTordaNiaHomeBinding(Object bindingComponent, View root,
            FloatingActionButton fab, DropSelectWithButton dropSelect,
            EmptyStateData emptyState, InlineSearch inlineSearch,
            RecyclerView recyclerView, ShimmerListTwoLine shimmerList,
            SwipeRefresh swipeRefresh) {
        // five observable fields are tracked by this layout
        super(bindingComponent, root, 5);
        this.fab = fab;
        this.dropSelect = dropSelect;
        this.emptyState = emptyState;
        this.inlineSearch = inlineSearch;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Binds a view inflated from this layout, looked up by its layout resource id and with no
     * binding component, and casts the result to this type.
     */
    public static ActivityTordaNiaHomeBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ActivityTordaNiaHomeBinding) ViewDataBinding.bind(null, view, 2131558641);
    }

    protected SellingPriceFilterViewModel mViewModel;

    /**
     * Returns the public viewModel field, which stays null until setViewModel stores a model in
     * it.
     */
    public SellingPriceFilterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind so that its LiveData values are pushed
     * into the views.
     */
    public abstract void setViewModel(SellingPriceFilterViewModel viewModel);
}
