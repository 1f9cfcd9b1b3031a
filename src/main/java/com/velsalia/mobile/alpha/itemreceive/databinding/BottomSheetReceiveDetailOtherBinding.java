/*
 * Holds the views that a concrete binding of the sheet fills, and the view model it binds them to;
 * the subclass supplies setViewModel. Eleven views come in through the constructor from the
 * binding's mapping. The retry row is instead looked up by id on the root. The subclass registers
 * its observed values in the slots reserved in the super call.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.itemreceive.detail.ReceiveDetailViewModel;

import com.velsalia.mobile.component.HeaderBasic;

/**
 * Base binding of the receive detail's other-options sheet: its header, the action rows and the
 * print, share and download parts the view model shows or hides.
 */
public abstract class BottomSheetReceiveDetailOtherBinding extends ViewDataBinding {
  @NonNull
  public final View secondaryContent;

  @NonNull
  public final AppCompatTextView secondaryLabel;

  @NonNull
  public final AppCompatTextView buttonDeleteReceive;

  @NonNull
  public final AppCompatTextView buttonEditReceive;

  @NonNull
  public final AppCompatTextView buttonItemReceiveDetailPrint;

  @NonNull
  public final AppCompatTextView buttonItemReceiveDetailShare;

  @NonNull
  public final AppCompatTextView buttonItemReceiveDetailWa;

  @NonNull
  public final AppCompatTextView buttonApprovalHistory;

  @NonNull
  public final Group tertiaryContent;

  @NonNull
  public final Group primaryContainer;

  @NonNull
  public final HeaderBasic header;

  /** The options' retry row (the sheet hands it to the host's onClickRetry); the layout keeps it hidden. */
  public final AppCompatTextView buttonOrderCanceled;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns it as stored.
   */
  @Nullable
  protected ReceiveDetailViewModel mViewModel;

  protected BottomSheetReceiveDetailOtherBinding(View _root, View secondaryContent,
      AppCompatTextView secondaryLabel, AppCompatTextView buttonDeleteReceive,
      AppCompatTextView buttonEditReceive, AppCompatTextView buttonItemReceiveDetailPrint,
      AppCompatTextView buttonItemReceiveDetailShare, AppCompatTextView buttonItemReceiveDetailWa,
      AppCompatTextView buttonApprovalHistory, Group tertiaryContent, Group primaryContainer,
      HeaderBasic header, Object _bindingComponent) {
    // Three observed fields: the print state, share and download flags.
    super(_bindingComponent, _root, 3);
    this.secondaryContent = secondaryContent;
    this.secondaryLabel = secondaryLabel;
    this.buttonDeleteReceive = buttonDeleteReceive;
    this.buttonEditReceive = buttonEditReceive;
    this.buttonItemReceiveDetailPrint = buttonItemReceiveDetailPrint;
    this.buttonItemReceiveDetailShare = buttonItemReceiveDetailShare;
    this.buttonItemReceiveDetailWa = buttonItemReceiveDetailWa;
    this.buttonApprovalHistory = buttonApprovalHistory;
    this.tertiaryContent = tertiaryContent;
    this.primaryContainer = primaryContainer;
    this.header = header;
    // The retry row is found by id rather than passed in, and it is not marked @NonNull, so it is
    // null in a layout without that id.
    this.buttonOrderCanceled = _root.findViewById(com.velsalia.mobile.alpha.itemreceive.R.id.button_order_canceled);
  }

  @Nullable
  public ReceiveDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReceiveDetailViewModel viewModel);
}
