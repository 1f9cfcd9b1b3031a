/*
 * Abstract binding for an order detail row that wraps one ListTwoLineWithIcon and holds a
 * DetailItemUiModel. The static bind and inflate methods go through ViewDataBinding with this
 * row's layout id and cast the result to this type. The subclass implements setDetailItemUiModel
 * to write the model's text into the list view.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemDeliveryOrderInputBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public DetailItemUiModel detailItemUiModel;
    public final ListTwoLineWithIcon listView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemDeliveryOrderInputBinding(Object bindingComponent, View root, ListTwoLineWithIcon listView) {
        // Zero local observable fields, matching LOCAL_FIELD_COUNT, because the model reaches the
        // view only through the setter.
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    public static ItemDeliveryOrderInputBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds a view already inflated from this row's layout and casts the binding to this type.
        return (ItemDeliveryOrderInputBinding) ViewDataBinding.bind(null, view, 2131559113);
    }

    public static ItemDeliveryOrderInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the row under parent, attaching it only when attachToParent is true.
        return (ItemDeliveryOrderInputBinding) ViewDataBinding.inflateInternal(inflater, 2131559113, parent, attachToParent, null);
    }

    protected DetailItemUiModel mDetailItemUiModel;

    public DetailItemUiModel getDetailItemUiModel() {
        // Returns the public field that the subclass's setDetailItemUiModel assigns.
        return detailItemUiModel;
    }

    public abstract void setDetailItemUiModel(DetailItemUiModel detailItemUiModel);
}
