/*
 * Abstract data-binding holder for a product description row, with a name text and a detail text
 * fed from a GenericIdAndNameModel. bind wraps an inflated view through ViewDataBinding with a
 * fixed layout id. getItem reads the public item field, and ItemDescProductBindingImpl supplies
 * setItem, which stores into that same field.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemDescProductBinding extends ViewDataBinding {
    public static final int defaultId;
    public final AppCompatTextView detailText;
    public final AppCompatTextView nameText;
    public GenericIdAndNameModel item;

    static {
        defaultId = 0;
    }

    /**
     * The order is name text, then detail text. The subclass passes mapped slots 1 and 2 in that
     * order.
     */
    public ItemDescProductBinding(Object obj, View view, AppCompatTextView nameText, AppCompatTextView detailText) {
        super(obj, view, 0);
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public static ItemDescProductBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemDescProductBinding) ViewDataBinding.bind(null, view, 2131559120);
    }

    protected GenericIdAndNameModel mItem;

    public GenericIdAndNameModel getItem() {
        return item;
    }

    public abstract void setItem(GenericIdAndNameModel genericIdAndNameModel);
}
