/*
 * Declares the views and the model slot of the approval detail pager page, which a subclass fills
 * by casting views out of its bindings array. The constructor stores the seek bar, images,
 * recyclers, texts and the included shimmer binding in public final fields that callers use
 * directly. The detail model lives in mDetailModel: getDetailModel reads it, and the abstract
 * setDetailModel is where the subclass writes it and marks it dirty.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.ApprovalDetailViewModel;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar;

public abstract class ItemApprovalPagerDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageButton btnCollapseHeader;

  @NonNull
  public final RejectOrApproveSeekBar approvalSeekBar;

  @NonNull
  public final AppCompatImageView imageApprovalDetail;

  @NonNull
  public final AppCompatImageView imageApprovalStamp;

  @NonNull
  public final AppCompatImageView imageTransactionLogo;

  @NonNull
  public final RecyclerView recyclerApprovalAttachment;

  @NonNull
  public final RecyclerView recyclerApprovalDetail;

  @NonNull
  public final RecyclerView recyclerApprovalHeader;

  /**
   * Holds a binding object, not a View; the subclass forwards the detail model into it.
   */
  @NonNull
  public final ShimmerApprovalDetailBinding shimmerApprovalDetail;

  @NonNull
  public final AppCompatTextView textApprovalNumber;

  @NonNull
  public final AppCompatTextView textApprovalUrgent;

  /**
   * Written by the subclass in setDetailModel and returned as is by getDetailModel.
   */
  public ApprovalDetailViewModel mDetailModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Callers must pass the views in this exact order, because the subclass supplies each one by
   * casting a fixed slot of its bindings array.
   */
  public ItemApprovalPagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCollapseHeader, RejectOrApproveSeekBar approvalSeekBar,
      AppCompatImageView imageApprovalDetail, AppCompatImageView imageApprovalStamp,
      AppCompatImageView imageTransactionLogo, RecyclerView recyclerApprovalAttachment,
      RecyclerView recyclerApprovalDetail, RecyclerView recyclerApprovalHeader,
      NestedScrollView scrollInvoiceDetail, ShimmerApprovalDetailBinding shimmerApprovalDetail,
      AppCompatTextView textApprovalNumber, AppCompatTextView textApprovalUrgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapseHeader = btnCollapseHeader;
    this.approvalSeekBar = approvalSeekBar;
    this.imageApprovalDetail = imageApprovalDetail;
    this.imageApprovalStamp = imageApprovalStamp;
    this.imageTransactionLogo = imageTransactionLogo;
    this.recyclerApprovalAttachment = recyclerApprovalAttachment;
    this.recyclerApprovalDetail = recyclerApprovalDetail;
    this.recyclerApprovalHeader = recyclerApprovalHeader;
    this.shimmerApprovalDetail = shimmerApprovalDetail;
    this.textApprovalNumber = textApprovalNumber;
    this.textApprovalUrgent = textApprovalUrgent;
  }

  public ApprovalDetailViewModel getDetailModel() {
      return mDetailModel;
  }

  /**
   * The implementation stores the model and raises its dirty bit so the seek bar and shimmer
   * refresh on the next pass.
   */
  public abstract void setDetailModel(@Nullable ApprovalDetailViewModel detailModel);

  public static ItemApprovalPagerDetailBinding bind(View view) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast throws ClassCastException if the binding returned for this view is of another
    // class.
    return (ItemApprovalPagerDetailBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_pager_detail);
  }
}
