/*
 * Abstract data binding for a layout made of an app bar, six labels, a group, an image button, a
 * button, three drop-selects, three input fields and a multi-attachment view. The constructor
 * hands over each view reference once, and the references then stay fixed. The binding also
 * carries two bindable variables, a payment title and a SalesReceiptViewModel. bind(View) attaches
 * a view that is already inflated, using a fixed layout id and no binding component. Both setters
 * are abstract, so a concrete subclass decides how a new value reaches the views, while the
 * getters here only read stored fields.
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

import app.sales.receipt.SalesReceiptViewModel;

public abstract class ActivityCreateAndSaveSalesPaymentInputBinding extends ViewDataBinding {
   public final InputFieldCombinationNewUi inputFieldCombination;
   public final InputFieldOutline inputFieldOutline;
   public final InputFieldPriceNewUi inputFieldPrice;
   public final AppBarBasic appBar;
   public final AppCompatTextView fifthLabel;
   public final AppCompatTextView firstLabel;
   public final AppCompatTextView fourthLabel;
   public final Group group;
   public final AppCompatImageButton imageButton;
   public String paymentTitle;
   public final AppCompatButton button;
   public final AppCompatTextView secondLabel;
   public final AppCompatTextView sixthLabel;
   public final AppCompatTextView thirdLabel;
   public final DropSelectBasicNewUi dropSelectBasic;
   public final DropSelectBasicNewUi dropSelectBasicAlt;
   public final DropSelectDoubleNewUi dropSelectDouble;
   public final MultiAttachment attachment;

   /**
    * No constructor sets it, so it stays null until something assigns it.
    */
   public SalesReceiptViewModel viewModel;

   /**
    * Only stores the view references; the superclass receives the binding component and the root
    * view.
    */
   public ActivityCreateAndSaveSalesPaymentInputBinding(Object bindingComponent, View root, Group group, AppCompatImageButton imageButton, AppCompatButton button, DropSelectDoubleNewUi dropSelectDouble, DropSelectBasicNewUi dropSelectBasic, InputFieldCombinationNewUi inputFieldCombination, InputFieldOutline inputFieldOutline, InputFieldPriceNewUi inputFieldPrice, DropSelectBasicNewUi dropSelectBasicAlt, MultiAttachment attachment, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatTextView sixthLabel, AppBarBasic appBar) {
      super(bindingComponent, root, 19);
      this.group = group;
      this.imageButton = imageButton;
      this.button = button;
      this.dropSelectDouble = dropSelectDouble;
      this.dropSelectBasic = dropSelectBasic;
      this.inputFieldCombination = inputFieldCombination;
      this.inputFieldOutline = inputFieldOutline;
      this.inputFieldPrice = inputFieldPrice;
      this.dropSelectBasicAlt = dropSelectBasicAlt;
      this.attachment = attachment;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
      this.sixthLabel = sixthLabel;
      this.appBar = appBar;
   }

   /**
    * Passes null as the binding component; if the layout id resolves to a different binding class,
    * the cast throws ClassCastException.
    */
   public static ActivityCreateAndSaveSalesPaymentInputBinding bind(View view) {
      DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
      return (ActivityCreateAndSaveSalesPaymentInputBinding)ViewDataBinding.bind(null, view, 2131558455);
   }

   /**
    * This is the value getPaymentTitle returns; it is a separate field from the public
    * paymentTitle declared above.
    */
   protected String mPaymentTitle;

   public String getPaymentTitle() {
       return mPaymentTitle;
   }

   /**
    * A concrete subclass must supply how the title is stored and shown.
    */
   public abstract void setPaymentTitle(String paymentTitle);

   public SalesReceiptViewModel getViewModel() {
       return viewModel;
   }

   /**
    * A concrete subclass must supply how the view model is stored and wired to the views.
    */
   public abstract void setViewModel(SalesReceiptViewModel viewModel);
}
