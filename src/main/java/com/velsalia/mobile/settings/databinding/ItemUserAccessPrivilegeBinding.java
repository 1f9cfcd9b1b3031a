/*
 * Holds the check box of the privilege list item and the GenericIdAndNameModel whose name it
 * shows, and binds an already inflated privilege-item view through bind(). The Impl subclass
 * copies the name into the check box.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.settings.R;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemUserAccessPrivilegeBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    /**
     * Written by the subclass's setVariable(), and read only when bindings next run.
     */
    public GenericIdAndNameModel privilege;

    public ItemUserAccessPrivilegeBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox) {
        super(obj, view, 0);
        this.checkBox = appCompatCheckBox;
    }

    public static ItemUserAccessPrivilegeBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemUserAccessPrivilegeBinding) ViewDataBinding.bind(null, view, R.layout.item_user_access_privilege);
    }
}
