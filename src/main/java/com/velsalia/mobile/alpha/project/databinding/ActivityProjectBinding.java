/*
 * Abstract base for the project list screen's binding. It holds the six views the layout exposes
 * and the ProjectViewModel, while a subclass supplies setViewModel and the actual updates.
 * Instances come from bind on an existing root or from inflate with a LayoutInflater, and both
 * route through ViewDataBinding with this layout's id.
 */
package com.velsalia.mobile.alpha.project.databinding;

import android.view.LayoutInflater;

import app.purchase.callbacks.ProjectViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.project.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

public abstract class ActivityProjectBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;

    public ProjectViewModel mViewModel;

    public final AppBarWithOneButton appBar;

    public final FloatingActionButton fab;

    public final ViewStubProxy stubHolder;

    public final InlineSearch searchBar;

    public final ShimmerListTwoLineNewUi shimmerList;

    public final RefreshAbleRecyclerview recyclerList;

    static {
        INITIAL_VALUE = 0;
    }


    /**
     * Arguments arrive in this order, not field order, so a subclass must pass stubHolder, appBar,
     * searchBar, recyclerList, shimmerList, fab and then the component.
     */
    public ActivityProjectBinding(View root
            , ViewStubProxy stubHolder
            , AppBarWithOneButton appBar
            , InlineSearch searchBar
            , RefreshAbleRecyclerview recyclerList
            , ShimmerListTwoLineNewUi shimmerList
            , FloatingActionButton fab
            , Object bindingComponent) {
        // Two local fields are reserved for the live values a subclass observes.
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.fab = fab;
        this.stubHolder = stubHolder;
        this.searchBar = searchBar;
        this.shimmerList = shimmerList;
        this.recyclerList = recyclerList;
    }


    public static ActivityProjectBinding bind(View view) {
        // reading the shared mapper initialises it before the bind
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivityProjectBinding) ViewDataBinding.bind(null, view, R.layout.activity_project);
    }

    /**
     * Null until setViewModel has been called.
     */
    public ProjectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProjectViewModel viewModel);

    public static ActivityProjectBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, not attached and with no binding component, so the caller
        // must add the root itself.
        return (ActivityProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_project, null, false, null);
    }

    /** The empty state's view (the stub until it is shown), as the older list screen names it. */
    public View getContainerEmptyProject() {
        // Once the stub is inflated, the replacement root is returned, so callers get a different
        // view before and after the empty state first appears.
        return stubHolder.isInflated() ? stubHolder.getRoot() : stubHolder.getViewStub();
    }

    /** The empty state's stub, as the older list screen's handler names it. */
    public ViewStubProxy getEmptyViewStub() {
        return stubHolder;
    }
}
