/*
 * Abstract binding for the branch detail bottom sheet. It exposes three labels and a header, and
 * it holds the BranchDetailViewModel that the implementation reads from. The constructor forwards
 * to ViewDataBinding with one observable slot, and bind() attaches the binding to an existing view
 * of this layout and casts the result.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.branch.detail.BranchDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetBranchDetailOtherBinding extends ViewDataBinding {
  /**
   * Set only through the implementation's setViewModel; it is null until then.
   */
  public BranchDetailViewModel mViewModel;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView detailLabel;

  public final AppCompatTextView valueLabel;

  public final HeaderBasic header;

  public BottomSheetBranchDetailOtherBinding(View _root, AppCompatTextView titleLabel,
      AppCompatTextView detailLabel, AppCompatTextView valueLabel, HeaderBasic header,
      Object _bindingComponent) {
    // One observable slot, matching the single LiveData (detail) that the implementation registers
    // as slot 0.
    super(_bindingComponent, _root, 1);
    this.titleLabel = titleLabel;
    this.detailLabel = detailLabel;
    this.valueLabel = valueLabel;
    this.header = header;
  }

  public static BottomSheetBranchDetailOtherBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The cast is valid only for a view inflated from this binding's layout; no binding component
    // is passed.
    return (BottomSheetBranchDetailOtherBinding) ViewDataBinding.bind(null, view, 2131558687);
  }

  public BranchDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(BranchDetailViewModel viewModel);
}
