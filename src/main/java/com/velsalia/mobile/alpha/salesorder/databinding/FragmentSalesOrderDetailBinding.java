/*
 * Declares the views of the sales order detail screen, together with the detail view model: text
 * fields, buttons, status images, the attachment view and several lists. The constructor keeps the
 * views that mapBindings supplies, then looks up six more by id in the root. It also adds two
 * aliases, ivSalesOrderStatus for imageStatus and rvHistory for recyclerLineItem, so each pair of
 * names reaches one object. A concrete subclass implements setViewModel, and bind wraps an already
 * inflated view of this layout.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import app.salesorder.detail.SalesOrderDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.c_2;

public abstract class FragmentSalesOrderDetailBinding extends ViewDataBinding {
  public final Group groupContent;

  public final AppBarWithOneButton appBar;

  public final AppCompatTextView textOrderNumber;

  public final AppCompatTextView textOrderDate;

  public final AppCompatTextView textCustomer;

  public final AppCompatTextView textSalesman;

  public final AppCompatTextView textBranch;

  public final AppCompatTextView textProject;

  public final AppCompatTextView textPriceSummary;

  public final AppCompatButton buttonPrint;

  public final AppCompatButton buttonShare;

  public final ConstraintLayout layoutSummary;

  public final ConstraintLayout layoutItems;

  public final ConstraintLayout layoutAttachment;

  public final AppCompatImageView imageStatus;

  public final AppCompatImageView imageAttachment;

  public final MultiAttachment attachmentView;

  public final Group groupAttachment;

  public final RecyclerView recyclerItems;

  public final RecyclerView recyclerSelection;

  public final RecyclerView recyclerAttachments;

  public final AppCompatTextView textSubTotal;

  public final AppCompatTextView textDiscount;

  public final AppCompatTextView textTax;

  public final AppCompatTextView textTotal;

  public final AppCompatTextView textNote;

  public final AppCompatTextView textStatus;

  public final AppCompatTextView textDate;

  public final AppCompatTextView textCode;

  // Views the screen looks up beside the bound ones: the process history, the detail grid and the
  // summary lists, and the create-sales and create-draft buttons.
  public final RecyclerView recyclerLineItem;

  public final RecyclerView recyclerGridDetail;

  public final RecyclerView recyclerSummary;

  public final AppCompatButton buttonCreateSales;

  public final AppCompatButton buttonCreateDraft;

  /** The order's status image, under the name the detail's handlers use. */
  public final AppCompatImageView ivSalesOrderStatus;

  /** The status image of the order's status dialog. */
  public final AppCompatImageView ivSalesOrderStatusDialog;

  /** The order's process history list (recyclerLineItem). */
  public final RecyclerView rvHistory;

  /** The order the screen last showed (it sets this beside the view model's own copy). */
  public com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel orderDetail;

  /**
   * The last value given to setViewModel; null until then.
   */
  public SalesOrderDetailViewModel mViewModel;

  public FragmentSalesOrderDetailBinding(Object _bindingComponent, View _root,
      Group groupContent, AppBarWithOneButton appBar,
      AppCompatTextView textOrderNumber, AppCompatTextView textOrderDate,
      AppCompatTextView textCustomer, AppCompatTextView textSalesman, AppCompatTextView textBranch,
      AppCompatTextView textProject, AppCompatTextView textPriceSummary,
      AppCompatButton buttonPrint, AppCompatButton buttonShare, ConstraintLayout layoutSummary,
      ConstraintLayout layoutItems, ConstraintLayout layoutAttachment,
      AppCompatImageView imageStatus, AppCompatImageView imageAttachment,
      MultiAttachment attachmentView, Group groupAttachment, RecyclerView recyclerItems,
      RecyclerView recyclerSelection, RecyclerView recyclerAttachments,
      AppCompatTextView textSubTotal, AppCompatTextView textDiscount, AppCompatTextView textTax,
      AppCompatTextView textTotal, AppCompatTextView textNote, AppCompatTextView textStatus,
      AppCompatTextView textDate, AppCompatTextView textCode) {
    // The 11 tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, 11);
    this.groupContent = groupContent;
    this.appBar = appBar;
    this.textOrderNumber = textOrderNumber;
    this.textOrderDate = textOrderDate;
    this.textCustomer = textCustomer;
    this.textSalesman = textSalesman;
    this.textBranch = textBranch;
    this.textProject = textProject;
    this.textPriceSummary = textPriceSummary;
    this.buttonPrint = buttonPrint;
    this.buttonShare = buttonShare;
    this.layoutSummary = layoutSummary;
    this.layoutItems = layoutItems;
    this.layoutAttachment = layoutAttachment;
    this.imageStatus = imageStatus;
    this.imageAttachment = imageAttachment;
    this.attachmentView = attachmentView;
    this.groupAttachment = groupAttachment;
    this.recyclerItems = recyclerItems;
    this.recyclerSelection = recyclerSelection;
    this.recyclerAttachments = recyclerAttachments;
    this.textSubTotal = textSubTotal;
    this.textDiscount = textDiscount;
    this.textTax = textTax;
    this.textTotal = textTotal;
    this.textNote = textNote;
    this.textStatus = textStatus;
    this.textDate = textDate;
    this.textCode = textCode;
    // findViewById returns null when the layout has no view with that id, so these six fields can
    // be null and need checks. A view of another type at that id throws ClassCastException at the
    // assignment.
    this.recyclerLineItem = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.recycler_line_item);
    this.recyclerGridDetail = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.recycler_grid_detail);
    this.recyclerSummary = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.recycler_summary);
    this.buttonCreateSales = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.button_create_sales);
    this.buttonCreateDraft = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.button_create_draft);
    // Same object as imageStatus; changing the view through either name changes the one view.
    this.ivSalesOrderStatus = imageStatus;
    this.ivSalesOrderStatusDialog = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.iv_sales_order_status_dialog);
    // Copies the field set a few lines above, so this line must stay after that lookup.
    this.rvHistory = this.recyclerLineItem;
  }

  public SalesOrderDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesOrderDetailViewModel viewModel);

  /**
   * Wraps a view already inflated from this layout; the mapper chooses the concrete binding class
   * by layout id.
   */
  public static FragmentSalesOrderDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentSalesOrderDetailBinding) ViewDataBinding.bind(null, view, 2131558919);
  }

  /** The attachment view, under the name the detail's handlers use. */
  public MultiAttachment getMultiAttachment() {
    return attachmentView;
  }
}
