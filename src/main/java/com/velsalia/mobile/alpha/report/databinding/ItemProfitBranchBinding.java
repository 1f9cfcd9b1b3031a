/*
 * Declares the binding for a branch profit row: one ContentWithHorizontalBar plus the
 * ProfitByBranchModel it shows, held in the public branch field. bind wraps an inflated
 * item_profit_branch view and inflate creates a new one. Both go through ViewDataBinding and
 * return the concrete subclass.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.ProfitByBranchModel;

import app.databinding.internal.c_2;

public abstract class ItemProfitBranchBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The binding component goes to the superclass first; 0 tells ViewDataBinding there are no
   * observable fields, which matches LOCAL_FIELD_COUNT.
   */
  public ItemProfitBranchBinding(Object _bindingComponent, View _root,
      ContentWithHorizontalBar barView) {
    super(_bindingComponent, _root, 0);
    this.barView = barView;
  }

  public final ContentWithHorizontalBar barView;

  /**
   * This field has no setter here; only setVariable in the subclass assigns it.
   */
  public ProfitByBranchModel branch;

  public static ItemProfitBranchBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProfitBranchBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_profit_branch);
  }

  public static ItemProfitBranchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // When attachToParent is false, the caller must add the returned root to parent itself.
      return (ItemProfitBranchBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.report.R.layout.item_profit_branch, parent, attachToParent, null);
  }
}
