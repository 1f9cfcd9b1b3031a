/*
 * Declares the search screen binding's six views and its OutstandingSearchViewModel, and leaves
 * setViewModel to a subclass that drives the views. bind attaches an already inflated view tree by
 * its layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.outstanding.search.OutstandingSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityOutstandingSearchBinding extends ViewDataBinding {

    public final RecyclerView outstandingList;
    public final RecyclerView lastSearchList;
    public final ShimmerListTwoLine shimmerList;
    public final AppCompatTextView filterLabel;
    public final AppCompatTextView searchHintLabel;
    public final AppBarSearch searchBar;

    /**
     * Current model; until setViewModel stores one, the implementation reads no LiveData and every
     * toggled view stays hidden.
     */
    public OutstandingSearchViewModel viewModel;

    public ActivityOutstandingSearchBinding(Object obj, View view,
                                            RecyclerView outstandingList,
                                            RecyclerView lastSearchList,
                                            ShimmerListTwoLine shimmerList,
                                            AppCompatTextView filterLabel,
                                            AppCompatTextView searchHintLabel,
                                            AppBarSearch searchBar) {
        // Six observable local fields are reserved, matching the ids 0 to 5 the implementation
        // registers.
        super(obj, view, 6);
        this.outstandingList = outstandingList;
        this.lastSearchList = lastSearchList;
        this.shimmerList = shimmerList;
        this.filterLabel = filterLabel;
        this.searchHintLabel = searchHintLabel;
        this.searchBar = searchBar;
    }

    /**
     * Looks up the binding for the activity_outstanding_search layout on an inflated view and
     * casts it to this type.
     */
    public static ActivityOutstandingSearchBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityOutstandingSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_outstanding_search);
    }

    protected OutstandingSearchViewModel mViewModel;

    /**
     * Returns the public viewModel field, which the implementation's setViewModel writes.
     */
    public OutstandingSearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(OutstandingSearchViewModel viewModel);
}
