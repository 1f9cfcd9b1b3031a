/*
 * Exposes the views of a sales invoice detail screen and the SalesInvoiceDetailViewModel bound to
 * them. The views are grouped into contact, info, payment, delivery, reminder, totals and
 * empty-state sections, plus several item lists. The constructor stores the views a subclass
 * passes in, then looks up one more image by id under the root, so that reference does not come
 * from the constructor arguments. bind turns an inflated view into this binding through the data
 * binding library. The subclass's setViewModel then supplies the model that getViewModel returns
 * from mViewModel.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import bindingmapper.BinderMapperHolder;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public abstract class ActivitySalesInvoiceDetailBinding extends ViewDataBinding {
  /**
   * Holds the model a subclass setter last stored; this class never assigns it, so it is null
   * before that.
   */
  public SalesInvoiceDetailViewModel mViewModel;
  public final Group contactGroup;
  public final AppCompatTextView billingText;
  public final AppCompatTextView changeReminderText;
  public final AppCompatTextView customerText;
  public final AppCompatTextView dateHeaderText;
  public final AppCompatTextView dateText;
  public final AppCompatTextView deliveryAddressText;
  public final AppCompatTextView deliveryText;
  public final AppCompatTextView notifyText;
  public final AppCompatTextView numberText;
  public final AppCompatTextView paymentText;
  public final AppCompatTextView dueDateText;
  public final AppCompatTextView remarkText;
  public final AppCompatButton magicButton1;
  public final AppCompatButton magicButton2;
  public final ConstraintLayout contentLayout;
  public final Group emptyGroup;
  public final Group infoGroup;
  public final AppCompatImageView changeReminderIcon;
  public final AppCompatImageView emptyIcon;
  public final MultiAttachment attachmentView;
  public final Group paymentGroup;
  public final Group deliveryGroup;
  public final Group reminderGroup;
  /**
   * Six RecyclerViews are held for order items, products, payments, returns, down payments and
   * taxes; each needs an adapter and a layout manager before it can show rows.
   */
  public final RecyclerView orderItemList;
  public final RecyclerView productList;
  public final RecyclerView paymentList;
  public final RecyclerView returnList;
  public final RecyclerView downPaymentList;
  public final RecyclerView taxList;
  public final Group totalGroup;
  public final ShimmerInvoiceDetailBinding shimmerLayout;
  public final AppCompatTextView subtotalText;
  public final AppCompatTextView discountText;
  public final AppCompatTextView taxText;
  public final AppCompatTextView shippingText;
  public final AppCompatTextView totalText;
  public final AppCompatTextView paidText;
  public final AppCompatTextView outstandingText;
  public final AppCompatTextView statusText;
  public final AppCompatTextView titleText;
  public final AppBarWithOneButton appBar;

  /** The invoice's status image beside its status, found by its id in the layout. */
  public final AppCompatImageView avatarImage;

  public ActivitySalesInvoiceDetailBinding(Object bindingComponent, View root, Group contactGroup,
      AppCompatTextView billingText, AppCompatTextView changeReminderText,
      AppCompatTextView customerText, AppCompatTextView dateHeaderText, AppCompatTextView dateText,
      AppCompatTextView deliveryAddressText, AppCompatTextView deliveryText,
      AppCompatTextView notifyText, AppCompatTextView numberText, AppCompatTextView paymentText,
      AppCompatTextView dueDateText, AppCompatTextView remarkText, AppCompatButton magicButton1,
      AppCompatButton magicButton2, ConstraintLayout contentLayout, Group emptyGroup,
      Group infoGroup, AppCompatImageView changeReminderIcon, AppCompatImageView emptyIcon,
      MultiAttachment attachmentView, Group paymentGroup, Group deliveryGroup, Group reminderGroup,
      RecyclerView orderItemList, RecyclerView productList, RecyclerView paymentList,
      RecyclerView returnList, RecyclerView downPaymentList, RecyclerView taxList,
      Group totalGroup, ShimmerInvoiceDetailBinding shimmerLayout, AppCompatTextView subtotalText,
      AppCompatTextView discountText, AppCompatTextView taxText, AppCompatTextView shippingText,
      AppCompatTextView totalText, AppCompatTextView paidText, AppCompatTextView outstandingText,
      AppCompatTextView statusText, AppCompatTextView titleText, AppBarWithOneButton appBar) {
    // Sizes the base class's table of observed local fields at 24 slots, which caps the indexes
    // the subclass can register.
    super(bindingComponent, root, 24);
    this.contactGroup = contactGroup;
    this.billingText = billingText;
    this.changeReminderText = changeReminderText;
    this.customerText = customerText;
    this.dateHeaderText = dateHeaderText;
    this.dateText = dateText;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryText = deliveryText;
    this.notifyText = notifyText;
    this.numberText = numberText;
    this.paymentText = paymentText;
    this.dueDateText = dueDateText;
    this.remarkText = remarkText;
    this.magicButton1 = magicButton1;
    this.magicButton2 = magicButton2;
    this.contentLayout = contentLayout;
    this.emptyGroup = emptyGroup;
    this.infoGroup = infoGroup;
    this.changeReminderIcon = changeReminderIcon;
    this.emptyIcon = emptyIcon;
    this.attachmentView = attachmentView;
    this.paymentGroup = paymentGroup;
    this.deliveryGroup = deliveryGroup;
    this.reminderGroup = reminderGroup;
    this.orderItemList = orderItemList;
    this.productList = productList;
    this.paymentList = paymentList;
    this.returnList = returnList;
    this.downPaymentList = downPaymentList;
    this.taxList = taxList;
    this.totalGroup = totalGroup;
    this.shimmerLayout = shimmerLayout;
    this.subtotalText = subtotalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.totalText = totalText;
    this.paidText = paidText;
    this.outstandingText = outstandingText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.appBar = appBar;
    // This lookup runs after every argument is stored and searches the whole hierarchy under root
    // for R.id.status_image. findViewById returns null when no such view exists and the first
    // match when the id repeats, so avatarImage may be null.
    this.avatarImage = root.findViewById(R.id.status_image);
  }

  public static ActivitySalesInvoiceDetailBinding bind(View view) {
    // Reading the default mapper makes sure the binding mappers are initialised.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // Passes a null binding component so the library's default is used, and casts the result to
    // this type; any other type throws ClassCastException.
    return (ActivitySalesInvoiceDetailBinding) ViewDataBinding.bind(null, view, 2131558602);
  }

  /**
   * Abstract, so the body that pushes a new model into the views above is supplied by the
   * subclass.
   */
  public abstract void setViewModel(SalesInvoiceDetailViewModel viewModel);

  /**
   * Reads mViewModel directly, with no lookup or default value.
   */
  public SalesInvoiceDetailViewModel getViewModel() {
      return mViewModel;
  }
}
