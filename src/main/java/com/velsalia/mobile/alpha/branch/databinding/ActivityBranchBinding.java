/*
 * Abstract binding for the branch list screen. It holds the seven views taken from the layout as
 * public final fields, along with the current BranchViewModel. bind and inflate both go through
 * ViewDataBinding with R.layout.activity_branch, and the subclass supplies setViewModel and the
 * binding work.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.databinding.internal.BindingMapperHolder;

import android.view.LayoutInflater;

import app.branch.adapter.BranchViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.branch.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityBranchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Holds whatever setViewModel last stored and stays null until then.
     */
    public BranchViewModel mViewModel;

    public final AppBarWithOneButton appBar;

    public final FloatingActionButton fab;

    public final ViewStubProxy filterView;

    public final InlineSearch search;

    public final RecyclerView recyclerView;

    public final ShimmerListTwoLineNewUi shimmerList;

    public final SwipeRefresh swipeRefresh;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 3 passed to super is the number of observable slots, matching local field ids 0 to 2 in
     * the implementation. The parameters come in a different order from the fields, so callers
     * must match them by position.
     */
    public ActivityBranchBinding(View root, ViewStubProxy filterView, RecyclerView recyclerView,
        AppBarWithOneButton appBar, InlineSearch search, ShimmerListTwoLineNewUi shimmerList,
        SwipeRefresh swipeRefresh, FloatingActionButton fab, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.appBar = appBar;
        this.fab = fab;
        this.filterView = filterView;
        this.search = search;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    public BranchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BranchViewModel viewModel);

    /**
     * The result is cast to this type, so the view must be the root of activity_branch carrying
     * that layout's tag.
     */
    public static ActivityBranchBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityBranchBinding) ViewDataBinding.bind(null, view, R.layout.activity_branch);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * itself.
     */
    public static ActivityBranchBinding inflate(LayoutInflater inflater) {
        return (ActivityBranchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_branch, null, false, null);
    }
}
