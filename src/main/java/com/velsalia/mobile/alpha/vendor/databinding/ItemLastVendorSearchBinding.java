/*
 * Abstract binding for a recent vendor search row holding an icon view and a text view. The
 * subclass implements setText; getText returns the text field. bind attaches to a view already
 * inflated from item_last_vendor_search.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;

import app.databinding.internal.c_2;

public abstract class ItemLastVendorSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView iconView;
    public String text;
    public final AppCompatTextView textView;

    protected String mText;

    public String getText() {
        return text;
    }

    public abstract void setText(String str);

    public ItemLastVendorSearchBinding(Object obj, View view, AppCompatImageView iconView, AppCompatTextView textView) {
        // Passes 0 as the count of observed local fields, because this row's only variable is a
        // plain String.
        super(obj, view, 0);
        this.iconView = iconView;
        this.textView = textView;
    }

    public static ItemLastVendorSearchBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemLastVendorSearchBinding) ViewDataBinding.bind(null, view, R.layout.item_last_vendor_search);
    }
}
