/*
 * Abstract binding for a child item row that wraps one ListTwoLineWithIcon and holds an ItemModel.
 * The static bind and inflate methods resolve the row layout through ViewDataBinding and cast the
 * result to this type. The subclass implements setChildItemModel to write the model's text into
 * the row.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemDeliveryOrderChildInputBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public ItemModel childItemModel;
    public final ListTwoLineWithIcon listView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemDeliveryOrderChildInputBinding(Object bindingComponent, View root, ListTwoLineWithIcon listView) {
        // Zero local observable fields, as LOCAL_FIELD_COUNT states, because the model is pushed
        // in through its setter.
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    public static ItemDeliveryOrderChildInputBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds a view already inflated from this row's layout and casts the binding to this type.
        return (ItemDeliveryOrderChildInputBinding) ViewDataBinding.bind(null, view, 2131559112);
    }

    protected ItemModel mChildItemModel;

    public ItemModel getChildItemModel() {
        // Returns the public field that the subclass setter assigns.
        return childItemModel;
    }

    public abstract void setChildItemModel(ItemModel childItemModel);

    public static ItemDeliveryOrderChildInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the child row layout under parent, attaching it only when attachToParent is
        // true.
        return (ItemDeliveryOrderChildInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559112, parent, attachToParent, null);
    }
}
