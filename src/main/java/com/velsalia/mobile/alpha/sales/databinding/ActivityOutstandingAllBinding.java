/*
 * Declares the binding type for the outstanding-all screen. It holds the seven bound views,
 * including an empty-state stub, and an OutstandingAllViewModel, with setViewModel left to a
 * subclass. The base is told of six observable slots for that subclass's LiveData registrations.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.dispatch2.OutstandingAllViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;
import app.databinding.internal.ViewStubProxy;

public abstract class ActivityOutstandingAllBinding extends ViewDataBinding {
    public OutstandingAllViewModel mViewModel;

    public final FloatingActionButton fabAdd;

    public final ConstraintLayout container;

    public final DropSelectWithButtonNewUi dropSelectFilter;

    public final ViewStubProxy emptyStateStub;

    public final InlineSearch inlineSearch;

    public final RecyclerView recyclerView;

    public final SwipeRefresh swipeRefresh;

    public ActivityOutstandingAllBinding(Object _bindingComponent, View _root
        , FloatingActionButton fabAdd
        , ConstraintLayout container
        , DropSelectWithButtonNewUi dropSelectFilter
        , ViewStubProxy emptyStateStub
        , InlineSearch inlineSearch
        , RecyclerView recyclerView
        , SwipeRefresh swipeRefresh
    ) {
        super(_bindingComponent, _root, 6);
        this.fabAdd = fabAdd;
        this.container = container;
        this.dropSelectFilter = dropSelectFilter;
        this.emptyStateStub = emptyStateStub;
        this.inlineSearch = inlineSearch;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Binds an already inflated view under a fixed layout id through ViewDataBinding.bind and
     * casts the result to this type.
     */
    public static ActivityOutstandingAllBinding bind(View view) {
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ActivityOutstandingAllBinding) ViewDataBinding.bind(null, view, 2131558522);
    }

    public abstract void setViewModel(OutstandingAllViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null before the first call.
     */
    public OutstandingAllViewModel getViewModel() {
        return mViewModel;
    }

    /** The empty-state stub under the name the screen's empty-view handler reads. */
    public final ViewStubProxy getEmptyViewStub() {
        // Returns the same object held in emptyStateStub, so both names reach one stub.
        return emptyStateStub;
    }
}
