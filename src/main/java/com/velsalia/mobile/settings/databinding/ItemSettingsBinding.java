/*
 * Declares the binding for a settings row: a ConstraintLayout wrapper around a ListSetting view,
 * both filled from a SettingModel. inflate creates the views from the layout resource, and bind
 * attaches to an existing root; both go through the same layout id. The subclass implements
 * setSettingItem, and getSettingItem returns the public settingItem field.
 */
package com.velsalia.mobile.settings.databinding;

import settings.adapter.SettingModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListSetting;

import app.databinding.internal.c_2;

public abstract class ItemSettingsBinding extends ViewDataBinding {
    public static final int NONE;
    public SettingModel settingItem;
    public final ConstraintLayout settingLayout;
    public final ListSetting settingView;

    static {
        NONE = 0;
    }

    public ItemSettingsBinding(Object bindingComponent, View root, ConstraintLayout settingLayout,
            ListSetting settingView) {
        // A local-field count of zero means changes inside SettingModel do not trigger updates;
        // only a new item set through the setter does.
        super(bindingComponent, root, 0);
        this.settingLayout = settingLayout;
        this.settingView = settingView;
    }

    public static ItemSettingsBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSettingsBinding) ViewDataBinding.bind(null, root, 2131559365);
    }

    /**
     * With attachToParent false, the caller must add the returned root to parent itself.
     */
    public static ItemSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131559365, parent, attachToParent, null);
    }

    protected SettingModel mSettingItem;

    public SettingModel getSettingItem() {
        return settingItem;
    }

    /**
     * Implementations must mark the binding dirty and request a rebind, or the new item will not
     * appear.
     */
    public abstract void setSettingItem(SettingModel settingItem);

}
