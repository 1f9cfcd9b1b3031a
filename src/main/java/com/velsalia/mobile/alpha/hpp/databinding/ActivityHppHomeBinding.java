/*
 * Abstract data binding for the activity_hpp_home layout. It holds six views of that layout (a
 * selector, a list, its placeholder, a refresh wrapper and two text views) and a
 * CogsMonitoringViewModel reference for the concrete subclass to set. inflate builds the layout
 * with no parent, and bind wraps a view already inflated from the same layout. Both cast the
 * result of the ViewDataBinding factory to this type.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;

import app.hpp.CogsMonitoringViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityHppHomeBinding extends ViewDataBinding {
  // Assigned once during class initialization.
  public static final int CLASS_INIT;

  /**
   * Null until the subclass's setViewModel assigns it, and getViewModel returns it unchanged.
   */
  public CogsMonitoringViewModel mViewModel;

  public final DropSelectWithButton dropSelect;

  public final RecyclerView recyclerView;

  public final ShimmerListTwoLine shimmerList;

  public final SwipeRefresh swipeRefresh;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  static {
    CLASS_INIT = 0;
  }

  public ActivityHppHomeBinding(Object _bindingComponent, View _root,
      DropSelectWithButton dropSelect, RecyclerView recyclerView, ShimmerListTwoLine shimmerList,
      SwipeRefresh swipeRefresh, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Reserves four observable local field slots in the base class, against two in the detail
    // screen binding.
    super(_bindingComponent, _root, 4);
    this.dropSelect = dropSelect;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public CogsMonitoringViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(CogsMonitoringViewModel viewModel);

  /**
   * Inflates without a parent and without attaching, so the caller takes charge of placing the
   * root view.
   */
  public static ActivityHppHomeBinding inflate(LayoutInflater inflater) {
      return (ActivityHppHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hpp_home, null, false, null);
  }

  public static ActivityHppHomeBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    // The result is cast to this type, so the view passed in must come from activity_hpp_home.
    return (ActivityHppHomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_hpp_home);
  }
}
