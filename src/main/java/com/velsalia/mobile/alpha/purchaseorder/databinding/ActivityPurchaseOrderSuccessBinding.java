/*
 * Holds the views of the purchase-order success layout and three strings (order id, order number
 * and share text) that a subclass sets through the abstract setters. The constructor takes the
 * root first and the binding component last, unlike the other bindings here. It stores the icon
 * and three text views under general names: eOrderIcon as imageView, eOrderSuccessTxt as
 * titleText, eOrderSuccessTxtD as subtitleText and eOrderSubTxt as detailText.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityPurchaseOrderSuccessBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final ConstraintLayout containerRoot;
    public final NestedScrollView scrollView;
    public final VeltaRexView shareView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatImageView imageView;
    public String orderId;
    public String orderNumber;
    public String shareText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityPurchaseOrderSuccessBinding(View _root
        , AppCompatButton buttonPrimary
        , AppCompatButton buttonSecondary
        , AppCompatImageView eOrderIcon
        , AppCompatTextView eOrderSuccessTxt
        , AppCompatTextView eOrderSuccessTxtD
        , AppCompatTextView eOrderSubTxt
        , ConstraintLayout containerRoot
        , NestedScrollView scrollView
        , VeltaRexView shareView
        , Object _bindingComponent
    ) {
        // Reserves no local observer ids, so this binding registers no observable data of its own.
        super(_bindingComponent, _root, 0);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.containerRoot = containerRoot;
        this.scrollView = scrollView;
        this.shareView = shareView;
        this.titleText = eOrderSuccessTxt;
        this.subtitleText = eOrderSuccessTxtD;
        this.detailText = eOrderSubTxt;
        this.imageView = eOrderIcon;
    }
    public static ActivityPurchaseOrderSuccessBinding bind(View view) {
        // reads the mapper so its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Casts the binding that ViewDataBinding.bind returns for the
        // activity_purchase_order_success layout.
        return (ActivityPurchaseOrderSuccessBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_success);
    }

    public static ActivityPurchaseOrderSuccessBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller attaches the
        // returned root.
        return (ActivityPurchaseOrderSuccessBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchaseorder.R.layout.activity_purchase_order_success, null, false, null);
    }
    protected String mOrderId;

    public String getOrderId() {
        // Returns the public orderId field rather than the protected mOrderId declared beside it;
        // getOrderNumber and getShareText likewise read orderNumber and shareText, not their
        // m-prefixed fields.
        return orderId;
    }

    public abstract void setOrderId(String orderId);
    protected String mOrderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }

    public abstract void setOrderNumber(String orderNumber);
    protected String mShareText;

    public String getShareText() {
        return shareText;
    }

    public abstract void setShareText(String shareText);
}
