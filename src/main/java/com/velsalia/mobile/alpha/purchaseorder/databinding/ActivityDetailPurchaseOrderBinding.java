/*
 * Holds typed references to the views of the purchase-order detail layout, along with the view
 * model and the detail screen that the layout's expressions use. An instance comes from bind, for
 * a view tree already built from that layout, or from inflate, which builds a new tree. Either
 * way, the constructor stores each passed view in a final field. Three views can also be reached
 * under a second name, so a change made through one name shows through the other. Setting the view
 * model is left to a concrete subclass, while the screen reference is kept in a plain field.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.LayoutInflater;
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

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;

/**
 * This class is abstract because setViewModel has no body here, so a concrete subclass must supply
 * it.
 */
public abstract class ActivityDetailPurchaseOrderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public PurchaseOrderDetailViewModel mViewModel;

  public final Group detailGroup;

  public final AppBarWithOneButton appBar;

  public final AppCompatTextView dateText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView itemTextEight;

  public final AppCompatTextView itemTextFive;

  public final AppCompatTextView itemTextFour;

  public final AppCompatTextView itemTextOne;

  public final AppCompatTextView itemTextSeven;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final ConstraintLayout contentLayout;

  public final Group emptyGroup;

  public final AppCompatImageView iconView;

  public final AppCompatImageView secondIconView;

  public final ConstraintLayout detailLayout;

  public final MultiAttachment attachmentView;

  /** The attachments, as the detail's handlers call them: the attachment view. */
  public final MultiAttachment multiAttachment;

  public final Group headerGroup;

  public final Group itemsGroup;

  public final RecyclerView listView;

  public final RecyclerView secondListView;

  public final RecyclerView thirdListView;

  public final AppCompatTextView itemTextSix;

  public final AppCompatTextView itemTextThree;

  public final AppCompatTextView itemTextTwo;

  public final AppCompatTextView statusText;

  /** The status text and stamp under the names the detail's action handler uses. */
  public final AppCompatTextView tvOrderStatus;

  /**
   * This is the same object as iconView, because the constructor assigns both fields from one
   * parameter.
   */
  public final AppCompatImageView imgOrderStatus;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView supplierText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView totalText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters map to fields only by position, so the caller must pass the views in exactly this
   * order. Nothing is checked for null, and each field holds whatever value arrives.
   */
  public ActivityDetailPurchaseOrderBinding(Object _bindingComponent, View _root, Group detailGroup,
      AppBarWithOneButton appBar, AppCompatTextView dateText, AppCompatTextView noteText,
      AppCompatTextView itemTextEight, AppCompatTextView itemTextFive, AppCompatTextView itemTextFour,
      AppCompatTextView itemTextOne, AppCompatTextView itemTextSeven, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, ConstraintLayout contentLayout, Group emptyGroup,
      AppCompatImageView iconView, AppCompatImageView secondIconView, ConstraintLayout detailLayout,
      MultiAttachment attachmentView, Group headerGroup, Group itemsGroup, RecyclerView listView,
      RecyclerView secondListView, RecyclerView thirdListView, AppCompatTextView itemTextSix,
      AppCompatTextView itemTextThree, AppCompatTextView itemTextTwo, AppCompatTextView statusText,
      AppCompatTextView subtitleText, AppCompatTextView supplierText, AppCompatTextView titleText,
      AppCompatTextView totalText) {
    // The 11 is passed as the local field count, which ViewDataBinding uses to size the set of
    // observable fields it watches for this binding.
    super(_bindingComponent, _root, 11);
    this.detailGroup = detailGroup;
    this.appBar = appBar;
    this.dateText = dateText;
    this.noteText = noteText;
    this.itemTextEight = itemTextEight;
    this.itemTextFive = itemTextFive;
    this.itemTextFour = itemTextFour;
    this.itemTextOne = itemTextOne;
    this.itemTextSeven = itemTextSeven;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.emptyGroup = emptyGroup;
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.detailLayout = detailLayout;
    this.attachmentView = attachmentView;
    this.multiAttachment = attachmentView;
    this.headerGroup = headerGroup;
    this.itemsGroup = itemsGroup;
    this.listView = listView;
    this.secondListView = secondListView;
    this.thirdListView = thirdListView;
    this.itemTextSix = itemTextSix;
    this.itemTextThree = itemTextThree;
    this.itemTextTwo = itemTextTwo;
    this.statusText = statusText;
    // These fields are final and are copied from the same arguments as statusText and iconView, so
    // the aliases can never point to different views.
    this.tvOrderStatus = statusText;
    this.imgOrderStatus = iconView;
    this.subtitleText = subtitleText;
    this.supplierText = supplierText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Null is passed as the binding component, so no component is supplied for this binding. The
   * cast holds only if the view was built from this binding's layout.
   */
  public static ActivityDetailPurchaseOrderBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // 2131558482 is the layout resource id of this binding
    return (ActivityDetailPurchaseOrderBinding) ViewDataBinding.bind(null, view, 2131558482);
  }

  /**
   * No parent is passed and attaching is false, so the root of the returned binding is detached
   * and the caller must add it to a window or container.
   */
  public static ActivityDetailPurchaseOrderBinding inflate(LayoutInflater inflater) {
      return (ActivityDetailPurchaseOrderBinding) ViewDataBinding.inflateInternal(inflater, 2131558482, null, false, null);
  }

  /**
   * Returns the stored model unchanged, which stays null until something assigns mViewModel.
   */
  public PurchaseOrderDetailViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(PurchaseOrderDetailViewModel viewModel);

  /** The screen the layout's click expressions call back into. */
  protected com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity mActivity;

  public com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity getActivity() {
      return mActivity;
  }

  /**
   * Only stores the reference and requests no rebind here, so the layout's expressions pick up the
   * new screen at their next evaluation, not at once.
   */
  public void setActivity(com.velsalia.mobile.alpha.purchaseorder.presentation.detail.DetailPurchaseOrderActivity activity) {
      this.mActivity = activity;
  }
}
