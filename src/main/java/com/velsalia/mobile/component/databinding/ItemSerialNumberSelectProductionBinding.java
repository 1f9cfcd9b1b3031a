/*
 * Declares the data-binding type for a selectable serial-number row in the production flow. The
 * row exposes a check box and a text view. Subclasses supply setItem. The static bind and inflate
 * helpers both return an instance for one shared layout id: bind wraps existing views, and inflate
 * creates them first.
 */
package com.velsalia.mobile.component.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel;

import app.databinding.internal.c_2;

public abstract class ItemSerialNumberSelectProductionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public SelectSerialNumberItemListUiModel item;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView textView;

    static {
        // Zero means no observable local fields are tracked, which matches the 0 passed to the
        // super constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The check box and text view are fixed at construction, so a subclass must pass the views in
     * this order.
     */
    public ItemSerialNumberSelectProductionBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.textView = textView;
    }

    public static ItemSerialNumberSelectProductionBinding bind( View view) {
        // reading the default mapper makes sure it is initialized before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Uses a null binding component and the same layout id as inflate.
        return (ItemSerialNumberSelectProductionBinding) ViewDataBinding.bind(null, view, 2131559364);
    }

                protected SelectSerialNumberItemListUiModel mItem;

                public SelectSerialNumberItemListUiModel getItem() {
                    return item;
                }

                /**
                 * Implementations decide how the new item reaches the check box and text.
                 */
                public abstract void setItem(SelectSerialNumberItemListUiModel item);

    public static ItemSerialNumberSelectProductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the caller must add the returned root to its parent itself.
        return (ItemSerialNumberSelectProductionBinding) ViewDataBinding.inflateInternal(inflater, 2131559364, parent, attachToParent, null);
    }
}
