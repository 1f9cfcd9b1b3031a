/*
 * Holds a grid cell that shows a name and a custom value from a GenericIdAndNameModelUi set
 * through setItem. The concrete subclass performs the binding.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi;

import app.databinding.internal.c_2;

public abstract class ItemGridPurchaseReturnDetailTransBinding extends ViewDataBinding {
    /**
     * This is a blank final assigned in the static block, so it is not a compile-time constant.
     * Other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView nameText;

    public final AppCompatTextView customValueText;

    public GenericIdAndNameModelUi mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemGridPurchaseReturnDetailTransBinding(Object _bindingComponent, View _root,
        AppCompatTextView nameText, AppCompatTextView customValueText) {
        // No local observable field slots are reserved, because the item is bound as a plain
        // object.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.customValueText = customValueText;
    }

    public abstract void setItem(GenericIdAndNameModelUi item);

    public GenericIdAndNameModelUi getItem() {
        return mItem;
    }

    public static ItemGridPurchaseReturnDetailTransBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemGridPurchaseReturnDetailTransBinding) ViewDataBinding.bind(null, view, 2131559135);
    }
}
