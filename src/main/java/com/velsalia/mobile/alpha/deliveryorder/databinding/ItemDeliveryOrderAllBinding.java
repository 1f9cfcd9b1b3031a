/*
 * Abstract binding for a delivery-order list row that wraps one ListTwoLineWithIconNewUi and
 * carries a DeliveryOrderListUiModel. The static bind and inflate methods both go through
 * ViewDataBinding for the row's layout id and cast the result to this type. Subclasses implement
 * setDeliveryOrderListUiModel to push the model's values into the list view.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;

import app.databinding.internal.c_2;

public abstract class ItemDeliveryOrderAllBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public DeliveryOrderListUiModel deliveryOrderListUiModel;
    public final ListTwoLineWithIconNewUi listView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemDeliveryOrderAllBinding(Object bindingComponent, View root, ListTwoLineWithIconNewUi listView) {
        // Passes 0 local observable fields, matching LOCAL_FIELD_COUNT, so no observable of the
        // model is registered for updates.
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    public static ItemDeliveryOrderAllBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds a view that was already inflated from this row's layout and casts the binding to
        // this type.
        return (ItemDeliveryOrderAllBinding) ViewDataBinding.bind(null, view, 2131559111);
    }

    protected DeliveryOrderListUiModel mDeliveryOrderListUiModel;

    public DeliveryOrderListUiModel getDeliveryOrderListUiModel() {
        // Reads the public field that the subclass's setDeliveryOrderListUiModel assigns.
        return deliveryOrderListUiModel;
    }

    public abstract void setDeliveryOrderListUiModel(DeliveryOrderListUiModel deliveryOrderListUiModel);

    public static ItemDeliveryOrderAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // Inflates the row layout under parent, attaching it only when attachToParent is true, and
        // returns the cast binding.
        return (ItemDeliveryOrderAllBinding) ViewDataBinding.inflateInternal(inflater, 2131559111, parent, attachToParent, null);
    }
}
