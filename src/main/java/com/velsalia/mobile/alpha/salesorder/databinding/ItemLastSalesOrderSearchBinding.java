/*
 * Declares the binding for a row holding an image view and a text view, with a String text
 * variable whose setter the subclass supplies. A static bind attaches it to an existing view
 * through ViewDataBinding.bind.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ItemLastSalesOrderSearchBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    public String text;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemLastSalesOrderSearchBinding(Object bindingComponent, View view,
                                           AppCompatImageView imageView, AppCompatTextView textView) {

        // Zero is passed as the number of observed local fields, matching LOCAL_FIELD_COUNT, so no
        // observable fields are tracked.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ItemLastSalesOrderSearchBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // No binding component is passed, and the cast assumes the view was laid out from the
        // layout that matches this constant.
        return (ItemLastSalesOrderSearchBinding) ViewDataBinding.bind(null, view, 2131559158);
    }

    protected String mText;

    public String getText() {
        return text;
    }

    /**
     * Implementations store the string and schedule a rebind that writes it into textView.
     */
    public abstract void setText(String text);
}
