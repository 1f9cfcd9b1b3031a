/*
 * Declares the view fields and the two variables, showShimmer and viewModel, of the
 * transaction-detail layout, and leaves the binding logic to
 * ActivityDetailHistoryTransactionBindingImpl. The constructor stores the views that the subclass
 * casts out of its mapped array. The getters return the last values given to the setters, and
 * bind() attaches an existing view through ViewDataBinding.bind with this layout's id.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.c_2;

import invoicedetail.PurchaseDetailViewModel;

public abstract class ActivityDetailHistoryTransactionBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final AppCompatImageView imageView;

  /**
   * Holds the binding of the included shimmer layout, not a plain view. The subclass registers it
   * as a contained binding and forwards lifecycle owner, invalidation and pending-binding checks
   * to it.
   */
  public final ActivityDetailHistoryTransactionShimmerBinding shimmerLayout;

  public final MultiAttachment attachments;

  public final AppCompatTextView branchLabel;

  public final AppCompatTextView branchValue;

  public final AppCompatTextView createdByLabel;

  public final AppCompatTextView createdByValue;

  public final AppCompatTextView notesLabel;

  public final AppCompatTextView amountLabel;

  public final AppCompatTextView notesValue;

  public final AppCompatTextView paymentLabel;

  public final AppCompatTextView paymentValue;

  public final AppCompatTextView transNumberLabel;

  public final AppCompatTextView dateLabel;

  public final AppCompatTextView dateValue;

  public final AppCompatTextView transNumberValue;

  public final AppCompatTextView amountValue;

  /**
   * Boxed and nullable. The subclass unboxes null as false, so an unset value shows the content
   * views and hides the shimmer frame.
   */
  public Boolean mShowShimmer;

  public PurchaseDetailViewModel mViewModel;

  public ActivityDetailHistoryTransactionBinding(Object _bindingComponent, View _root,
      HeaderBasic header, AppCompatImageView imageView,
      ActivityDetailHistoryTransactionShimmerBinding shimmerLayout, MultiAttachment attachments,
      AppCompatTextView branchLabel, AppCompatTextView branchValue,
      AppCompatTextView createdByLabel, AppCompatTextView createdByValue,
      AppCompatTextView notesLabel, AppCompatTextView amountLabel, AppCompatTextView notesValue,
      AppCompatTextView paymentLabel, AppCompatTextView paymentValue,
      AppCompatTextView transNumberLabel, AppCompatTextView dateLabel, AppCompatTextView dateValue,
      AppCompatTextView transNumberValue, AppCompatTextView amountValue) {
    // The 2 is the number of observable slots the subclass uses: slot 0 for the view model's
    // detail LiveData and slot 1 for the shimmer binding.
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
    this.attachments = attachments;
    this.branchLabel = branchLabel;
    this.branchValue = branchValue;
    this.createdByLabel = createdByLabel;
    this.createdByValue = createdByValue;
    this.notesLabel = notesLabel;
    this.amountLabel = amountLabel;
    this.notesValue = notesValue;
    this.paymentLabel = paymentLabel;
    this.paymentValue = paymentValue;
    this.transNumberLabel = transNumberLabel;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.transNumberValue = transNumberValue;
    this.amountValue = amountValue;
  }

  public Boolean getShowShimmer() {
      return mShowShimmer;
  }

  public abstract void setShowShimmer(Boolean showShimmer);

  public PurchaseDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(PurchaseDetailViewModel viewModel);

  public static ActivityDetailHistoryTransactionBinding bind(View view) {
    // Reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The cast throws a ClassCastException if the binding returned for this layout id is not of
    // this type.
    return (ActivityDetailHistoryTransactionBinding) ViewDataBinding.bind(null, view, 2131558477);
  }
}
