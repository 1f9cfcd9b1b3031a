/*
 * Gives a sales payment entry screen typed references to its date, customer, account, amount,
 * payment method, remark and attachment inputs, plus two bindable values: a keyword string and a
 * SalesReceiptViewModel2. Both values live in fields of this class but are written only through
 * abstract setters that a subclass implements, and the getters read those fields back. bind wraps
 * an already inflated view through ViewDataBinding and casts the result to this type.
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

import bindingmapper.BinderMapperHolder;

import app.sales.receipt.SalesReceiptViewModel2;

public abstract class ActivitySalesPaymentInputBinding extends ViewDataBinding {
  /**
   * Bound search text; it is null until a subclass's setKeyword stores a value.
   */
  public String mKeyword;
  public SalesReceiptViewModel2 mViewModel;
  public final Group headerGroup;
  public final AppCompatImageButton closeButton;
  public final AppCompatButton saveButton;
  public final DropSelectDoubleNewUi dateRangeSelect;
  public final DropSelectBasicNewUi customerSelect;
  public final InputFieldCombinationNewUi accountSelect;
  public final InputFieldOutline remarkInput;
  public final InputFieldPriceNewUi coreAmount;
  public final DropSelectBasicNewUi paymentMethodSelect;
  public final MultiAttachment attachmentView;
  public final AppCompatTextView labelAccount;
  public final AppCompatTextView labelAmount;
  public final AppCompatTextView labelDate;
  public final AppCompatTextView labelRemark;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final AppBarBasic appBar;
  /** The cheque's date and number (the impl binds them; the screen validates on its input). */
  public final InputFieldCombinationNewUi itemInput;

  public ActivitySalesPaymentInputBinding(Object bindingComponent, View root, Group headerGroup,
      AppCompatImageButton closeButton, AppCompatButton saveButton,
      DropSelectDoubleNewUi dateRangeSelect, DropSelectBasicNewUi customerSelect,
      InputFieldCombinationNewUi accountSelect, InputFieldOutline remarkInput,
      InputFieldPriceNewUi coreAmount, DropSelectBasicNewUi paymentMethodSelect,
      MultiAttachment attachmentView, AppCompatTextView labelAccount,
      AppCompatTextView labelAmount, AppCompatTextView labelDate, AppCompatTextView labelRemark,
      AppCompatTextView subtitleText, AppCompatTextView titleText, AppBarBasic appBar,
      InputFieldCombinationNewUi itemInput) {
    // The base class reserves 17 observed local field slots, so the subclass must register
    // observable values at indexes below that count.
    super(bindingComponent, root, 17);
    this.headerGroup = headerGroup;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.dateRangeSelect = dateRangeSelect;
    this.customerSelect = customerSelect;
    this.accountSelect = accountSelect;
    this.remarkInput = remarkInput;
    this.coreAmount = coreAmount;
    this.paymentMethodSelect = paymentMethodSelect;
    this.attachmentView = attachmentView;
    this.labelAccount = labelAccount;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelRemark = labelRemark;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.appBar = appBar;
    // itemInput comes last among the constructor arguments and is stored like the others, with no
    // null check.
    this.itemInput = itemInput;
  }

  public static ActivitySalesPaymentInputBinding bind(View view) {
    // Reading the default mapper makes sure the binding mappers are initialised.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // A null binding component makes the library use its default; a result of another type makes
    // the cast throw ClassCastException.
    return (ActivitySalesPaymentInputBinding) ViewDataBinding.bind(null, view, 2131558605);
  }

  /**
   * Both setters are abstract and separate, so setting the keyword and setting the view model are
   * independent calls, and neither one fills the other field.
   */
  public abstract void setKeyword(String keyword);

  public String getKeyword() {
      return mKeyword;
  }

  public abstract void setViewModel(SalesReceiptViewModel2 viewModel);

  /**
   * Returns the stored model as is, or null if no setter has run yet.
   */
  public SalesReceiptViewModel2 getViewModel() {
      return mViewModel;
  }
}
