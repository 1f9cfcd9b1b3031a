/*
 * Abstract binding for the quotation search screen. It holds the search bar, the recent and result
 * lists, their labels and a loading shimmer, along with a QuotationSearchViewModel variable whose
 * setter the subclass implements.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import quotation.adapter.QuotationSearchViewModel;

public abstract class ActivityQuotationSearchBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recentList;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final com.velsalia.mobile.component.ShimmerListTwoLine loadingShimmer;
    public final androidx.appcompat.widget.AppCompatTextView recentLabel;
    public final androidx.appcompat.widget.AppCompatTextView emptyLabel;
    public final com.velsalia.mobile.component.AppBarSearch searchBar;
    public QuotationSearchViewModel viewModel;

    public ActivityQuotationSearchBinding(Object _bindingComponent, android.view.View _root,
            androidx.recyclerview.widget.RecyclerView recentList,
            androidx.recyclerview.widget.RecyclerView resultList,
            com.velsalia.mobile.component.ShimmerListTwoLine loadingShimmer,
            androidx.appcompat.widget.AppCompatTextView recentLabel,
            androidx.appcompat.widget.AppCompatTextView emptyLabel,
            com.velsalia.mobile.component.AppBarSearch searchBar) {
        // Five observable slots, one for each LiveData of the model that the subclass registers
        // (slots 0 to 4).
        super(_bindingComponent, _root, 5);
        this.recentList = recentList;
        this.resultList = resultList;
        this.loadingShimmer = loadingShimmer;
        this.recentLabel = recentLabel;
        this.emptyLabel = emptyLabel;
        this.searchBar = searchBar;
    }

    public abstract void setViewModel(QuotationSearchViewModel viewModel);

    /**
     * Binds an already inflated view. The cast holds only when the view was inflated from this
     * binding's layout id.
     */
    public static ActivityQuotationSearchBinding bind(android.view.View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityQuotationSearchBinding) ViewDataBinding.bind(null, view, 2131558590);
    }
}
