/*
 * Abstract binding for the approval list screen. It exposes the app bar, an action button, a
 * drop-select, a lazily inflated state view, a refreshable list and a shimmer placeholder, and
 * holds an ApprovalListViewModel that a subclass applies through setViewModel.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectDoubleNoLabel;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

import app.approval.ui2.ApprovalListViewModel;

public abstract class FragmentApprovalListBinding extends ViewDataBinding
{
    public final AppBarWithOneButton appBar;
    public final AppCompatButton button;
    public final DropSelectDoubleNoLabel dropSelect;
    /**
     * Held as a ViewStubProxy because the state view is a ViewStub that may not be inflated yet;
     * callers must go through the proxy to reach the inflated view.
     */
    public final ViewStubProxy stateView;
    public final RefreshAbleRecyclerview recyclerView;
    public final ShimmerListTwoLine shimmerList;
    public ApprovalListViewModel viewModel;
    
    public static FragmentApprovalListBinding bind(final View view) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (FragmentApprovalListBinding) ViewDataBinding.bind(null, view, 2131558886);
    }
    
    public FragmentApprovalListBinding(final Object bindingComponent, final View view, final AppBarWithOneButton appBar, final AppCompatButton button, final DropSelectDoubleNoLabel dropSelect, final ViewStubProxy stateView, final RefreshAbleRecyclerview recyclerView, final ShimmerListTwoLine shimmerList) {
        // Reserves six local field slots in the base class for observed data.
        super(bindingComponent, view, 6);
        this.appBar = appBar;
        this.button = button;
        this.dropSelect = dropSelect;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
    }
    
    protected ApprovalListViewModel mViewModel;

    /**
     * Returns the public viewModel field, which is null until it is assigned.
     */
    public final ApprovalListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final ApprovalListViewModel viewModel);
}
