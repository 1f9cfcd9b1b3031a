/*
 * Holds the views of the purchase return success screen and carries a
 * PurchaseReturnSaveResultModel for them. The views are two buttons, a VeltaRexView, the title,
 * message, reference and date texts and an icon. Instances come from bind on an inflated view or
 * from the two inflate overloads, and a subclass supplies setResultModel.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityPurchaseReturnSuccessBinding extends ViewDataBinding {
    public static final int UNSET;
    /**
     * This field is public and separate from the protected mResultModel that getResultModel
     * returns.
     */
    public PurchaseReturnSaveResultModel resultModel;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final VeltaRexView veltaRexView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView referenceText;
    public final AppCompatImageView successIcon;
    public final AppCompatTextView dateText;

    static {
        UNSET = 0;
    }

    public ActivityPurchaseReturnSuccessBinding(Object _bindingComponent, View _root, AppCompatButton primaryButton, AppCompatButton secondaryButton, VeltaRexView veltaRexView, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView referenceText, AppCompatImageView successIcon, AppCompatTextView dateText) {
        // Zero observable slots, so nothing on this screen is watched for changes through the base
        // class.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.veltaRexView = veltaRexView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.referenceText = referenceText;
        this.successIcon = successIcon;
        this.dateText = dateText;
    }

    public static ActivityPurchaseReturnSuccessBinding bind(View view) {
        // makes sure the binding mapper is initialised
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The cast assumes that the success layout id yields a binding of this type.
        return (ActivityPurchaseReturnSuccessBinding) ViewDataBinding.bind(null, view, 2131558583);
    }

    /**
     * Nothing in this class assigns this field, so getResultModel returns null until a subclass
     * stores a model here.
     */
    protected PurchaseReturnSaveResultModel mResultModel;

    public PurchaseReturnSaveResultModel getResultModel() {
        return mResultModel;
    }

    public abstract void setResultModel(PurchaseReturnSaveResultModel resultModel);

    public static ActivityPurchaseReturnSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return (ActivityPurchaseReturnSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558583, root, attachToRoot, null);
    }

    public static ActivityPurchaseReturnSuccessBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view.
        return (ActivityPurchaseReturnSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558583, null, false, null);
    }
}
