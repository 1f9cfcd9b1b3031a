/*
 * Declares the views and the visible variable of the history bottom sheet's data-binding class. A
 * concrete subclass supplies setVisible and the binding logic, and bind resolves a view to that
 * subclass through the data-binding library.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.c_2;

public abstract class BottomSheetHistoryDatabaseBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public Boolean visible;

  public BottomSheetHistoryDatabaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, HeaderBasic header,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    // The 0 is the number of observed local fields, because this layout watches no observable data
    // of its own.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.header = header;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  public static BottomSheetHistoryDatabaseBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    // The layout id selects which binding the mapper creates, and the cast assumes that binding is
    // this type.
    return (BottomSheetHistoryDatabaseBinding) ViewDataBinding.bind(null, view, 2131558728);
  }

  protected Boolean mVisible;

  public Boolean getVisible() {
      return visible;
  }

  public abstract void setVisible(Boolean visible);
}
