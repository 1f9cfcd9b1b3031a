/*
 * Declares the list screen's binding type: it holds the fab, app bar, search field, shimmer
 * placeholder, swipe refresh, recycler view and the header error stub, plus the SalesmanViewModel
 * variable that a subclass binds. Instances come from bind, for an inflated view, or from inflate;
 * both use the same layout id.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import android.view.LayoutInflater;

import salesman.list.SalesmanViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class ActivitySalesmanListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SalesmanViewModel mViewModel;
    public final FloatingActionButton fab;
    public final ViewStubProxy headerErrorLayout;
    public final AppBarWithOneButton appBar;
    public final InlineSearch searchView;
    public final RecyclerView recyclerView;
    public final ShimmerListTwoLineNewUi shimmerList;
    public final SwipeRefresh swipeRefresh;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivitySalesmanListBinding(View root, ViewStubProxy headerErrorLayout, RecyclerView recyclerView,
            AppBarWithOneButton appBar, InlineSearch searchView, ShimmerListTwoLineNewUi shimmerList,
            SwipeRefresh swipeRefresh, FloatingActionButton fab, Object bindingComponent) {
        // 3 is the number of observable slots the subclass registers: one for searchQuery and two
        // for salesmen.
        super(bindingComponent, root, 3);
        this.fab = fab;
        this.headerErrorLayout = headerErrorLayout;
        this.appBar = appBar;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivitySalesmanListBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Returns the binding for a view already inflated from layout 2131558621; the cast holds
        // only for a view of that layout.
        return (ActivitySalesmanListBinding) ViewDataBinding.bind(null, view, 2131558621);
    }

    public SalesmanViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesmanViewModel viewModel);

    public static ActivitySalesmanListBinding inflate(LayoutInflater inflater) {
        // Inflates a new instance with no parent and without attaching it, so the caller must add
        // the root view itself.
        return (ActivitySalesmanListBinding) ViewDataBinding.inflateInternal(inflater, 2131558621, null, false, null);
    }
}
