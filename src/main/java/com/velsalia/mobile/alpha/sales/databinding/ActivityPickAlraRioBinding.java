/*
 * Holds typed references to the views of a screen with a checkbox, a payment list, a loading
 * shimmer, totals text and a submit button, plus the AlraRioViewModel its layout binds to. A
 * caller gets an instance from bind, which hands an inflated view to the data binding library and
 * casts the result. A subclass implements setViewModel to supply the model, and getViewModel reads
 * the same mViewModel field back.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;

import bindingmapper.BinderMapperHolder;

import alrario.AlraRioViewModel;

public abstract class ActivityPickAlraRioBinding extends ViewDataBinding {
  public AlraRioViewModel mViewModel;
  public final AppCompatButton submitButton;
  public final CheckBox checkBox;
  public final RecyclerView paymentList;
  public final ShimmerPickAlraRioBinding shimmerLayout;
  public final AppCompatTextView amountText;
  public final AppCompatTextView emptyText;
  public final AppBarBasic appBar;
  public final AppCompatTextView footerText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView totalText;

  public ActivityPickAlraRioBinding(Object bindingComponent, View root,
      AppCompatButton submitButton, CheckBox checkBox, RecyclerView paymentList,
      ShimmerPickAlraRioBinding shimmerLayout, AppCompatTextView amountText,
      AppCompatTextView emptyText, AppBarBasic appBar, AppCompatTextView footerText,
      AppCompatTextView titleText, AppCompatTextView totalText) {
    // The count given to the base class sets the size of its table of observed local fields, so
    // the subclass can track at most 9 observable values by index.
    super(bindingComponent, root, 9);
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.paymentList = paymentList;
    this.shimmerLayout = shimmerLayout;
    this.amountText = amountText;
    this.emptyText = emptyText;
    this.appBar = appBar;
    this.footerText = footerText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  public static ActivityPickAlraRioBinding bind(View view) {
    // Reading the default mapper makes sure the binding mappers are initialised.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // A null binding component makes the library use its default, and the result is cast to this
    // type; a result of any other type makes the cast throw ClassCastException.
    return (ActivityPickAlraRioBinding) ViewDataBinding.bind(null, view, 2131558530);
  }

  public abstract void setViewModel(AlraRioViewModel viewModel);

  /**
   * Nothing in this class assigns mViewModel, so this returns null until a subclass setter stores
   * a model.
   */
  public AlraRioViewModel getViewModel() {
      return mViewModel;
  }
}
