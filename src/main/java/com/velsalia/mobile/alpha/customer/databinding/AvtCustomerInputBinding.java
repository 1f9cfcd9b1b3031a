/*
 * Declares the typed view holder for the customer input screen. A concrete subclass passes in
 * every bound widget and the seven included section bindings once, through the constructor, and
 * these references stay final. The current CustomerInputViewModel sits in a plain public field.
 * The static bind method turns an already inflated view into an instance through
 * ViewDataBinding.bind and casts the result to this type. Setting the view model is left abstract
 * so the concrete binding can mark itself dirty and schedule a rebind when it does so.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.input.CustomerInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;

import app.databinding.internal.BindingMapperHolder;

public abstract class AvtCustomerInputBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatImageView backIcon;

  public final InputFieldBasicNewUi nameInput;

  public final InputFieldBasicNewUi phoneInput;

  public final InputFieldBasicNewUi emailInput;

  public final InputFieldDoubleNewUi doubleInput;

  /**
   * Bindings of included layouts; the concrete class registers each one as contained, then
   * forwards invalidation, the lifecycle owner and the view model to all of them.
   */
  public final SectionCustomerAttachmentBinding attachmentSection;

  public final SectionCustomerBillAddressBinding billAddressSection;

  public final SectionCustomerLimitBinding limitSection;

  public final SectionCustomerOtherBinding otherSection;

  public final SectionPriceCategoryBinding priceCategorySection;

  public final SectionCustomerShipAddressBinding shipAddressSection;

  public final SectionCustomerTaxBinding taxSection;

  public final DropSelectBasicNewUi categoryDropSelect;

  public final AppCompatTextView helpTextOne;

  public final AppCompatTextView helpTextTwo;

  public final AppCompatTextView helpTextThree;

  public final AppBarWithOneButton appBar;

  /**
   * Assigned by the concrete setViewModel, which also marks the binding dirty; writing this public
   * field directly sets no dirty bit, so no view is refreshed by that alone.
   */
  public CustomerInputViewModel viewModel;

  public AvtCustomerInputBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, AppCompatImageView backIcon, InputFieldBasicNewUi nameInput,
      InputFieldBasicNewUi phoneInput, InputFieldBasicNewUi emailInput,
      InputFieldDoubleNewUi doubleInput, SectionCustomerAttachmentBinding attachmentSection,
      SectionCustomerBillAddressBinding billAddressSection, SectionCustomerLimitBinding limitSection,
      SectionCustomerOtherBinding otherSection, SectionPriceCategoryBinding priceCategorySection,
      SectionCustomerShipAddressBinding shipAddressSection,
      SectionCustomerTaxBinding taxSection, DropSelectBasicNewUi categoryDropSelect,
      AppCompatTextView helpTextOne, AppCompatTextView helpTextTwo, AppCompatTextView helpTextThree,
      AppBarWithOneButton appBar) {
    // The 19 is the count of local observable fields; it matches the local field ids 0 to 18 that
    // AvtCustomerInputBindingImpl.onFieldChange dispatches.
    super(_bindingComponent, _root, 19);
    this.submitButton = submitButton;
    this.backIcon = backIcon;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.doubleInput = doubleInput;
    this.attachmentSection = attachmentSection;
    this.billAddressSection = billAddressSection;
    this.limitSection = limitSection;
    this.otherSection = otherSection;
    this.priceCategorySection = priceCategorySection;
    this.shipAddressSection = shipAddressSection;
    this.taxSection = taxSection;
    this.categoryDropSelect = categoryDropSelect;
    this.helpTextOne = helpTextOne;
    this.helpTextTwo = helpTextTwo;
    this.helpTextThree = helpTextThree;
    this.appBar = appBar;
  }

  protected CustomerInputViewModel mViewModel;

  /**
   * Returns the public viewModel field, which stays null until a view model has been set.
   */
  public CustomerInputViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(CustomerInputViewModel viewModel);

  /**
   * Binds an existing view hierarchy with no binding component, passing a fixed integer to
   * ViewDataBinding.bind and casting the returned binding to this type.
   */
  public static AvtCustomerInputBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (AvtCustomerInputBinding) ViewDataBinding.bind(null, view, 2131558674);
  }
}
