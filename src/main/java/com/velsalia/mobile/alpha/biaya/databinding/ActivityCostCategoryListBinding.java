/*
 * Holds typed references to the app bar, add button and recycler view of a list screen, filled in
 * by a subclass that locates them in the inflated layout. The static bind builds that holder for
 * an already inflated root view through the data binding library.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityCostCategoryListBinding extends ViewDataBinding {
  public final AppBarWithOneButton appBar;

  public final FloatingActionButton addButton;

  public final RecyclerView recyclerView;

  public ActivityCostCategoryListBinding(Object _bindingComponent, View _root,
      AppBarWithOneButton appBar, FloatingActionButton addButton,
      RecyclerView recyclerView) {
    // Zero local field slots: nothing in this layout is observed, so no field change can trigger a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
  }

  public static ActivityCostCategoryListBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (ActivityCostCategoryListBinding) ViewDataBinding.bind(null, view, 2131558454);
  }
}
