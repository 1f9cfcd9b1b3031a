/*
 * Declares the views and view-model holder that the generated subclass fills and binds.
 * setViewModel is left abstract so the subclass can mark its dirty bits. The status value is only
 * stored and returned here.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import jalbevio.SelectJalbeVioViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;

import bindingsupport.MapperHolder;

/**
 * Base binding for the select-opname-order screen. It holds the views found in the layout and the
 * view model that ActivitySelectJalbeVioBindingImpl binds.
 */
public abstract class ActivitySelectJalbeVioBinding extends ViewDataBinding {

    public final ConstraintLayout layout;
    public final AppBarSearchWithHeadline headline;
    public final RecyclerView recyclerView;
    public final ShimmerListTwoLine shimmerList;
    public final SwipeRefresh refreshLayout;
    /**
     * Public field the subclass assigns in setViewModel and reads in its binding pass.
     * getViewModel returns it too.
     */
    public SelectJalbeVioViewModel viewModel;

    public ActivitySelectJalbeVioBinding(Object obj, View view, ConstraintLayout layout, AppBarSearchWithHeadline headline, RecyclerView recyclerView, ShimmerListTwoLine shimmerList, SwipeRefresh refreshLayout) {
        // Three observer slots: the subclass registers LiveData from the view model in slots 0, 1
        // and 2.
        super(obj, view, 3);
        this.layout = layout;
        this.headline = headline;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Wraps a view already inflated from this layout. The data binding mapper picks the generated
     * class, and the result is cast to this type.
     */
    public static ActivitySelectJalbeVioBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (ActivitySelectJalbeVioBinding) ViewDataBinding.bind(null, view, 2131558637);
    }

    protected SelectJalbeVioViewModel mViewModel;

    public SelectJalbeVioViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SelectJalbeVioViewModel selectJalbeVioViewModel);

    /** The list's load status as the screen hands it on from the view model's status. */
    protected Object mStatus;

    public Object getStatus() {
        return mStatus;
    }

    public void setStatus(Object status) {
        mStatus = status;
    }
}
