/*
 * Holds the text view and a markerText value for a custom marker layout, with a static bind for an
 * inflated view.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class CustomMarkerViewBinding extends ViewDataBinding {
    /**
     * Assigning this field does not by itself write anything to textView.
     */
    public String mMarkerText;
    public final AppCompatTextView textView;

    public CustomMarkerViewBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        // Zero observed slots, since nothing here is backed by LiveData.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public static CustomMarkerViewBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (CustomMarkerViewBinding) ViewDataBinding.bind(null, view, 2131558845);
    }
}
