/*
 * Declares the abstract binding for a layout made of inputs, selects, an attachment picker,
 * buttons and an app bar. It stores every view handed in by a subclass as a final field and
 * exposes the current OutstandingPaymentViewModel. The static bind method reads the mapper field
 * first and then asks ViewDataBinding.bind for the binding of an existing view. How a stored model
 * reaches the views is left to the subclass's setViewModel.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.mapping.OutstandingPaymentViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

/**
 * Base binding for the money-return layout. It holds the views found in it plus an included
 * ShimmerPurchaseAlraRioInputBinding, and leaves setting the view model to a subclass.
 */
public abstract class ActivityPurchaseSyreRiaBinding extends ViewDataBinding {

    /**
     * Null until something assigns it; getViewModel returns this field, and since setViewModel is
     * abstract, its value is whatever a subclass stores.
     */
    public OutstandingPaymentViewModel viewModel;
    public final Group group;
    public final AppCompatImageButton imageButton;
    public final AppCompatButton button;
    public final DropSelectDouble dropSelectDouble;
    public final DropSelectBasic dropSelectBasic;
    public final InputFieldCombination inputFieldCombination;
    public final InputFieldOutline inputFieldOutline;
    public final InputFieldPrice inputFieldPrice;
    public final DropSelectBasic dropSelectBasicSecond;
    public final MultiAttachment multiAttachment;
    /**
     * The included layout keeps its own binding object, so its views are reached through that
     * binding's fields, not through this class.
     */
    public final ShimmerPurchaseAlraRioInputBinding alraRioInput;
    public final AppCompatTextView textViewFirst;
    public final AppCompatTextView textViewSecond;
    public final AppBarBasic appBar;

    public ActivityPurchaseSyreRiaBinding(Object binding_component, android.view.View root, androidx.constraintlayout.widget.Group group, androidx.appcompat.widget.AppCompatImageButton imageButton, androidx.appcompat.widget.AppCompatButton button, com.velsalia.mobile.component.DropSelectDouble dropSelectDouble, com.velsalia.mobile.component.DropSelectBasic dropSelectBasic, com.velsalia.mobile.component.InputFieldCombination inputFieldCombination, com.velsalia.mobile.component.InputFieldOutline inputFieldOutline, com.velsalia.mobile.component.InputFieldPrice inputFieldPrice, com.velsalia.mobile.component.DropSelectBasic dropSelectBasicSecond, com.velsalia.mobile.component.attachment.multi.MultiAttachment multiAttachment, ShimmerPurchaseAlraRioInputBinding alraRioInput, androidx.appcompat.widget.AppCompatTextView textViewFirst, androidx.appcompat.widget.AppCompatTextView textViewSecond, com.velsalia.mobile.component.AppBarBasic appBar) {
        // 15 goes to ViewDataBinding as the number of observable slots a subclass may register.
        // Every view field is final and is assigned only here.
        super(binding_component, root, 15);
              this.group = group;
              this.imageButton = imageButton;
              this.button = button;
              this.dropSelectDouble = dropSelectDouble;
              this.dropSelectBasic = dropSelectBasic;
              this.inputFieldCombination = inputFieldCombination;
              this.inputFieldOutline = inputFieldOutline;
              this.inputFieldPrice = inputFieldPrice;
              this.dropSelectBasicSecond = dropSelectBasicSecond;
              this.multiAttachment = multiAttachment;
              this.alraRioInput = alraRioInput;
              this.textViewFirst = textViewFirst;
              this.textViewSecond = textViewSecond;
              this.appBar = appBar;
    }
    public static ActivityPurchaseSyreRiaBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Passes the layout id so the mapper can pick the binding class for this view. The result
        // is cast to this base type, so callers never see the concrete subclass.
        return (ActivityPurchaseSyreRiaBinding) ViewDataBinding.bind(null, view, 2131558569);
    }

    /**
     * Returns the field as stored, which is null before any model is assigned.
     */
    public OutstandingPaymentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each concrete binding decides how storing the model schedules view updates.
     */
    public abstract void setViewModel(OutstandingPaymentViewModel viewModel);

}
