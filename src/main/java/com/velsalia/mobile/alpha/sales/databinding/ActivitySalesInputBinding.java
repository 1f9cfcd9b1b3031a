/*
 * Gives a sales entry screen typed access to its header, item, footer and supplier-loading views,
 * together with the SalesInputViewModel its layout binds to. Every view field is final and set
 * once in the constructor from arguments the subclass supplies, so these references never change
 * after construction. bind is the entry point for an already inflated view: it reads the shared
 * mapper holder, then lets ViewDataBinding resolve the binding and casts it. The view model comes
 * in through the abstract setViewModel that a subclass implements, and getViewModel reads the same
 * mViewModel field back.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import bindingmapper.BinderMapperHolder;

import salesinput.SalesInputViewModel;

public abstract class ActivitySalesInputBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setViewModel, so it is null until then; getViewModel reads it.
   */
  public SalesInputViewModel mViewModel;
  public final AppCompatImageView userImage;
  public final AppCompatImageButton backIcon;
  public final AppCompatButton cancelButton;
  public final AppCompatButton confirmButton;
  public final AppCompatTextView labelCustomer;
  public final AppCompatTextView labelDate;
  public final MultiSaveButton syncButton;
  public final AppCompatImageButton logoutButton;
  public final AppCompatCheckBox checkBox;
  public final DropSelectDoubleNewUi doubleDropSelect;
  public final AppCompatEditText searchInput;
  public final DropSelectBasicNewUi supplierSelect;
  public final InputFieldCombinationNewUi itemInput;
  public final DropSelectBasicNewUi taxSelect;
  public final DropSelectBasicNewUi customerSelect;
  public final InputFieldOutline itemNote;
  public final InputFieldDiscountPricePercent itemDiscount;
  public final InputFieldOutline itemQty;
  public final MultiAttachment attachmentView;
  public final RecyclerView itemsList;
  public final ShimmerListTwoLine itemsShimmer;
  /**
   * Four separate shimmer containers are held for the supplier area, so code that starts or stops
   * the loading placeholders has to reach each one through its own field.
   */
  public final ShimmerFrameLayout supplierShimmer;
  public final ShimmerFrameLayout supplierShimmer1;
  public final ShimmerFrameLayout supplierShimmer2;
  public final ShimmerFrameLayout supplierShimmer3;
  public final AppCompatTextView labelDiscount;
  public final AppCompatTextView labelItem;
  public final AppCompatTextView labelRemark;
  public final AppCompatTextView labelTotalPrice;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final AppBarBasic appBar;
  /**
   * The three Group fields let the header, item and footer sections be shown or hidden together,
   * because a ConstraintLayout Group applies its visibility to every view it references.
   */
  public final Group headerGroup;
  public final Group itemGroup;
  public final Group footerGroup;

  public ActivitySalesInputBinding(Object bindingComponent, View root, AppCompatImageView userImage,
      AppCompatImageButton backIcon, AppCompatButton cancelButton, AppCompatButton confirmButton,
      AppCompatTextView labelCustomer, AppCompatTextView labelDate, MultiSaveButton syncButton,
      AppCompatImageButton logoutButton, AppCompatCheckBox checkBox,
      DropSelectDoubleNewUi doubleDropSelect, AppCompatEditText searchInput,
      DropSelectBasicNewUi supplierSelect, InputFieldCombinationNewUi itemInput,
      DropSelectBasicNewUi taxSelect, DropSelectBasicNewUi customerSelect,
      InputFieldOutline itemNote, InputFieldDiscountPricePercent itemDiscount,
      InputFieldOutline itemQty, MultiAttachment attachmentView, RecyclerView itemsList,
      ShimmerListTwoLine itemsShimmer, ShimmerFrameLayout supplierShimmer,
      ShimmerFrameLayout supplierShimmer1, ShimmerFrameLayout supplierShimmer2,
      ShimmerFrameLayout supplierShimmer3, AppCompatTextView labelDiscount,
      AppCompatTextView labelItem, AppCompatTextView labelRemark,
      AppCompatTextView labelTotalPrice, AppCompatTextView subtitleText,
      AppCompatTextView titleText, AppBarBasic appBar, Group headerGroup, Group itemGroup,
      Group footerGroup) {
    // Reserves 32 slots in the base class's table of observed local fields, so any index the
    // subclass registers must stay below this count.
    super(bindingComponent, root, 32);
    // Arguments are stored as given with no null check, so any null the caller passes stays in the
    // matching field.
    this.userImage = userImage;
    this.backIcon = backIcon;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.labelCustomer = labelCustomer;
    this.labelDate = labelDate;
    this.syncButton = syncButton;
    this.logoutButton = logoutButton;
    this.checkBox = checkBox;
    this.doubleDropSelect = doubleDropSelect;
    this.searchInput = searchInput;
    this.supplierSelect = supplierSelect;
    this.itemInput = itemInput;
    this.taxSelect = taxSelect;
    this.customerSelect = customerSelect;
    this.itemNote = itemNote;
    this.itemDiscount = itemDiscount;
    this.itemQty = itemQty;
    this.attachmentView = attachmentView;
    this.itemsList = itemsList;
    this.itemsShimmer = itemsShimmer;
    this.supplierShimmer = supplierShimmer;
    this.supplierShimmer1 = supplierShimmer1;
    this.supplierShimmer2 = supplierShimmer2;
    this.supplierShimmer3 = supplierShimmer3;
    this.labelDiscount = labelDiscount;
    this.labelItem = labelItem;
    this.labelRemark = labelRemark;
    this.labelTotalPrice = labelTotalPrice;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.appBar = appBar;
    this.headerGroup = headerGroup;
    this.itemGroup = itemGroup;
    this.footerGroup = footerGroup;
  }

  public static ActivitySalesInputBinding bind(View view) {
    // Reading the default mapper makes sure the binding mappers are initialised.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // A null binding component makes the library use its default; the cast assumes the binding
    // found for this view is of this type, and throws ClassCastException otherwise.
    return (ActivitySalesInputBinding) ViewDataBinding.bind(null, view, 2131558601);
  }

  /**
   * Abstract here, so how the bound views react when the model changes is defined by whichever
   * subclass implements it.
   */
  public abstract void setViewModel(SalesInputViewModel viewModel);

  public SalesInputViewModel getViewModel() {
      return mViewModel;
  }
}
