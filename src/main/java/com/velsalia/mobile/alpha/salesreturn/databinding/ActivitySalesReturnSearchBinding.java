/*
 * Declares typed references to the views of the sales-return search layout, namely two recycler
 * views, a shimmer list, two text views and a search app bar, together with the search view model
 * field. bind attaches to an already inflated root by looking up the layout id in the binder
 * mapper. setViewModel and change tracking are left to a concrete subclass.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import salesreturn.search.SalesReturnSearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

public abstract class ActivitySalesReturnSearchBinding extends ViewDataBinding {
    public SalesReturnSearchViewModel viewModel;
    public final RecyclerView resultList;
    public final RecyclerView suggestionList;
    public final ShimmerListTwoLine shimmerList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    public final AppBarSearch appBar;

    public ActivitySalesReturnSearchBinding(Object bindingComponent, View root
            , RecyclerView idResultList
            , RecyclerView idSuggestionList
            , ShimmerListTwoLine idShimmerList
            , AppCompatTextView idTitleText
            , AppCompatTextView idCountText
            , AppBarSearch idAppBar
            ) {
        // Reserves five observed-field slots for the subclass's change tracking.
        super(bindingComponent, root, 5);
        this.resultList = idResultList;
        this.suggestionList = idSuggestionList;
        this.shimmerList = idShimmerList;
        this.titleText = idTitleText;
        this.countText = idCountText;
        this.appBar = idAppBar;
    }

    public static ActivitySalesReturnSearchBinding bind(View root) {
        // dereference mapper
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Resolves the binding for the search layout id through the mapper and casts it to this
        // type.
        return (ActivitySalesReturnSearchBinding) ViewDataBinding.bind(null, root, 2131558616);
    }

    protected SalesReturnSearchViewModel mViewModel;

    /**
     * Returns the public viewModel field. Setting it is left to the abstract setViewModel declared
     * below.
     */
    public SalesReturnSearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SalesReturnSearchViewModel viewModel);
}
