/*
 * Abstract binding for a searchable list screen with a refreshable list, a shimmer placeholder and
 * a search app bar, holding a SearchViewModel. It reserves three observed local fields for the
 * concrete subclass. Its bind factory finds that subclass by layout id, and setViewModel is left
 * abstract so the subclass can schedule rebinds.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarSearchWithHeadline;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLineLong;

import app.obrinia.SearchViewModel;

import bindingmapper.BinderMapperHolder;

public abstract class FragmentSelectNumberBinding extends ViewDataBinding {
    
    public FragmentSelectNumberBinding(Object _bindingComponent, View _root, RefreshAbleRecyclerview recyclerView, ShimmerListOneLineLong shimmer, AppBarSearchWithHeadline appBar) {
        // 3 slots: in the subclass, slots 0 and 1 both watch the items LiveData and slot 2 watches
        // the query.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
        this.appBar = appBar;
    }
    
    public final RefreshAbleRecyclerview recyclerView;
    
    public final AppBarSearchWithHeadline appBar;
    
    public static FragmentSelectNumberBinding bind(View _view) {
        // Reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast holds only if the view's layout maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (FragmentSelectNumberBinding) ViewDataBinding.bind(null, _view, 2131558925);
    }

    protected SearchViewModel mViewModel;

    public SearchViewModel getViewModel() {
        // Reads the public viewModel field that the subclass's setViewModel assigns.
        return viewModel;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
    
    /**
     * Assign through setViewModel: a direct write sets no dirty bit and requests no rebind.
     */
    public SearchViewModel viewModel;
    
    public final ShimmerListOneLineLong shimmer;
}
