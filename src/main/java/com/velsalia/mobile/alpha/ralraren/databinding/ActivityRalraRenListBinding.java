/*
 * Declares the views of a list screen: a filter selector, inline search, a pull-to-refresh list, a
 * loading shimmer, a speed-dial menu and a ViewStub for an empty state. It also declares three
 * bindable variables, two Boolean switches and a view model. Subclasses implement the setters and
 * the binding logic.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import app.databinding.internal.BindingMapperHolder;
import androidx.databinding.ViewStubProxy;

import app.mirevan.RalraRenViewModel;

public abstract class ActivityRalraRenListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    
    /**
     * A nullable Boolean. The subclass unboxes it with safeUnbox, so null counts as false.
     */
    public Boolean filterEnabled;
    
    public Boolean searchEnabled;
    
    public RalraRenViewModel viewModel;
    
    @NonNull
    public final DropSelectWithButton dropSelectFilter;
    
    @NonNull
    public final InlineSearch inlineSearch;
    
    @NonNull
    public final RecyclerView recyclerStocks;
    
    @NonNull
    public final ShimmerListTwoLine shimmerList;
    
    @NonNull
    public final SpeedDialView speedDial;
    
    @NonNull
    public final SpeedDialOverlayLayout speedDialOverlay;
    
    @NonNull
    public final SwipeRefresh swipeRefresh;
    
    /**
     * Wraps a ViewStub. Its binding exists only after the stub is inflated, so code reaching into
     * it must check for null first.
     */
    @NonNull
    public final ViewStubProxy stubEmptyState;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public ActivityRalraRenListBinding(@Nullable java.lang.Object _bindingComponent,
            @NonNull android.view.View _root,
            @NonNull ViewStubProxy stubEmptyState,
            @NonNull com.velsalia.mobile.component.DropSelectWithButton dropSelectFilter,
            @NonNull com.velsalia.mobile.component.InlineSearch inlineSearch,
            @NonNull com.leinardi.android.speeddial.SpeedDialOverlayLayout speedDialOverlay,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerStocks,
            @NonNull com.velsalia.mobile.component.ShimmerListTwoLine shimmerList,
            @NonNull com.leinardi.android.speeddial.SpeedDialView speedDial,
            @NonNull com.velsalia.mobile.component.SwipeRefresh swipeRefresh) {
        // Five observable slots, matching local ids 0 to 4 in the subclass.
        super(_bindingComponent, _root, 5);
        this.stubEmptyState = stubEmptyState;
        this.dropSelectFilter = dropSelectFilter;
        this.inlineSearch = inlineSearch;
        this.speedDialOverlay = speedDialOverlay;
        this.recyclerStocks = recyclerStocks;
        this.shimmerList = shimmerList;
        this.speedDial = speedDial;
        this.swipeRefresh = swipeRefresh;
    }
    
    public static ActivityRalraRenListBinding bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // inflate below passes the same id, so both entry points give this binding type.
        return (ActivityRalraRenListBinding) ViewDataBinding.bind(null, view, 2131558650);
    }

    public static ActivityRalraRenListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The tree is created detached and without a parent.
        return (ActivityRalraRenListBinding) ViewDataBinding.inflateInternal(inflater, 2131558650, null, false, null);
    }
    
    protected Boolean mFilterEnabled;

    /**
     * The getters read the public fields that the setter implementations assign.
     */
    public Boolean getFilterEnabled() {
        return filterEnabled;
    }

    /**
     * The subclass calls this from setVariable as well, so variables set by id go through the same
     * path.
     */
    public abstract void setFilterEnabled(@Nullable Boolean filterEnabled);
    
    protected Boolean mSearchEnabled;

    public Boolean getSearchEnabled() {
        return searchEnabled;
    }

    public abstract void setSearchEnabled(@Nullable Boolean searchEnabled);
    
    protected RalraRenViewModel mViewModel;

    public RalraRenViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable RalraRenViewModel viewModel);
}
