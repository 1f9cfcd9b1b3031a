package com.velsalia.mobile.alpha.garredex.databinding;

import app.address.JalbeVioListUiModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

/**
 * Binds one JalbeVioListUiModel to a title and a subtitle text view. Both views are fixed at
 * construction, while item is mutable and is assigned through setItem.
 */
public abstract class ItemSelectJalbeVioListBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public JalbeVioListUiModel item;

    public ItemSelectJalbeVioListBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    protected JalbeVioListUiModel mItem;

    public JalbeVioListUiModel getItem() {
        return item;
    }

    public abstract void setItem(JalbeVioListUiModel jalbeVioListUiModel);

    public static ItemSelectJalbeVioListBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSelectJalbeVioListBinding) ViewDataBinding.bind(null, view, 2131559353);
    }

    public static ItemSelectJalbeVioListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSelectJalbeVioListBinding) ViewDataBinding.inflateInternal(inflater, 2131559353, parent, attachToParent, null);
    }
}
