/*
 * Offers bind for an existing view and inflate into an optional parent, both for one layout id.
 * The current AttachmentMenu is kept in mTransaction for getTransaction, and storing a new one
 * goes through the abstract setTransaction.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.attachment.AttachmentMenu;

/**
 * Base binding for one transaction item. It has an amount text view and an icon view, and it shows
 * the AttachmentMenu variable.
 */
public abstract class ItemAddTransactionBinding extends ViewDataBinding {
    /**
     * No observed fields, so a change inside an AttachmentMenu shows only after setTransaction is
     * called again.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatTextView amountView;

    public final AppCompatImageView iconView;

    public AttachmentMenu mTransaction;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemAddTransactionBinding(Object _bindingComponent, View _root,
                                     AppCompatTextView amountView,
                                     AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, 0);
        this.amountView = amountView;
        this.iconView = iconView;
    }

    /**
     * The cast succeeds only for views inflated from this layout.
     */
    public static ItemAddTransactionBinding bind(View view) {
        // loads the binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemAddTransactionBinding) ViewDataBinding.bind(null, view, 2131559068);
    }

    public AttachmentMenu getTransaction() {
        return mTransaction;
    }

    public abstract void setTransaction(AttachmentMenu Transaction);

    /**
     * attachToRoot true adds the new view to root; false uses a non-null root only to supply
     * layout params.
     */
    public static ItemAddTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemAddTransactionBinding) ViewDataBinding.inflateInternal(inflater, 2131559068, root, attachToRoot, null);
    }
}
