/*
 * Base type for the item-receive search screen's binding: it holds typed references to the
 * layout's views and the search view model, and leaves dirty tracking and view updates to a
 * subclass that implements setViewModel. Instances come from bind, which wraps an already inflated
 * view, or from inflate, which inflates the layout itself. Both pass the same layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.LayoutInflater;
import itemreceive.search.SearchViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.presentation.home.search.SearchByVendorView;
import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;


public abstract class ActivityItemReceiveSearchBinding extends ViewDataBinding {
  public static final int INDEX_NONE;

  public final ShimmerListTwoLine shimmerLoading;

  public final AppBarSearch appBarSearch;

  public final AppCompatTextView textViewEmpty;

  public final AppCompatTextView textViewCount;

  public final RecyclerView recyclerViewResults;

  public final RecyclerView recyclerViewSuggestions;

  public final AppCompatTextView tvTitle;

  public final SearchByVendorView searchByVendor;

  /**
   * getViewModel returns this field. The subclass's setViewModel writes it and schedules a rebind,
   * so assigning it directly leaves the views unchanged.
   */
  public SearchViewModel viewModel;

  static {
    INDEX_NONE = 0;
  }

  public ActivityItemReceiveSearchBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerViewResults, RecyclerView recyclerViewSuggestions,
      ShimmerListTwoLine shimmerLoading, AppCompatTextView textViewEmpty,
      AppCompatTextView textViewCount, AppBarSearch appBarSearch, AppCompatTextView tvTitle,
      SearchByVendorView searchByVendor) {
    // The 6 matches the six observed field ids, 0 to 5 (5 the result pages), that the Impl handles.
    super(_bindingComponent, _root, 6);
    this.recyclerViewResults = recyclerViewResults;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.shimmerLoading = shimmerLoading;
    this.textViewEmpty = textViewEmpty;
    this.textViewCount = textViewCount;
    this.appBarSearch = appBarSearch;
    this.tvTitle = tvTitle;
    this.searchByVendor = searchByVendor;
  }

  protected SearchViewModel mViewModel;

  public SearchViewModel getViewModel() {
      return viewModel;
  }

  /**
   * Implementations store the value in viewModel and request a rebind, because every visibility
   * and title on the screen is read from it.
   */
  public abstract void setViewModel(SearchViewModel viewModel);

  public static ActivityItemReceiveSearchBinding bind(View view) {
    // Reading the mapper makes sure the binding registry is initialised.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    return (ActivityItemReceiveSearchBinding) ViewDataBinding.bind(null, view, 2131558507);
  }

  public static ActivityItemReceiveSearchBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a hierarchy itself.
      return (ActivityItemReceiveSearchBinding) ViewDataBinding.inflateInternal(inflater, 2131558507, null, false, null);
  }
}
