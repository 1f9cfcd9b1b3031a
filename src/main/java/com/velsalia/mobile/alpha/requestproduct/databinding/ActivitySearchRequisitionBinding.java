/*
 * Declares the data-binding base for a requisition search screen. It holds a
 * SearchRequisitionViewModel variable with a getter and an abstract setter, and final references
 * to two lists, a loading placeholder, two text views and a search app bar, all filled once by the
 * constructor.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import app.requisition.search.SearchRequisitionViewModel;


public abstract class ActivitySearchRequisitionBinding extends ViewDataBinding {
  public SearchRequisitionViewModel mViewModel;

  public final RecyclerView resultList;

  public final RecyclerView recentList;

  public final ShimmerListTwoLine loadingList;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView statusText;

  public final AppBarSearch toolbar;

  public ActivitySearchRequisitionBinding(Object object, View view, RecyclerView resultList, RecyclerView recentList,
      ShimmerListTwoLine j2, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppBarSearch appBarSearch) {
    // Five observed fields, matching the five LiveData slots the subclass registers.
    super(object, view, 5);
    this.resultList = resultList;
    this.recentList = recentList;
    this.loadingList = j2;
    this.emptyText = appCompatTextView;
    this.statusText = appCompatTextView2;
    this.toolbar = appBarSearch;
  }

  public static ActivitySearchRequisitionBinding bind(View view) {
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // Uses a null binding component and a fixed layout key, then casts the result to this type.
    return (ActivitySearchRequisitionBinding) ViewDataBinding.bind(null, view, 2131558633);
  }

  public SearchRequisitionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SearchRequisitionViewModel viewModel);
}
