/*
 * Abstract binding for a search screen with two lists, a shimmer placeholder, title and subtitle
 * texts and a search app bar, holding a SelectNumberSearchViewModel. It reserves five observed
 * local-field slots for the concrete subclass, which must implement setViewModel. Its bind factory
 * finds that subclass through the framework by layout id.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.selectnumber.search.SelectNumberSearchViewModel;

import bindingmapper.BinderMapperHolder;

public abstract class FragmentSelectNumberSearchBinding extends ViewDataBinding {
    
    public FragmentSelectNumberSearchBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, RecyclerView searchRecyclerView, ShimmerListTwoLine shimmer, AppCompatTextView titleText, AppCompatTextView subtitleText, AppBarSearch appBar) {
        // 5 is the number of observed local-field slots the concrete subclass may register.
        super(_bindingComponent, _root, 5);
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
        this.shimmer = shimmer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
    }
    
    public final RecyclerView recyclerView;
    
    public static FragmentSelectNumberSearchBinding bind(View _view) {
        // Reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast holds only if the view's layout maps to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (FragmentSelectNumberSearchBinding) ViewDataBinding.bind(null, _view, 2131558926);
    }

    public final RecyclerView searchRecyclerView;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView subtitleText;
    
    public final AppBarSearch appBar;
    
    /**
     * Public and mutable: assigning it directly skips setViewModel and any rebinding that method
     * schedules.
     */
    public SelectNumberSearchViewModel viewModel;
    
    public final ShimmerListTwoLine shimmer;

    public SelectNumberSearchViewModel getViewModel() {
        // Returns the public field, which stays null until it is assigned.
        return viewModel;
    }

    /**
     * Left abstract so the concrete binding can mark itself dirty and request a rebind when the
     * model changes.
     */
    public abstract void setViewModel(SelectNumberSearchViewModel viewModel);
}
