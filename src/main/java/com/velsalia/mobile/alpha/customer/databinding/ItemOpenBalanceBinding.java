/*
 * Abstract binding for the open-balance item layout. It wraps one ListOneLineContentArrow row and
 * the CustomerOpenBalanceUiModel that a generated subclass binds into it through
 * setOpenBalanceModel. bind wraps an already inflated view and inflate creates one, both through
 * ViewDataBinding and the same layout id.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;

import app.databinding.internal.c_2;

import app.customer.model.CustomerOpenBalanceUiModel;

public abstract class ItemOpenBalanceBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public CustomerOpenBalanceUiModel mOpenBalanceModel;
    public final ListOneLineContentArrow openBalanceItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOpenBalanceBinding(Object _bindingComponent, View _root
        , ListOneLineContentArrow openBalanceItem
    ) {
        // The 0 means no observable local fields are tracked, so the row updates only when the
        // model is set again through the subclass.
        super(_bindingComponent, _root, 0);
        this.openBalanceItem = openBalanceItem;
    }

    public CustomerOpenBalanceUiModel getOpenBalanceModel() {
        return mOpenBalanceModel;
    }

    public abstract void setOpenBalanceModel(CustomerOpenBalanceUiModel OpenBalanceModel);

    public static ItemOpenBalanceBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast assumes the mapper creates a subclass of this type for this layout id, the same
        // id that inflate uses.
        return (ItemOpenBalanceBinding) ViewDataBinding.bind(null, view, 2131559196);
    }

    public static ItemOpenBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemOpenBalanceBinding) ViewDataBinding.inflateInternal(inflater, 2131559196, root, attachToRoot, null);
    }
}
