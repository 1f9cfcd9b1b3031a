/*
 * Abstract binding for a list screen with a RecyclerView, a CheckBox, a submit button, several
 * labels, an app bar and a nested shimmer binding for the list. It carries a
 * VendorDetailPurchaseViewModel field that getViewModel returns and that a subclass's setViewModel
 * sets. bind attaches an existing root through the shared mapper and casts the result.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.mapping.VendorDetailPurchaseViewModel;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityPickPurchaseAlraRioBinding extends ViewDataBinding {

  public final AppBarBasic appBar;

  public final AppCompatTextView labelTitle;

  public final AppCompatTextView labelSubtitle;

  public final AppCompatTextView labelAmount;

  public final AppCompatTextView labelDate;

  public final AppCompatTextView labelStatus;

  public final RecyclerView recyclerView;

  public final AppCompatButton submitButton;

  public final CheckBox checkBox;

  public final ShimmerPurchasePickAlraRioBinding shimmerList;

  /**
   * Five parameters are AppCompatTextView, so callers must keep this exact order. A swap still
   * compiles and binds the wrong label to a field.
   */
  public ActivityPickPurchaseAlraRioBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, CheckBox checkBox, RecyclerView recyclerView,
      ShimmerPurchasePickAlraRioBinding shimmerList, AppCompatTextView labelTitle,
      AppCompatTextView labelSubtitle, AppBarBasic appBar, AppCompatTextView labelAmount,
      AppCompatTextView labelDate, AppCompatTextView labelStatus) {
    // Reserves nine observable-field slots for the implementing subclass.
    super(_bindingComponent, _root, 9);
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.appBar = appBar;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelStatus = labelStatus;
  }

  public VendorDetailPurchaseViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(VendorDetailPurchaseViewModel viewModel);

  public static ActivityPickPurchaseAlraRioBinding bind(View root) {
    // Touches the shared mapper so it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // The cast throws ClassCastException if the root's binding is of another type.
    return (ActivityPickPurchaseAlraRioBinding) ViewDataBinding.bind(null, root, 2131558531);
  }

  /**
   * Public and mutable, so a direct write skips setViewModel.
   */
  public VendorDetailPurchaseViewModel mViewModel;
}
