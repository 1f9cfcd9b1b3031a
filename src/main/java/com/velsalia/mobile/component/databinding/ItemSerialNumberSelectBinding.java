/*
 * Declares the data-binding type for a selectable serial-number row that exposes only a check box.
 * Subclasses supply setItem. The static bind and inflate helpers both return an instance for the
 * same layout id: bind wraps an already inflated view, and inflate creates the views first.
 */
package com.velsalia.mobile.component.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel;

import app.databinding.internal.c_2;

public abstract class ItemSerialNumberSelectBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public SelectSerialNumberItemListUiModel item;
    public final AppCompatCheckBox checkBox;

    static {
        // Zero means this binding observes no local fields.
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemSerialNumberSelectBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox) {
        // The 0 passed here matches LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

    public static ItemSerialNumberSelectBinding bind( View view) {
        // reading the default mapper makes sure it is initialized before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Uses a null binding component and the same layout id as inflate.
        return (ItemSerialNumberSelectBinding) ViewDataBinding.bind(null, view, 2131559363);
    }

                protected SelectSerialNumberItemListUiModel mItem;

                public SelectSerialNumberItemListUiModel getItem() {
                    return item;
                }

                /**
                 * Implementations decide how the new item reaches the check box.
                 */
                public abstract void setItem(SelectSerialNumberItemListUiModel item);

    public static ItemSerialNumberSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handed to the inflater as is; with false, the caller must add the
        // returned root to a parent itself.
        return (ItemSerialNumberSelectBinding) ViewDataBinding.inflateInternal(inflater, 2131559363, parent, attachToParent, null);
    }
}
