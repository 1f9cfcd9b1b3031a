/*
 * Typed binding for one screen's layout: final public fields hold the views and the nested shimmer
 * binding that the generated layout passes to the constructor, and mViewModel holds the screen's
 * view model. Callers obtain an instance through bind, which runs the library's binding for a
 * fixed layout id and casts the result; the view model is then supplied through the subclass's
 * setViewModel and read back with getViewModel.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import bindingsupport.MapperHolder;

import alrario.AlraRioViewModel2;

public abstract class ActivityAlraRioSalesBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  public final Group contentGroup;

  public final AppCompatImageButton pickImageButton;

  public final AppCompatButton saveButton;

  public final DropSelectDoubleNewUi customerDropSelect;

  public final DropSelectBasicNewUi paymentMethodDropSelect;

  public final InputFieldOutline noteInputField;

  public final InputFieldPriceNewUi priceInputField;

  public final DropSelectBasicNewUi accountDropSelect;

  public final MultiAttachment attachments;

  /**
   * A nested binding for an included layout, not a single view; its own fields reach the views
   * inside it.
   */
  public final ShimmerAlraRioInputBinding loadingShimmer;

  public final InputFieldCombinationNewUi amountCombinationField;

  public final AppBarBasic appBar;

  public final AppCompatTextView balanceText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView totalText;

  /**
   * Not set by the constructor, so it stays null until something assigns it; getViewModel returns
   * whatever is here.
   */
  public AlraRioViewModel2 mViewModel;

  /**
   * Parameters arrive in a different order than the fields are declared (amountCombinationField
   * comes before noteInputField here), so callers must follow this parameter order; each one is
   * assigned by name, so field order does not matter.
   */
  public ActivityAlraRioSalesBinding(Object _bindingComponent, View _root,
      Group contentGroup, AppCompatImageButton pickImageButton,
      AppCompatButton saveButton, DropSelectDoubleNewUi customerDropSelect,
      DropSelectBasicNewUi paymentMethodDropSelect,
      InputFieldCombinationNewUi amountCombinationField, InputFieldOutline noteInputField,
      InputFieldPriceNewUi priceInputField, DropSelectBasicNewUi accountDropSelect,
      MultiAttachment attachments, ShimmerAlraRioInputBinding loadingShimmer,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView statusText,
      AppCompatTextView totalText, AppCompatTextView balanceText, AppCompatTextView labelText,
      AppCompatTextView hintText, AppBarBasic appBar) {
    super(_bindingComponent, _root, 22);
    this.contentGroup = contentGroup;
    this.pickImageButton = pickImageButton;
    this.saveButton = saveButton;
    this.customerDropSelect = customerDropSelect;
    this.paymentMethodDropSelect = paymentMethodDropSelect;
    this.amountCombinationField = amountCombinationField;
    this.noteInputField = noteInputField;
    this.priceInputField = priceInputField;
    this.accountDropSelect = accountDropSelect;
    this.attachments = attachments;
    this.loadingShimmer = loadingShimmer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.appBar = appBar;
  }

  public static ActivityAlraRioSalesBinding bind(View view) {
    // Reading the mapper makes sure the binding support class is initialized first.
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // A null binding component is passed, and the cast throws ClassCastException if the binding
    // created for this view is not this type.
    return (ActivityAlraRioSalesBinding) ViewDataBinding.bind(null, view, 2131558528);
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(AlraRioViewModel2 viewModel);

  public AlraRioViewModel2 getViewModel() {
      return mViewModel;
  }
}
