/*
 * Holds typed references to the views of a requisition detail screen and to the view model bound
 * to them, for a concrete subclass to fill in and to apply when setViewModel is called. Instances
 * come either from bind, on a view tree that already exists, or from inflate, which creates the
 * tree. Both pass the same constant to ViewDataBinding, and the two must stay equal or they would
 * build different bindings. Neither uses a binding component; both pass null.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.requisition2.RequisitionViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.facebook.shimmer.ShimmerFrameLayout;

import bindingsupport.MapperHolder;

public abstract class ActivityRequisitionDetailBinding extends ViewDataBinding {
  /**
   * Assigned 0 once, in the static block below.
   */
  public static final int NONE;

  @NonNull
  public final AppBarWithOneButton appBar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final Group invoiceGroup;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView printText;

  @NonNull
  public final AppCompatTextView reviewText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView supplierText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final MultiAttachment attachmentView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public and not final, so getViewModel returns whatever was last stored here, or null before
   * any model is set.
   */
  public RequisitionViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Parameters arrive in a different order from the field declarations, starting with titleText
   * and actionButton and ending with invoiceGroup. A subclass must follow this order, not the
   * field order. Many parameters share a type (nine AppCompatTextView, three Group, two
   * AppCompatImageView), so a swap compiles but wires the wrong view. The 5 is the number of
   * observable slots ViewDataBinding keeps for this binding.
   */
  public ActivityRequisitionDetailBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatButton actionButton, ConstraintLayout contentLayout,
      ShimmerFrameLayout loadingShimmer, AppCompatImageView backIcon, AppCompatImageView shareIcon,
      MultiAttachment attachmentView, Group detailGroup, Group emptyGroup, AppCompatTextView dateText,
      AppCompatTextView detailText, AppCompatTextView emptyText, AppCompatTextView noteText,
      AppCompatTextView numberText, AppCompatTextView printText, AppCompatTextView reviewText,
      AppCompatTextView statusText, AppCompatTextView supplierText, AppBarWithOneButton appBar,
      AppCompatTextView totalText, Group invoiceGroup) {
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.loadingShimmer = loadingShimmer;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.attachmentView = attachmentView;
    this.detailGroup = detailGroup;
    this.emptyGroup = emptyGroup;
    this.dateText = dateText;
    this.detailText = detailText;
    this.emptyText = emptyText;
    this.noteText = noteText;
    this.numberText = numberText;
    this.printText = printText;
    this.reviewText = reviewText;
    this.statusText = statusText;
    this.supplierText = supplierText;
    this.appBar = appBar;
    this.totalText = totalText;
    this.invoiceGroup = invoiceGroup;
  }

  public RequisitionViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * This method is abstract, so each concrete binding decides how a new model is stored and
   * applied. Writing mViewModel directly bypasses that step.
   */
  public abstract void setViewModel(@Nullable RequisitionViewModel viewModel);

  @NonNull
  public static ActivityRequisitionDetailBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised before binding
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityRequisitionDetailBinding) ViewDataBinding.bind(null, view, 2131558595);
  }

  /**
   * With attachToParent true, the new tree is added to parent. With false, parent only supplies
   * layout parameters. Unlike bind, this path does not read MapperHolder.mapper first.
   */
  public static ActivityRequisitionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (ActivityRequisitionDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558595, parent, attachToParent, null);
  }
}
