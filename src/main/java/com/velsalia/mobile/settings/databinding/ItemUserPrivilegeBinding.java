/*
 * Holds the single text view of the privilege row and the String it shows. The binding is created
 * from an existing view via bind() or by inflating the row layout via inflate(), and the Impl
 * subclass writes the text into the view.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.settings.R;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemUserPrivilegeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set through setVariable() in the subclass, and the view only changes after the next binding
     * pass.
     */
    public String text;
    public final AppCompatTextView textView;

    public ItemUserPrivilegeBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
    }

    public static ItemUserPrivilegeBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemUserPrivilegeBinding) ViewDataBinding.bind(null, view, R.layout.item_user_privilege);
    }

    public static ItemUserPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemUserPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_privilege, parent, attachToParent, null);
    }
}
