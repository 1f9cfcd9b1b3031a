/*
 * Abstract data-binding class for the billing information screen. It holds thirteen layout views,
 * the root and the BillingViewModel they show. The ActivityInformationServiceBindingImpl subclass
 * supplies setViewModel and the binding pass, and passes its views up through this constructor.
 * bind asks the shared mapper, through ViewDataBinding.bind, for the binding of this layout id.
 */
package com.velsalia.mobile.settings.databinding;

import billing.BillingViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.component.AppBarWithOneButton;

import bindingsupport.MapperHolder;

public abstract class ActivityInformationServiceBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the subclass's executeBindings. Set it through setViewModel: a
   * direct write marks nothing dirty, so the views keep their old values until some other change
   * triggers a rebind.
   */
  public BillingViewModel viewModel;

  public final AppCompatImageView imageView10;

  public final AppCompatButton cancelButton;

  public final AppCompatButton payButton;

  public final LottieAnimationView lottie;

  public final AppCompatTextView nameText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView cardInfoText;

  public final AppCompatTextView billingIdText;

  public final AppCompatTextView extensionCostText;

  public final AppCompatTextView nextCycleText;

  public final AppCompatTextView balanceText;

  public final AppBarWithOneButton billingAppBar;

  public final AppCompatTextView warningText;

  /** The layout's root, as the screen's handlers read it (NotificationDismissAction). */
  public final View root;

  public ActivityInformationServiceBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView10, AppCompatButton cancelButton, AppCompatButton payButton,
      LottieAnimationView lottie, AppCompatTextView nameText, AppCompatTextView dateText,
      AppCompatTextView cardInfoText, AppCompatTextView billingIdText,
      AppCompatTextView extensionCostText, AppCompatTextView nextCycleText,
      AppCompatTextView balanceText, AppBarWithOneButton billingAppBar, AppCompatTextView warningText) {
    // The 4 is the number of observable slots the base class keeps; the subclass registers four
    // LiveData fields in slots 0 to 3.
    super(_bindingComponent, _root, 4);
    this.root = _root;
    this.imageView10 = imageView10;
    this.cancelButton = cancelButton;
    this.payButton = payButton;
    this.lottie = lottie;
    this.nameText = nameText;
    this.dateText = dateText;
    this.cardInfoText = cardInfoText;
    this.billingIdText = billingIdText;
    this.extensionCostText = extensionCostText;
    this.nextCycleText = nextCycleText;
    this.balanceText = balanceText;
    this.billingAppBar = billingAppBar;
    this.warningText = warningText;
  }

  public static ActivityInformationServiceBinding bind(View view) {
    // reading the mapper makes sure its holder is initialised
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    // Returns the binding the mapper creates for this layout id, cast to this type; a null binding
    // component is passed.
    return (ActivityInformationServiceBinding) ViewDataBinding.bind(null, view, 2131558494);
  }

  protected BillingViewModel mViewModel;

  /**
   * Returns the public field: the last model passed to setViewModel, or null before any.
   */
  public BillingViewModel getViewModel() {
      return viewModel;
  }

  /**
   * The subclass stores the model, marks every binding section dirty and schedules a rebind.
   */
  public abstract void setViewModel(BillingViewModel viewModel);
}
