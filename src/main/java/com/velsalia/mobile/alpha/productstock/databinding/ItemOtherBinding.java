/*
 * Abstract data-binding holder for a single-text row fed from a GenericIdAndNameModel. bind wraps
 * an inflated view, and inflate creates a new one from the same layout id without attaching it to
 * parent. getItem reads the public item field, which ItemOtherBindingImpl's setItem writes before
 * scheduling a rebind.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemOtherBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public GenericIdAndNameModel item;

    public ItemOtherBinding(Object bindingComponent, View view, AppCompatTextView nameText) {
        super(bindingComponent, view, 0);
        this.nameText = nameText;
    }

    public static ItemOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemOtherBinding) ViewDataBinding.bind(null, view, 2131559203);
    }

    public static ItemOtherBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // false is fixed here, so callers add the returned root to a parent themselves, while
        // parent still supplies layout parameters.
        return (ItemOtherBinding) ViewDataBinding.inflateInternal(inflater, 2131559203, parent, false, null);
    }

    protected GenericIdAndNameModel mItem;

    public GenericIdAndNameModel getItem() {
        return item;
    }

    public abstract void setItem(GenericIdAndNameModel genericIdAndNameModel);
}
