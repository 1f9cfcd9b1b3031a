/*
 * Declares the binding for a layout holding a single ListOneLine row whose text comes from
 * greetingText; the generated subclass applies the text and click handling. Use inflate to create
 * the views from the layout resource, or bind to attach to a root that is already inflated. Both
 * use the same layout id.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;

import app.databinding.internal.c_2;

public abstract class ItemGreetingUserSettingBinding extends ViewDataBinding {
    public static final int NONE;
    public String greetingText;
    public final ListOneLine greetingView;

    static {
        NONE = 0;
    }

    public ItemGreetingUserSettingBinding(Object bindingComponent, View root, ListOneLine greetingView) {
        // The zero passed here is the count of observable local fields. Changes made inside
        // greetingText therefore trigger nothing, and only calls to the setter cause a rebind.
        super(bindingComponent, root, 0);
        this.greetingView = greetingView;
    }

    public static ItemGreetingUserSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemGreetingUserSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131559130, root, attachToRoot, null);
    }

    public static ItemGreetingUserSettingBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemGreetingUserSettingBinding) ViewDataBinding.bind(null, root, 2131559130);
    }
}
