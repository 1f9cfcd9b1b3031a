/*
 * Holds references to the name, quantity and amount text views of one top product row, together
 * with the row's model. A row is either inflated fresh from the layout id through inflate, or
 * wrapped around an existing view tree by bind. Both paths return this type through a cast, and
 * setTopProduct is left for the subclass to implement.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

import app.amount.TopProductUiModel;

public abstract class ItemTopProductBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public TopProductUiModel mTopProduct;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final AppCompatTextView amountText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTopProductBinding(Object _bindingComponent, View _root,
                                 AppCompatTextView nameText,
                                 AppCompatTextView quantityText, AppCompatTextView amountText) {
        // No local observable fields are registered, so field changes never reach this binding.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.amountText = amountText;
    }

    public TopProductUiModel getTopProduct() {
        return mTopProduct;
    }

    public abstract void setTopProduct(@Nullable TopProductUiModel value);

    @NonNull
    public static ItemTopProductBinding bind(@NonNull View view) {
        // reads the shared mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Uses the same layout id as inflate, so a view from inflate can also be passed back
        // through bind.
        return (ItemTopProductBinding) ViewDataBinding.bind(null, view, 2131559398);
    }

    public static ItemTopProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attachToParent false, the inflater still takes layout params
        // from the parent but does not add the row to it. The null last argument means no binding
        // component.
        return (ItemTopProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559398, parent, attachToParent, null);
    }
}
