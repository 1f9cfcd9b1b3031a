/*
 * Declares the binding type for the purchase input layout. It keeps final, typed references to the
 * screen's buttons, checkbox, text and drop-select inputs, attachment view, list, four shimmer
 * placeholders, seven labels, app bar and content group, plus a SalesProductViewModel variable. A
 * concrete subclass passes the mapped views into the constructor and implements setViewModel. bind
 * returns the binding for a view already inflated from activity_purchase_input.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.dispatch3.SalesProductViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

/**
 * Holds view references only; how the model reaches the views is left to the subclass that
 * implements setViewModel.
 */
public abstract class ActivityPurchaseInputBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.velsalia.mobile.component.multi_save_button.MultiSaveButton multiSaveButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final com.velsalia.mobile.component.DropSelectDouble dropSelectDouble;
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final com.velsalia.mobile.component.InputFieldCombination inputFieldCombination;
    public final com.velsalia.mobile.component.DropSelectBasic dropSelectBasic;
    public final com.velsalia.mobile.component.DropSelectBasic dropSelectBasicSecond;
    public final com.velsalia.mobile.component.InputFieldOutline inputFieldOutline;
    public final com.velsalia.mobile.component.InputFieldDiscountPricePercent discountPercentField;
    public final com.velsalia.mobile.component.InputFieldOutline inputFieldOutlineSecond;
    public final com.velsalia.mobile.component.DropSelectBasic dropSelectBasicThird;
    /**
     * Holds the same MultiAttachment instance as multiAttachmentPurchaseInput, since the
     * constructor assigns the one attachmentView argument to both fields.
     */
    public final com.velsalia.mobile.component.attachment.multi.MultiAttachment attachmentView;
    /** The attachment field under the name the save handlers of the purchase input read. */
    public final com.velsalia.mobile.component.attachment.multi.MultiAttachment multiAttachmentPurchaseInput;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutSecond;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutThird;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutFourth;
    public final androidx.appcompat.widget.AppCompatTextView labelText1;
    public final androidx.appcompat.widget.AppCompatTextView labelText2;
    public final androidx.appcompat.widget.AppCompatTextView labelText3;
    public final androidx.appcompat.widget.AppCompatTextView labelText4;
    public final androidx.appcompat.widget.AppCompatTextView labelText5;
    public final androidx.appcompat.widget.AppCompatTextView labelText6;
    public final androidx.appcompat.widget.AppCompatTextView labelText7;
    public final com.velsalia.mobile.component.AppBarBasic appBar;
    public final androidx.constraintlayout.widget.Group contentGroup;
    /**
     * Null until a model is assigned; getViewModel returns it as stored.
     */
    public SalesProductViewModel mViewModel;

    /**
     * Arguments are matched to fields only by position, so the subclass must pass each view in
     * this exact order. Two arguments of the same type, such as the three DropSelectBasic inputs,
     * would still compile if swapped and would wire the wrong view.
     */
    public ActivityPurchaseInputBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.velsalia.mobile.component.multi_save_button.MultiSaveButton multiSaveButton
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , com.velsalia.mobile.component.DropSelectDouble dropSelectDouble
        , androidx.appcompat.widget.AppCompatEditText editText
        , com.velsalia.mobile.component.InputFieldCombination inputFieldCombination
        , com.velsalia.mobile.component.DropSelectBasic dropSelectBasic
        , com.velsalia.mobile.component.DropSelectBasic dropSelectBasicSecond
        , com.velsalia.mobile.component.InputFieldOutline inputFieldOutline
        , com.velsalia.mobile.component.InputFieldDiscountPricePercent discountPercentField
        , com.velsalia.mobile.component.InputFieldOutline inputFieldOutlineSecond
        , com.velsalia.mobile.component.DropSelectBasic dropSelectBasicThird
        , com.velsalia.mobile.component.attachment.multi.MultiAttachment attachmentView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutSecond
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutThird
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutFourth
        , androidx.appcompat.widget.AppCompatTextView labelText1
        , androidx.appcompat.widget.AppCompatTextView labelText2
        , androidx.appcompat.widget.AppCompatTextView labelText3
        , androidx.appcompat.widget.AppCompatTextView labelText4
        , androidx.appcompat.widget.AppCompatTextView labelText5
        , androidx.appcompat.widget.AppCompatTextView labelText6
        , androidx.appcompat.widget.AppCompatTextView labelText7
        , com.velsalia.mobile.component.AppBarBasic appBar
        , androidx.constraintlayout.widget.Group contentGroup
    ) {
        // Passes a local field count of 32 to ViewDataBinding, which sizes the slots a subclass
        // can use with updateLiveDataRegistration; slot ids must stay below that count.
        super(_bindingComponent, _root, 32);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.multiSaveButton = multiSaveButton;
        this.checkBox = checkBox;
        this.dropSelectDouble = dropSelectDouble;
        this.editText = editText;
        this.inputFieldCombination = inputFieldCombination;
        this.dropSelectBasic = dropSelectBasic;
        this.dropSelectBasicSecond = dropSelectBasicSecond;
        this.inputFieldOutline = inputFieldOutline;
        this.discountPercentField = discountPercentField;
        this.inputFieldOutlineSecond = inputFieldOutlineSecond;
        this.dropSelectBasicThird = dropSelectBasicThird;
        this.attachmentView = attachmentView;
        // Aliases attachmentView, so replacing that argument changes both field names at once, and
        // code using either name sees the same view.
        this.multiAttachmentPurchaseInput = attachmentView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.shimmerLayoutSecond = shimmerLayoutSecond;
        this.shimmerLayoutThird = shimmerLayoutThird;
        this.shimmerLayoutFourth = shimmerLayoutFourth;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.appBar = appBar;
        this.contentGroup = contentGroup;
    }

    /**
     * Returns whatever is in mViewModel, which is null if no model was set.
     */
    public SalesProductViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each concrete binding decides how setting a new model marks its views for rebinding.
     */
    public abstract void setViewModel(SalesProductViewModel ViewModel);

    /**
     * Looks up the binding of an existing view by layout id without inflating anything; the null
     * first argument means no binding component is used, and the result is cast to this type.
     */
    public static ActivityPurchaseInputBinding bind(android.view.View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityPurchaseInputBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.purchase.R.layout.activity_purchase_input);
    }
}
