/*
 * Abstract data binding for the activity_hpp_detail layout. It holds a list, three text views and
 * a toolbar from that layout, plus a HppDetailViewModel reference that a concrete subclass sets
 * through setViewModel. Instances come from the static inflate, which builds the layout with no
 * parent, or from bind, which wraps a view already inflated from the same layout. Both delegate to
 * the ViewDataBinding factory methods and cast the result to this type.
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
import com.velsalia.mobile.component.AppBarBasic;

import app.hpp.detail.HppDetailViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityHppDetailBinding extends ViewDataBinding {
  // Assigned once during class initialization.
  public static final int CLASS_INIT;

  /**
   * Stays null until the subclass's setViewModel assigns it, and getViewModel returns it
   * unchanged.
   */
  public HppDetailViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView statusText;

  public final AppBarBasic toolbar;

  static {
    CLASS_INIT = 0;
  }

  public ActivityHppDetailBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView statusText, AppBarBasic toolbar) {
    // The 2 tells the base class how many observable local fields to reserve slots for.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  public HppDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(HppDetailViewModel viewModel);

  /**
   * Passes a null parent and false for attaching, so the caller must place the returned root view
   * itself.
   */
  public static ActivityHppDetailBinding inflate(LayoutInflater inflater) {
      return (ActivityHppDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hpp_detail, null, false, null);
  }

  public static ActivityHppDetailBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityHppDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_hpp_detail);
  }
}
