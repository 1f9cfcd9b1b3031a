/*
 * Declares typed references to the branch search layout's views and a slot for its
 * BranchSearchViewModel, so screen code reaches the two lists, the loading placeholder, the two
 * texts and the search bar without looking them up. The constructor only stores the views it is
 * handed. bind attaches a binding to a view that is already inflated, and the concrete subclass
 * supplies setViewModel and all of the binding work.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import branchsearch.BranchSearchViewModel;

public abstract class ActivityBranchSearchBinding extends ViewDataBinding {
    public final RecyclerView branchList;
    public final RecyclerView searchResultList;
    public final ShimmerListTwoLine shimmerList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView emptyText;
    public final AppBarSearch searchBar;

    /**
     * View model that the concrete binding writes in setViewModel and reads on every rebind;
     * getViewModel returns this field.
     */
    public BranchSearchViewModel viewModel;

    /**
     * Views are matched by position with the order in which the concrete binding takes them from
     * its mapped-view array, so reordering these parameters would bind the wrong views.
     */
    public ActivityBranchSearchBinding(Object obj, View view, int i,
                                       RecyclerView recyclerView, RecyclerView recyclerView2,
                                       ShimmerListTwoLine shimmerListTwoLine, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
                                       AppBarSearch appBarSearch) {
        super(obj, view, i);
        this.branchList = recyclerView;
        this.searchResultList = recyclerView2;
        this.shimmerList = shimmerListTwoLine;
        this.titleText = appCompatTextView;
        this.emptyText = appCompatTextView2;
        this.searchBar = appBarSearch;
    }


    /**
     * The result is cast to this type, so the view must be the root of an activity_branch_search
     * layout.
     */
    public static ActivityBranchSearchBinding bind(View view) {
        // the default component is read but the binding is made without one
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ActivityBranchSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_branch_search);
    }

    protected BranchSearchViewModel mViewModel;

    public BranchSearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BranchSearchViewModel viewModel);
}
