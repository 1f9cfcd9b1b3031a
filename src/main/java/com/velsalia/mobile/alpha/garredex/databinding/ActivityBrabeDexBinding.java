package com.velsalia.mobile.alpha.garredex.databinding;

import app.opname.OpnameViewModel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

/**
 * Holds the views of activity_opname_result and the bound OpnameViewModel.
 * ActivityBrabeDexBindingImpl does the binding work.
 */
public abstract class ActivityBrabeDexBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final ViewStubProxy emptyStub;
    /** The empty state's stub under the name the opname list's handler uses. */
    public final ViewStubProxy emptyViewStub;
    public final FloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final AppBarSearchWithHeadline searchBar;

    public final ShimmerListTwoLine shimmerList;

    public final SwipeRefresh swipeRefresh;

    public OpnameViewModel mViewModel;

    public ActivityBrabeDexBinding(Object bindingComponent, View view, FloatingActionButton fab, ViewStubProxy emptyStub, AppBarSearchWithHeadline searchBar, RecyclerView recyclerView, ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh) {
        // 3 matches slots 0 to 2 that the implementation observes: loadingState twice, then
        // searchText.
        super(bindingComponent, view, 3);
        this.fab = fab;
        this.emptyStub = emptyStub;
        this.emptyViewStub = emptyStub;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    public OpnameViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OpnameViewModel viewModel);

    public static ActivityBrabeDexBinding bind(View view) {
        // Reading the mapper makes sure the binding helper class is initialised first
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The result is cast to this type, so anything other than an ActivityBrabeDexBinding
        // throws ClassCastException here.
        return (ActivityBrabeDexBinding) ViewDataBinding.bind(null, view, R.layout.activity_opname_result);
    }

    public static ActivityBrabeDexBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityBrabeDexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_opname_result, null, false, null);
    }
}
