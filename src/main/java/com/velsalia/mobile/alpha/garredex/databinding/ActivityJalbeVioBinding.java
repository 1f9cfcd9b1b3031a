package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.garredex.R;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import opname.order.GarreDexViewModel;

/**
 * Holds the views of activity_opname_order and three bound variables: the view model, enabled and
 * pending. ActivityJalbeVioBindingImpl does the binding work.
 */
public abstract class ActivityJalbeVioBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final ViewStubProxy emptyStub;
    public final FloatingActionButton fab;
    public final DropSelectWithButton dropSelect;

    public Boolean mEnabled;

    public Boolean mPending;

    public GarreDexViewModel mViewModel;

    public final RecyclerView recyclerView;

    public final ShimmerListTwoLine shimmerList;

    public final SwipeRefresh swipeRefresh;

    public ActivityJalbeVioBinding(Object component, View root, FloatingActionButton fab, ViewStubProxy emptyStub, DropSelectWithButton dropSelect, RecyclerView recyclerView, ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh) {
        // 4 matches the observed slots 0 to 3 that ActivityJalbeVioBindingImpl passes to p0 and
        // handles in h0.
        super(component, root, 4);
        this.fab = fab;
        this.emptyStub = emptyStub;
        this.dropSelect = dropSelect;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * In the implementation, enabled and pending each set only their own dirty bit. Setting either
     * one does not re-read the view model's live data.
     */
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setEnabled(Boolean enabled);

    public Boolean getPending() {
        return mPending;
    }

    public abstract void setPending(Boolean pending);

    public GarreDexViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(GarreDexViewModel viewModel);

    public static ActivityJalbeVioBinding bind(View root) {
        // Reading the mapper makes sure the binding helper class is initialised first
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The result is cast to this type, so anything other than an ActivityJalbeVioBinding
        // throws ClassCastException here.
        return (ActivityJalbeVioBinding) ViewDataBinding.bind(null, root, R.layout.activity_opname_order);
    }

    public static ActivityJalbeVioBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ActivityJalbeVioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_opname_order, null, false, null);
    }
}
