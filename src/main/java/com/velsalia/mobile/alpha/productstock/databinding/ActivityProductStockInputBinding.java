/*
 * Declares the product edit form's binding: its inputs, buttons, title, app bar and scan views,
 * four included section bindings, and the ProductEditViewModel that a subclass sets. The subclass
 * passes the views in constructor order and implements setViewModel. bind returns the binding for
 * a view already inflated from one fixed layout.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import app.databinding.internal.c_2;

import app.productstock.input.ProductEditViewModel;

public abstract class ActivityProductStockInputBinding extends ViewDataBinding {

  public final AppCompatButton saveButton;

  public final AppCompatImageView photoImage;

  public final AppCompatEditText nameInput;

  public final InputFieldBasicNewUi codeInput;

  public final DropSelectBasicNewUi unitDropSelect;

  public final InputFieldCombinationNewUi priceInput;

  /**
   * Included sections are held as their own bindings rather than as plain views.
   */
  public final SectionAddUnitBinding addUnitSection;

  public final SectionItemGroupBinding itemGroupSection;

  public final SectionManageStockBinding manageStockSection;

  public final SectionOtherBinding otherSection;

  public final AppCompatTextView titleText;

  public final AppBarWithOneButton appBar;

  /** The external scanner's input and the camera scan button. */
  public final AppCompatEditText etExtScan;

  public final AppCompatImageView buttonScanBarcode;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it unchanged.
   */
  public ProductEditViewModel mViewModel;

  public ActivityProductStockInputBinding(Object _bindingComponent, View _root,
      AppCompatButton saveButton, AppCompatImageView photoImage, AppCompatEditText nameInput,
      InputFieldBasicNewUi codeInput, DropSelectBasicNewUi unitDropSelect,
      InputFieldCombinationNewUi priceInput, SectionAddUnitBinding addUnitSection,
      SectionItemGroupBinding itemGroupSection, SectionManageStockBinding manageStockSection,
      SectionOtherBinding otherSection, AppCompatTextView titleText,
      AppBarWithOneButton appBar, AppCompatEditText etExtScan,
      AppCompatImageView buttonScanBarcode) {
    // Reserves 13 observable local field ids for the subclass to register.
    super(_bindingComponent, _root, 13);
    this.saveButton = saveButton;
    this.photoImage = photoImage;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.unitDropSelect = unitDropSelect;
    this.priceInput = priceInput;
    this.addUnitSection = addUnitSection;
    this.itemGroupSection = itemGroupSection;
    this.manageStockSection = manageStockSection;
    this.otherSection = otherSection;
    this.titleText = titleText;
    this.appBar = appBar;
    this.etExtScan = etExtScan;
    this.buttonScanBarcode = buttonScanBarcode;
  }

  /**
   * Only bind is offered here; the cast assumes the view was inflated from this form's layout.
   */
  public static ActivityProductStockInputBinding bind(View view) {
    // Touching the mapper makes sure the binding mappers are initialised
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityProductStockInputBinding) ViewDataBinding.bind(null, view, 2131558543);
  }

  public ProductEditViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ProductEditViewModel viewModel);
}
