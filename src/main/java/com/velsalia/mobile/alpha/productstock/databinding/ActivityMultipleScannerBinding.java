/*
 * Holds references to every view of the multiple-item scanner screen, plus a SalesCartViewModel
 * slot whose setter the subclass supplies. The constructor stores each of its 23 view arguments in
 * the matching field and gives the library a local field count of 15. bind casts the library's
 * binding for an existing view tree using a fixed id. The four getters at the end return the same
 * objects as countText, quantityInput, barcodeView and inputField, so code using either name
 * reaches one view.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldQuantityNoLabel;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.databinding.internal.BindingMapperHolder;

import app.dispatch11.SalesCartViewModel;

public abstract class ActivityMultipleScannerBinding extends ViewDataBinding {
  public SalesCartViewModel viewModel;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatImageView iconImage;
  public final ConstraintLayout titleLayout;
  public final DecoratedBarcodeView barcodeView;
  public final EditText inputField;
  public final ConstraintLayout quantityLayout;
  public final InputFieldQuantityNoLabel quantityInput;
  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  public final Group mainContent;
  public final AppCompatTextView countText;
  public final AppCompatTextView statusText;
  public final AppCompatTextView leftText;
  public final AppBarBasic appBar;
  public final AppCompatTextView rightText;
  public final AppCompatTextView mainLabel;
  public final AppCompatTextView draftLabel;
  public final AppCompatTextView infoText;
  public final View divider;
  public final View bottomBorder;
  /** The scanned items' bar (count and total): shown once an item is scanned, a tap picks the last one. */
  public final View floatingCartContainer;
  /** The tap area over the quantity: a tap opens the number input. */
  public final View viewKeyboardClick;
  public final AppCompatTextView textCartTotal;
  /** The scanned items, scrolled to the one just scanned. */
  public final RecyclerView rvScanCart;

  public ActivityMultipleScannerBinding(Object dataBindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage, ConstraintLayout titleLayout, DecoratedBarcodeView barcodeView, EditText inputField, ConstraintLayout quantityLayout, InputFieldQuantityNoLabel quantityInput, Group mainContent, AppCompatTextView countText, AppCompatTextView statusText, AppCompatTextView leftText, AppBarBasic appBar, AppCompatTextView rightText, AppCompatTextView mainLabel, AppCompatTextView draftLabel, AppCompatTextView infoText, View divider, View bottomBorder, View floatingCartContainer, View viewKeyboardClick, AppCompatTextView textCartTotal, RecyclerView rvScanCart) {
    // 15 is the number of observed fields set aside for the subclass's registrations.
    super(dataBindingComponent, root, 15);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.titleLayout = titleLayout;
    this.barcodeView = barcodeView;
    this.inputField = inputField;
    this.quantityLayout = quantityLayout;
    this.quantityInput = quantityInput;
    this.mainContent = mainContent;
    this.countText = countText;
    this.statusText = statusText;
    this.leftText = leftText;
    this.appBar = appBar;
    this.rightText = rightText;
    this.mainLabel = mainLabel;
    this.draftLabel = draftLabel;
    this.infoText = infoText;
    this.divider = divider;
    this.bottomBorder = bottomBorder;
    this.floatingCartContainer = floatingCartContainer;
    this.viewKeyboardClick = viewKeyboardClick;
    this.textCartTotal = textCartTotal;
    this.rvScanCart = rvScanCart;
  }

  public static ActivityMultipleScannerBinding bind(View arg0) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Wraps a tree that is already inflated and returns the binding that the library builds for
    // it.
    return (ActivityMultipleScannerBinding) ViewDataBinding.bind(null, arg0, 2131558514);
  }

  protected SalesCartViewModel mViewModel;

  public SalesCartViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(SalesCartViewModel viewModel);

  /** The scanners' handlers' names for these views: the not-found text (the no-UPC line), the quantity, the camera and the external scanner's field. */
  public AppCompatTextView getTextNotFoundProduct() {
    // Shares its view with countText, so writing through either name updates the same widget.
    return countText;
  }

  public InputFieldQuantityNoLabel getInputQuantity() {
    // Returns quantityInput itself, so changes made through this getter show on screen.
    return quantityInput;
  }

  public DecoratedBarcodeView getContainerScanner() {
    return barcodeView;
  }

  public EditText getEtExtScan() {
    return inputField;
  }
}
