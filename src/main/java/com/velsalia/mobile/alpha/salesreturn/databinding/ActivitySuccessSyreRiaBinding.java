/*
 * Declares the views of a success screen, an icon, a close button and three text views, plus two
 * plain string variables, a title and an amount, that an implementation class sets through the
 * abstract setters. A static bind attaches a binding to an already inflated view.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ActivitySuccessSyreRiaBinding extends ViewDataBinding {
    public final AppCompatImageView successIcon;
    public final AppCompatButton closeButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public String mTitle;
    public String mAmount;
    public ActivitySuccessSyreRiaBinding(Object _bindingComponent, View _root, AppCompatImageView successIcon, AppCompatButton closeButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText) {
        // Zero observed field slots, since both variables are plain strings.
        super(_bindingComponent, _root, 0);
        this.successIcon = successIcon;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }
    /**
     * The getters return the mTitle and mAmount fields, which are null until something assigns
     * them.
     */
    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }
    public abstract void setAmount(String amount);

    public String getAmount() {
        return mAmount;
    }
    public static ActivitySuccessSyreRiaBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast expects ViewDataBinding.bind to resolve this layout id to a subclass of this
        // type.
        return (ActivitySuccessSyreRiaBinding) ViewDataBinding.bind(null, view, 2131558655);
    }
}
